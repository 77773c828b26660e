/*
 * Unchecked exception that always needs a message and can keep the underlying cause for chained
 * stack traces.
 */
package com.nordelix.framework.core.exception;

public class WebDispatchException extends RuntimeException{
	
	private static final long serialVersionUID = 6048608598026278227L;
	public WebDispatchException(String message) {
		super(message);
	}
	
	public WebDispatchException(String message, Throwable cause) {
		super(message, cause);
	}
}
