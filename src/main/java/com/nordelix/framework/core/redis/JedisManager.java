/*
 * Puts serialized objects on Redis lists and takes them off again, borrowing a pooled connection
 * for each call and returning it when the try block ends; setJedisPool must run before either
 * call.
 */
package com.nordelix.framework.core.redis;

import com.nordelix.framework.core.util.SerializeUtil;

import java.util.List;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class JedisManager {

	private JedisPool jedisPool;

	public int rpush(String queue, Object obj) {
		try (Jedis jedis = jedisPool.getResource()) {
			// The queue name is encoded with the platform default charset, and the result is the
			// list length after the push, e.g. 1 for a list that was empty.
			return jedis.rpush(queue.getBytes(), SerializeUtil.serialize(obj)).intValue();
		}
	}

	/**
	 * 阻塞出列，超时(秒)返回null
	 */
	public Object blpop(int timeout, byte[] key) {
		try (Jedis jedis = jedisPool.getResource()) {
			List<byte[]> r = jedis.blpop(timeout, key);
			// BLPOP answers with the key and then the value, so index 1 is the value; a null or
			// empty reply means the timeout passed.
			return r == null || r.isEmpty() ? null : SerializeUtil.unserialize(r.get(1));
		}
	}

	public JedisPool getJedisPool() {
		return jedisPool;
	}

	public void setJedisPool(JedisPool jedisPool) {
		this.jedisPool = jedisPool;
	}

}
