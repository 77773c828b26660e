/*
 * Same polling scheme as the cluster receiver, but through JedisManager. afterPropertiesSet starts
 * one thread per listener, and each thread keeps calling blpop with a timeout of 10 on the queue
 * name's bytes. Each non-null result goes to onMessage. The volatile running flag, cleared by
 * destroy, ends each loop at its next check.
 */
package com.nordelix.framework.core.redis;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

public class JedisMQReceiver implements InitializingBean, DisposableBean {

	private static final Log logger = LogFactory
			.getLog(JedisMQReceiver.class);
	private JedisManager jedisManager;
	private List<MQListener> listeners = new ArrayList<MQListener>();
	private volatile boolean running = true;

	public void afterPropertiesSet() throws Exception {
		// Started threads are not kept or joined; only the running flag stops them.
		for (final MQListener item : this.listeners) {
			if (logger.isInfoEnabled())
				logger.info("listeners->" + item.getQueue() + "-started-");
			Runnable runnable = new Runnable() {
				public void run() {
					while (running) {
						try {
							// getBytes without a charset encodes the queue name with the platform
							// default charset.
							Object obj = jedisManager.blpop(10, item.getQueue()
									.getBytes());
							if (obj != null) {
								if (logger.isInfoEnabled()) {
									logger.info(item.getQueue() + "-dequeue->"
											+ obj);
								}
								item.onMessage(obj);
							}
						} catch (Exception e) {
							logger.error(item.getQueue()
									+ "-onMessageException->" + e.getMessage());
						}
					}
				}
			};
			new Thread(runnable).start();
		}
	}

	public void destroy() {
		running = false;
	}

	public JedisManager getJedisManager() {
		return jedisManager;
	}

	public void setJedisManager(JedisManager jedisManager) {
		this.jedisManager = jedisManager;
	}

	public List<MQListener> getListeners() {
		return listeners;
	}

	public void setListeners(List<MQListener> listeners) {
		this.listeners = listeners;
	}
	
}
