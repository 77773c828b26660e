/*
 * Pushes a Serializable object onto the tail of a Redis list in a cluster, opening a fresh cluster
 * client for each call and closing it afterwards. The object is serialized by SerializeUtil and
 * the bytes are stored as a UTF-8 string, which the matching receiver turns back into bytes after
 * popping from the head.
 */
package com.nordelix.framework.core.redis;

import com.nordelix.framework.core.util.SerializeUtil;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import redis.clients.jedis.JedisCluster;

public class JedisClusterMQPublisher {

	private static final Log logger = LogFactory.getLog(JedisClusterMQPublisher.class);

	private JedisClusterManager jedisClusterManager;

	public int publish(String queue, Object obj) {
		JedisCluster jedis = jedisClusterManager.newInstance();
		Long length = null;
		if (logger.isInfoEnabled()) {
			logger.info(queue + "-inqueue->" + obj);
		}
		try {
			// A non-Serializable object raises an exception that the catch below only prints, so
			// publish returns 0 rather than throwing.
			if (obj instanceof Serializable) {
				String s = new String(SerializeUtil.serialize(
						obj), "UTF-8");
				logger.info(queue + "-inqueue-s->" + s);
				length = jedis.rpush(queue,s);
			} else {
				throw new UnsupportedOperationException(
						"Object must be Serializable!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Close runs whether or not the push succeeded, and a failure to close is only logged.
		try{
			jedis.close();
		}catch(Exception e){
			logger.warn(e);
		}
		// The result is the list length after the push, or 0 when no push happened.
		return length == null ? 0 : length.intValue();
	}

	public JedisClusterManager getJedisClusterManager() {
		return jedisClusterManager;
	}

	public void setJedisClusterManager(JedisClusterManager jedisClusterManager) {
		this.jedisClusterManager = jedisClusterManager;
	}
	
}
