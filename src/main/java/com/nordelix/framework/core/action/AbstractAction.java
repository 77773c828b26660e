/*
 * Base for Spring-managed actions: the container injects the bean factory and this bean's name,
 * and subclasses implement perform and look up collaborators by bean name through getService. The
 * lifecycle callbacks are empty hooks that subclasses may override.
 */
package com.nordelix.framework.core.action;

import com.nordelix.framework.core.exception.AuthServiceRuntimeException;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;
import com.nordelix.framework.core.service.Service;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

public abstract class AbstractAction implements Action,BeanFactoryAware,InitializingBean,DisposableBean,BeanNameAware{
	protected BeanFactory context;
	protected String name;
	@Override
	public abstract ServiceResponse perform(ServiceRequest request) throws AuthServiceRuntimeException;
	
	@Override
	public void setBeanName(String name) {
		this.name = name;
	}

	@Override
	public void destroy() {
		
	}

	@Override
	public void afterPropertiesSet() {
		
	}

	@Override
	public void setBeanFactory(BeanFactory beanFactory)
			 {
		this.context = beanFactory;
	}
	
	public Service getService(String serviceName){
		// The bean must be a Service or the cast throws ClassCastException, and context stays null
		// until setBeanFactory has run.
		return (Service) context.getBean(serviceName);
	}

}
