/*
 * Spring Hessian client proxy that, on each remote call, stamps the ServiceRequest argument with a
 * fresh transaction id and a key built from the "myhome" system property, then delegates to the
 * parent interceptor. The id stays on the log4j NDC for the length of the call, and failures are
 * logged and re-thrown.
 */
package com.nordelix.framework.core.remoting.caucho;

import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;
import com.nordelix.framework.core.remoting.caucho.support.StringIdentifierGenerator;
import com.nordelix.framework.core.support.RemoteParameterKeys;
import com.nordelix.framework.core.util.Md5;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.remoting.caucho.HessianProxyFactoryBean;

public class LrtHessianProxyFactoryBean extends HessianProxyFactoryBean implements FactoryBean<Object> {
	private String token = null;
	private StringIdentifierGenerator txnIDGenerator = null;
	private long timeout;
	private  Md5 md5 = new Md5();
	protected final Log logger = LogFactory.getLog(getClass());
	protected final Log performLogger = LogFactory.getLog("com.nordelix.framework.core.performence");

	/**
	 * Needs txnIDGenerator injected and a ServiceRequest as the first argument, or it throws
	 * NullPointerException or ClassCastException; the token appears only in the log line.
	 */
	public Object invoke(MethodInvocation invocation) throws Throwable {
		ServiceRequest request = (ServiceRequest)invocation.getArguments()[0];
		String txnID = txnIDGenerator.nextStringIdentifier();
		// With no "myhome" property the key is the empty string; otherwise it is the MD5 string of
		// the trimmed value wrapped in fixed text.
		String val = System.getProperty("myhome");
		if(val == null){
			val = "";
		}else{
			val =	md5.getMD5ofStr("123"+val.trim()+"321");
		}
		request.setParameter(RemoteParameterKeys.TXN_ID, txnID);
		request.setParameter(RemoteParameterKeys.KEY, val);
		if(logger.isInfoEnabled()) {
			logger.info("invoke " + request.getRequestServiceId() + " with tokenID: " + getToken() + ", txnID: " + txnID);
		}
		try {
			// The pop in finally keeps the NDC stack balanced whether the call returns or throws.
			NDC.push(txnID);

			return (ServiceResponse)super.invoke(invocation);
		} catch (Throwable ex) {
			logger.error("failed to invoke:" + request.getRequestServiceId() + " with txnID " + txnID);
			throw ex;
		}
		finally{
			NDC.pop();
		}
	}

	public StringIdentifierGenerator getTxnIDGenerator() {
		return txnIDGenerator;
	}

	public void setTxnIDGenerator(StringIdentifierGenerator txnIDGenerator) {
		this.txnIDGenerator = txnIDGenerator;
	}

	public long getTimeout(){
		return timeout;
	}

	/**
	 * Also sets the parent's Hessian read timeout, so the remote call uses this value.
	 */
	public void setTimeout(long timeout){
		this.timeout = timeout;
		setReadTimeout(timeout);
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
