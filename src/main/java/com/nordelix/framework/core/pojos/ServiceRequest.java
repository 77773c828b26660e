/*
 * Names a target service and carries its named arguments in a HashMap; the map starts empty, so
 * getParameter gives null for a name never set.
 */
package com.nordelix.framework.core.pojos;

import java.util.HashMap;
import java.util.Map;

/**
 * 远程调用请求：服务名(requestServiceId)及命名参数
 */
public class ServiceRequest extends BaseDTO {
	private static final long serialVersionUID = -1583406628702457125L;
	private String requestServiceId;
	private Map<String, Object> parameters = new HashMap<String, Object>();

	public String getRequestServiceId() {
		return requestServiceId;
	}

	public void setRequestServiceId(String requestServiceId) {
		this.requestServiceId = requestServiceId;
	}

	public Object getParameter(String name) {
		return parameters.get(name);
	}

	/**
	 * Setting the same name again replaces its earlier value.
	 */
	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}
}
