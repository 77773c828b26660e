/*
 * Routes a request to another action bean. It checks the requested service id against a configured
 * list of names and fetches that bean from the factory. When a key is configured it verifies the
 * caller's key, then runs the target's perform with the request's transaction id pushed on the
 * log4j NDC.
 */
package com.nordelix.framework.core.action.impl;

import com.nordelix.framework.core.action.AbstractAction;
import com.nordelix.framework.core.action.Action;
import com.nordelix.framework.core.exception.AuthServiceRuntimeException;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;
import com.nordelix.framework.core.support.RemoteParameterKeys;
import com.nordelix.framework.core.util.Md5;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

public class ApplicationAction extends AbstractAction {
   private Log logger = LogFactory.getLog(getClass());
	/**
	 * Bean names callers may reach; it must be set through setActions before perform runs, because
	 * a null list fails at contains.
	 */
	private List<String> actions;
	private Md5 md5 = new Md5();

	@Override
	public ServiceResponse perform(ServiceRequest request)
			throws AuthServiceRuntimeException {
		String serviceName = request.getRequestServiceId();
		if (serviceName == null || serviceName.trim().isEmpty()) {
			logger.error("serviceName cannot be null or empty!");
			throw new AuthServiceRuntimeException("Invalid serviceId");
		}
		if (!actions.contains(serviceName)) {
			logger.error("No bean name ["+serviceName+"] configured!");
			throw new AuthServiceRuntimeException("No bean name ["+serviceName+"] configured!");
		}
		Action action = (Action) context.getBean(serviceName);
		String txnID = (String) request.getParameter(RemoteParameterKeys.TXN_ID);
		String key = (String) request.getParameter(RemoteParameterKeys.KEY);
		// The key check runs only when the myhome system property is set and non-empty; otherwise
		// every call passes. Example: with myhome set to abc, the KEY parameter must equal
		// md5.getMD5ofStr of 123abc321.
		String val = System.getProperty("myhome");
		if (val != null && !val.isEmpty()) {
			val = md5.getMD5ofStr("123"+val.trim()+"321");
			if (!val.equals(key)) {
				logger.error("Auth key is invalid!");
				throw new AuthServiceRuntimeException("Invalid call!");
			}
		}

		ServiceResponse response = null;
		// The pop in finally keeps the NDC balanced even when perform throws, so the transaction
		// id does not stay on this thread's later log lines.
		try {
			NDC.push(txnID);
			response = action.perform(request);
		} finally {
			NDC.pop();
		}
		return response;
	}

	public List<String> getActions() {
		return actions;
	}

	public void setActions(List<String> actions) {
		this.actions = actions;
	}
	
	
}
