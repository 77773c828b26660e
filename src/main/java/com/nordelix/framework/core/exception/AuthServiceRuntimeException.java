/*
 * Unchecked exception with an optional message, thrown here by ApplicationAction for a bad service
 * id or key.
 */
package com.nordelix.framework.core.exception;

public class AuthServiceRuntimeException extends RuntimeException
{
	private static final long serialVersionUID = 8152397859325980928L;
	public AuthServiceRuntimeException() {}
	public AuthServiceRuntimeException(String message) {
		super(message);
	}
}
