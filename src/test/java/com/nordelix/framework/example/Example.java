package com.nordelix.framework.example;

import com.nordelix.framework.core.action.AbstractAction;
import com.nordelix.framework.core.exception.WebDispatchException;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;
import com.nordelix.framework.core.remoting.client.Dispatcher;
import com.nordelix.framework.core.support.RemoteParameterKeys;

import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads example-context.xml, sends args[0] as the service id and args[1] as "text" through the
 * Dispatcher and prints the response.
 */
public class Example {

	public static void main(String[] args) {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("example-context.xml");
		ServiceRequest request = new ServiceRequest();
		request.setRequestServiceId(args.length > 0 ? args[0] : "");
		request.setParameter("text", args.length > 1 ? args[1] : "");
		try {
			ServiceResponse response = context.getBean("dispatcher", Dispatcher.class).dispatchService(request);
			System.out.println("response: " + response);
		} catch (WebDispatchException e) {
			System.out.println(e + " cause: " + e.getCause());
		}
		System.exit(0);
	}

	/**
	 * Answers with the text it was given and the TXN_ID it ran under.
	 */
	public static class EchoAction extends AbstractAction {
		@Override
		public ServiceResponse perform(ServiceRequest request) {
			LogFactory.getLog(getClass()).info("echo " + request.getParameter("text"));
			ServiceResponse response = new ServiceResponse();
			response.setParameter("text", request.getParameter("text"));
			response.setParameter(RemoteParameterKeys.TXN_ID, NDC.peek());
			return response;
		}
	}
}
