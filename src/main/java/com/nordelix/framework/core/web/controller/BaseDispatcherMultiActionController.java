/*
 * Spring multi-action controller that adds only a settable Dispatcher property for its subclasses;
 * the property stays null until configuration sets it.
 */
package com.nordelix.framework.core.web.controller;

import com.nordelix.framework.core.remoting.client.Dispatcher;

import org.springframework.web.servlet.mvc.multiaction.MultiActionController;

/**
 * Base multi-action controller holding a Dispatcher as a bean property, as
 * BaseDispatcherController does.
 */
public class BaseDispatcherMultiActionController extends MultiActionController {
    private Dispatcher dispatcher;

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
