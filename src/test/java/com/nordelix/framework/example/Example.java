/*
 * Runs the example Spring context as a program and exits with status 0, or with 1 after any
 * exception. EchoAction is the service it reaches. The console stream is swapped during run so
 * that the program can tell when the queue listener has printed.
 */
package com.nordelix.framework.example;

import com.nordelix.framework.core.action.AbstractAction;
import com.nordelix.framework.core.exception.WebDispatchException;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;
import com.nordelix.framework.core.redis.JedisMQPublisher;
import com.nordelix.framework.core.remoting.client.Dispatcher;
import com.nordelix.framework.core.support.RemoteParameterKeys;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads example-context.xml, sends args[0] as the service id and args[1] as "text" through the
 * Dispatcher and prints the response, then publishes the text to queue "test", whose
 * ChildMQListener prints it.
 */
public class Example {

	public static void main(String[] args) {
		int status = 0;
		try {
			// Missing arguments become empty strings, so an empty service id is sent instead of
			// failing on the argument array.
			run(new ClassPathXmlApplicationContext("example-context.xml"), args.length > 0 ? args[0] : "", args.length > 1 ? args[1] : "");
		} catch (Exception e) {
			e.printStackTrace();
			status = 1;
		}
		// System.exit ends the JVM even though the Spring context is never closed and its threads
		// may still be running.
		System.exit(status);
	}

	private static void run(ApplicationContext context, String serviceId, String text) throws InterruptedException {
		ServiceRequest request = new ServiceRequest();
		request.setRequestServiceId(serviceId);
		request.setParameter("text", text);
		try {
			ServiceResponse response = context.getBean("dispatcher", Dispatcher.class).dispatchService(request);
			System.out.println("response: " + response);
		} catch (WebDispatchException e) {
			System.out.println(e + " cause: " + e.getCause());
		}

		// the listener prints on its own thread; wait for that line
		final CountDownLatch printed = new CountDownLatch(1);
		// The original stream is kept so that the program's own line below does not count down the
		// latch; only lines printed later through System.out, such as the listener's, do.
		PrintStream out = System.out;
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true) {
			@Override
			public void println(String line) {
				super.println(line);
				printed.countDown();
			}
		});
		out.println("queue length: " + context.getBean("publisher", JedisMQPublisher.class).publish("test", text));
		// The wait returns after five seconds even if nothing was printed, and its result is not
		// checked.
		printed.await(5, TimeUnit.SECONDS);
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
			// NDC.peek gives the innermost log4j context entry on this thread, or empty text if
			// there is none; ExampleTest expects a 36-character id here.
			response.setParameter(RemoteParameterKeys.TXN_ID, NDC.peek());
			return response;
		}
	}
}
