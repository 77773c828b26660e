/*
 * Holds the node list of a Redis cluster and builds JedisCluster clients for it. The
 * comma-separated server string is set first, and afterPropertiesSet then parses each host:port
 * entry into a set of nodes. Only after that do getInstance and newInstance have nodes to connect
 * to.
 */
package com.nordelix.framework.core.redis;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.InitializingBean;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.JedisCluster;
import redis.clients.jedis.Protocol;

public class JedisClusterManager implements InitializingBean {
	
	/**
	 * A set, so a node listed twice is kept once.
	 */
	private Set<HostAndPort> hostAndPorts = new HashSet<HostAndPort>();
	private List<String> serverArray;
	private JedisCluster jedisCluster;
	
	/**
	 * Example: nodeA:7000,nodeB gives two entries, and a null string throws NullPointerException.
	 */
	public void setServers(String servers){
		String[] serverArr = servers.split(",");
		this.serverArray = new ArrayList<String>();
		for(String s:serverArr){
			this.serverArray.add(s);
		}
	}
	
	/**
	 * Requires setServers to have run, since serverArray is null until then.
	 */
	public void afterPropertiesSet() throws Exception {
		for(String server: this.serverArray){
			String[] host = server.split(":");
			String serverIP = host[0];
			// An entry without a colon uses Protocol.DEFAULT_PORT, so nodeB gets the default port;
			// a non-numeric port throws NumberFormatException and stops startup.
			int serverPort = host.length>1?Integer.parseInt(host[1]):Protocol.DEFAULT_PORT;
			HostAndPort hostAndPort = new HostAndPort(serverIP, serverPort);
			hostAndPorts.add(hostAndPort);
		}
	}
	
	/**
	 * Lazily builds one shared client, synchronized so that concurrent first callers do not create
	 * two.
	 */
	public synchronized JedisCluster getInstance(){
		if(jedisCluster == null){
			jedisCluster = new JedisCluster(hostAndPorts);
		}
		return jedisCluster;
	}
	
	/**
	 * Each call makes a separate client that the caller owns and must close, as the cluster
	 * publisher and receiver do.
	 */
	public JedisCluster newInstance(){
		return new JedisCluster(hostAndPorts);
	}
	
	/**
	 * Null-safe close that prints any failure instead of rethrowing it.
	 */
	public static void closeJedisCluster(JedisCluster jedisCluster){
		try {
			if(jedisCluster !=null){
				jedisCluster.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
