/*
 * Holds string keys for request parameters; the Hessian proxy bean sets TXN_ID and KEY on each
 * request.
 */
package com.nordelix.framework.core.support;

public abstract class RemoteParameterKeys {
	public static String TXN_ID = "com.nordelix.framework.core.txnid";
	public static String KEY ="com.nordelix.framework.core.key";
	public static String USER ="com.nordelix.framework.core.user";
	public static String PASSWORD = "com.nordelix.framework.core.password";
}
