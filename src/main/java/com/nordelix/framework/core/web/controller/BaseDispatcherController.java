/*
 * Spring MVC controller base that does no request handling of its own and only holds a Dispatcher,
 * stored by its setter and returned by its getter for subclasses to use.
 */
package com.nordelix.framework.core.web.controller;

import com.nordelix.framework.core.remoting.client.Dispatcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;

public class BaseDispatcherController extends AbstractController {
    private Dispatcher dispatcher;

    /**
     * A null ModelAndView tells Spring that no view is to be rendered for this request.
     */
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
