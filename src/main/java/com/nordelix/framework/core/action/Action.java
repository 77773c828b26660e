/*
 * Single-method contract: take a ServiceRequest, return a ServiceResponse, and signal failure with
 * the unchecked AuthServiceRuntimeException.
 */
package com.nordelix.framework.core.action;

import com.nordelix.framework.core.exception.AuthServiceRuntimeException;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;

public interface Action {

    ServiceResponse perform(ServiceRequest request) throws AuthServiceRuntimeException;

}
