/*
 * Dispatches a service request by handing it to the configured Action and returning whatever
 * response it gives, null included. The controller must be set before dispatchService, or the call
 * fails with NullPointerException.
 */
package com.nordelix.framework.core.remoting.client.support;

import com.nordelix.framework.core.action.Action;
import com.nordelix.framework.core.exception.AuthServiceRuntimeException;
import com.nordelix.framework.core.exception.WebDispatchException;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;
import com.nordelix.framework.core.remoting.client.Dispatcher;

public class HessianDispatcher implements Dispatcher {
	private Action controller;
	private String dispatcherName;

	public ServiceResponse dispatchService(ServiceRequest request) throws WebDispatchException {
		ServiceResponse response = null;
		try{
			response = controller.perform(request);
		} catch (AuthServiceRuntimeException e){
			throw new WebDispatchException("Web dispacher exception: ", e);
		}
		return response;
	}

	public Action getController() {
		return controller;
	}

	public void setController(Action controller) {
		this.controller = controller;
	}

	public String getDispatcherName() {
		return dispatcherName;
	}

	public void setDispatcherName(String dispatcherName) {
		this.dispatcherName = dispatcherName;
	}


}
