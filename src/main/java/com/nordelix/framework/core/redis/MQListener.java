/*
 * Contract a receiver uses: getQueue names the Redis list to poll, and onMessage receives each
 * popped object.
 */
package com.nordelix.framework.core.redis;

public interface MQListener {
	/**
	 * 获取队列名称
	 */
   public String getQueue();
   /**
    * 处理队列消息的接口
    */
   public void onMessage(Object message);
}
