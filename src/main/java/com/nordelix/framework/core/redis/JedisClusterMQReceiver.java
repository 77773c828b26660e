/*
 * Consumes cluster Redis lists for each registered MQListener. After Spring sets the properties,
 * one thread per listener loops: it blocking-pops that listener's queue, turns the UTF-8 string
 * back into bytes, deserializes it with SerializeUtil and hands the object to onMessage. destroy
 * clears the shared volatile flag, which each thread sees at its next loop check. Listeners and
 * the manager must be set before afterPropertiesSet, and listeners added later get no thread.
 */
package com.nordelix.framework.core.redis;

import com.nordelix.framework.core.util.SerializeUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

import redis.clients.jedis.JedisCluster;

public class JedisClusterMQReceiver implements InitializingBean, DisposableBean {

	private static final Log logger = LogFactory.getLog(JedisClusterMQReceiver.class);

	private JedisClusterManager jedisClusterManager;

	private List<MQListener> listeners = new ArrayList<MQListener>();
	/**
	 * Volatile so the worker threads see the write made by destroy; the threads themselves are not
	 * kept or joined.
	 */
	private volatile boolean running = true;

	public void afterPropertiesSet() throws Exception {
		for (final MQListener item : this.listeners) {
			new Thread(new Runnable() {
				public void run() {
					JedisCluster jedis =null;
					while (running) {
						try {
								// A new cluster client is opened on each iteration and closed at
								// the bottom of the loop.
								jedis = jedisClusterManager.newInstance();
								// Waits up to 10 seconds, so a thread can keep running that long
								// after destroy before it rechecks the flag; a timeout gives null.
								List<String> r = jedis.blpop(10, item.getQueue());
								if(r != null){
									// blpop yields the list name at index 0 and the popped value
									// at index 1.
									String s = r.get(1);
									if(s!=null){
										logger.info(item.getQueue() + "-dequeue-s->" + s);
										Object obj = SerializeUtil.unserialize(s
												.getBytes("UTF-8"));
										if (logger.isInfoEnabled()) {
											logger.info(item.getQueue()
													+ "-dequeue->" + obj);
										}
										item.onMessage(obj);
									}
								}
						} catch (Exception e) {
							logger.error(item.getQueue()
										+ "-onMessageException->"
										+ e.getMessage());
						}
						try{
							jedis.close();
						}catch(Exception e){
							logger.warn(e);
						}
					}
				}
			}).start();
		}
	}

	public void destroy() {
		running = false;
	}

	public JedisClusterManager getJedisClusterManager() {
		return jedisClusterManager;
	}

	public void setJedisClusterManager(JedisClusterManager jedisClusterManager) {
		this.jedisClusterManager = jedisClusterManager;
	}

	public List<MQListener> getListeners() {
		return listeners;
	}

	public void setListeners(List<MQListener> listeners) {
		this.listeners = listeners;
	}
	
}
