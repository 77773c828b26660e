/*
 * Sends a string and a list through the single-server publisher and through the cluster publisher,
 * and checks that the matching listener bean receives equal objects. This proves serialization and
 * delivery end to end.
 */
package com.nordelix.framework.core.redis;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Publishes through the real beans to the redis-server and the cluster node that .ci/run starts
 * (system properties redis.port and redis.cluster.port).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:redis-test-context.xml")
public class RedisQueueTest {

	@Autowired
	private JedisMQPublisher publisher;

	@Autowired
	private JedisClusterMQPublisher clusterPublisher;

	/**
	 * Two Listener beans exist, so Spring matches each field to a bean by the field's name.
	 */
	@Autowired
	private Listener singleListener;

	@Autowired
	private Listener clusterListener;

	private static void assertDelivers(BiFunction<String, Object, Integer> publish, Listener listener) throws Exception {
		// Expecting a list length of 1 for the second publish as well relies on the listener
		// having popped the first message before take returned.
		assertEquals(1, (int) publish.apply(listener.getQueue(), "你好"));
		assertEquals("你好", listener.take());
		ArrayList<String> list = new ArrayList<String>(Arrays.asList("a", "b"));
		assertEquals(1, (int) publish.apply(listener.getQueue(), list));
		assertEquals(list, listener.take());
	}

	@Test
	public void oneServerDeliversStringsAndObjects() throws Exception {
		assertDelivers(publisher::publish, singleListener);
	}

	@Test
	public void clusterDeliversStringsAndObjects() throws Exception {
		assertDelivers(clusterPublisher::publish, clusterListener);
	}

	public static class Listener implements MQListener {
		private final String queue;
		/**
		 * A thread-safe blocking queue lets onMessage and take run on different threads.
		 */
		private final BlockingQueue<Object> messages = new LinkedBlockingQueue<Object>();

		public Listener(String queue) {
			this.queue = queue;
		}

		public String getQueue() {
			return queue;
		}

		public void onMessage(Object message) {
			messages.add(message);
		}

		Object take() throws InterruptedException {
			// Waits at most 15 seconds; on a timeout it returns null, so the assertion fails
			// instead of hanging.
			return messages.poll(15, TimeUnit.SECONDS);
		}
	}
}
