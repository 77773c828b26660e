/*
 * Checks the example context: a known service echoes the text and a transaction id, unknown or
 * empty ids arrive as WebDispatchException wrapping AuthServiceRuntimeException, and a request
 * with a foreign key is refused while the myhome property is set.
 */
package com.nordelix.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nordelix.framework.core.action.Action;
import com.nordelix.framework.core.exception.AuthServiceRuntimeException;
import com.nordelix.framework.core.exception.WebDispatchException;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;
import com.nordelix.framework.core.remoting.client.Dispatcher;
import com.nordelix.framework.core.support.RemoteParameterKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Calls through the example's Dispatcher, over HTTP, to its ApplicationAction.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:example-context.xml")
public class ExampleTest {

	@Autowired
	private Dispatcher dispatcher;

	/**
	 * The same ApplicationAction is injected directly, so a request can skip the Dispatcher and
	 * carry a key of its own.
	 */
	@Autowired
	private Action applicationAction;

	private static ServiceRequest request(String serviceId) {
		ServiceRequest request = new ServiceRequest();
		request.setRequestServiceId(serviceId);
		request.setParameter("text", "hello");
		return request;
	}

	@Test
	public void echoAnswersWithTextAndClientTxnId() {
		ServiceResponse response = dispatcher.dispatchService(request("echo"));
		assertEquals("hello", response.getParameter("text"));
		// 36 characters is the length of a UUID string, the form UUIDStringIdentifierGenerator
		// produces.
		assertEquals(36, ((String) response.getParameter(RemoteParameterKeys.TXN_ID)).length());
	}

	@Test
	public void unknownAndEmptyIdsComeBackAsWebDispatchException() {
		// The empty id must be refused just as an unknown one is.
		for (String id : new String[] { "nope", "" }) {
			try {
				dispatcher.dispatchService(request(id));
				fail(id);
			} catch (WebDispatchException e) {
				assertTrue(e.getCause() instanceof AuthServiceRuntimeException);
			}
		}
	}

	@Test
	public void keyFromMyhomeMustMatch() {
		String myhome = System.getProperty("myhome");
		// With myhome set, a call through the Dispatcher must still pass, while a request carrying
		// a different KEY must be refused.
		System.setProperty("myhome", " home ");
		try {
			assertEquals("hello", dispatcher.dispatchService(request("echo")).getParameter("text"));
			ServiceRequest wrong = request("echo");
			wrong.setParameter(RemoteParameterKeys.KEY, "wrong");
			applicationAction.perform(wrong);
			fail();
		} catch (AuthServiceRuntimeException e) {
			assertEquals("Invalid call!", e.getMessage());
		} finally {
			if (myhome == null) {
				System.clearProperty("myhome");
			} else {
				System.setProperty("myhome", myhome);
			}
		}
	}
}
