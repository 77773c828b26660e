/*
 * Listener bound to the list named test that prints each dequeued message to standard output.
 */
package com.nordelix.framework.core.redis;

public class ChildMQListener implements MQListener{

	@Override
	public String getQueue() {
		return "test";
	}

	@Override
	public void onMessage(Object message) {
		System.out.println("出列:"+message);
	}

}
