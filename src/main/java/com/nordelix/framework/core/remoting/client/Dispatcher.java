/*
 * Single entry point that turns a service request into a response and reports failure as
 * WebDispatchException.
 */
package com.nordelix.framework.core.remoting.client;

import com.nordelix.framework.core.exception.WebDispatchException;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;

public interface Dispatcher {
	public ServiceResponse dispatchService(ServiceRequest request) throws WebDispatchException;
}
