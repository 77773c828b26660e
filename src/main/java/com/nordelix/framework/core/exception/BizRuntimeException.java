/*
 * Plain unchecked exception with a no-argument constructor and a message constructor.
 */
package com.nordelix.framework.core.exception;

public class BizRuntimeException extends RuntimeException
{
	private static final long serialVersionUID = -6304223458913195223L;
	public BizRuntimeException() {}
	public BizRuntimeException(String message) {
		super(message);
	}
}
