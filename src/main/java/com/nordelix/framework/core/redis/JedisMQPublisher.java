/*
 * Publishes to a queue by delegating to JedisManager.rpush and returning its int result, so
 * serialization and connection handling stay in JedisManager.
 */
package com.nordelix.framework.core.redis;

public class JedisMQPublisher {

	private JedisManager jedisManager;

	public int publish(String queue, Object obj) {
		return jedisManager.rpush(queue, obj);
	}

	public JedisManager getJedisManager() {
		return jedisManager;
	}

	public void setJedisManager(JedisManager jedisManager) {
		this.jedisManager = jedisManager;
	}
	
}
