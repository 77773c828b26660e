/*
 * Carries named result values in a HashMap, as ServiceRequest does: getParameter gives null for an
 * unset name and setParameter overwrites.
 */
package com.nordelix.framework.core.pojos;

import java.util.HashMap;
import java.util.Map;

/**
 * 远程调用结果：命名的返回值
 */
public class ServiceResponse extends BaseDTO {
	private static final long serialVersionUID = 7413093458263021795L;
	private Map<String, Object> parameters = new HashMap<String, Object>();

	public Object getParameter(String name) {
		return parameters.get(name);
	}

	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}
}
