/*
 * Drives a paged multi-action controller end to end without a server. A request with hidden paging
 * fields reaches a handler method, which dispatches in-process through a HessianDispatcher to an
 * ApplicationAction holding one Action bean. Other tests pin how the fliper is read from the
 * hidden fields, its defaults, and its failure on a bad page number.
 */
package com.nordelix.framework.core.web.controller;

import static org.junit.Assert.assertEquals;

import com.nordelix.framework.core.action.Action;
import com.nordelix.framework.core.action.impl.ApplicationAction;
import com.nordelix.framework.core.paginated.PagedFliper;
import com.nordelix.framework.core.paginated.Sheet;
import com.nordelix.framework.core.pojos.ServiceRequest;
import com.nordelix.framework.core.pojos.ServiceResponse;
import com.nordelix.framework.core.remoting.client.support.HessianDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.ModelAndView;

public class PagedDispatcherMultiActionControllerTest {

    /**
     * An application's controller: "list" reads the fliper and dispatches for that page.
     */
    public static class ListController extends PagedDispatcherMultiActionController {
        /**
         * Spring picks this method by its name from the request path, so /list gives list; the
         * fliper carries the page number and size the request sent.
         */
        public ModelAndView list(HttpServletRequest request, HttpServletResponse response) {
            PagedFliper fliper = getFliper(request);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.setRequestServiceId("page");
            serviceRequest.setParameter("pageNo", fliper.getPageNo());
            serviceRequest.setParameter("pageSize", fliper.getPageSize());
            // The whole ServiceResponse becomes the model entry named response, which the test
            // unpacks.
            return new ModelAndView("list", "response", getDispatcher().dispatchService(serviceRequest));
        }
    }

    /**
     * Answers with the Sheet of the requested page: rows counted from 1.
     */
    private static final Action PAGE = request -> {
        int pageNo = (Integer) request.getParameter("pageNo");
        int pageSize = (Integer) request.getParameter("pageSize");
        List<Integer> rows = new ArrayList<Integer>();
        // Page 2 with size 5 runs from (2-1)*5+1 = 6 to 2*5 = 10, so the rows are 6 to 10.
        for (int row = (pageNo - 1) * pageSize + 1; row <= pageNo * pageSize; row++) {
            rows.add(row);
        }
        ServiceResponse response = new ServiceResponse();
        response.setParameter("sheet", new Sheet<Integer>(100, rows));
        return response;
    };

    /**
     * JUnit makes a new test instance for each method, so every test gets a fresh controller.
     */
    private final ListController controller = new ListController();

    @Test
    public void handlerDispatchesForTheRequestedPage() throws Exception {
        DefaultListableBeanFactory factory = new DefaultListableBeanFactory();
        // The bean name page matches the requestServiceId that list sets; ApplicationAction looks
        // it up through this factory, and its action list names the same bean.
        factory.registerSingleton("page", PAGE);
        ApplicationAction applicationAction = new ApplicationAction();
        applicationAction.setBeanFactory(factory);
        applicationAction.setActions(Arrays.asList("page"));
        HessianDispatcher dispatcher = new HessianDispatcher();
        dispatcher.setController(applicationAction);
        controller.setDispatcher(dispatcher);

        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/list");
        // The fields with an empty suffix are the ones getFliper(request) reads; here they select
        // page 2 with size 5.
        request.addParameter("__hidden_pageno_", "2");
        request.addParameter("__hidden_pagesize_", "5");
        ModelAndView view = controller.handleRequest(request, new MockHttpServletResponse());

        Sheet<?> sheet = (Sheet<?>) ((ServiceResponse) view.getModel().get("response")).getParameter("sheet");
        assertEquals(Arrays.asList(6, 7, 8, 9, 10), sheet.getDatas());
    }

    @Test
    public void fliperReadsHiddenFieldsWithDefaults() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        PagedFliper fliper = controller.getFliper(request);
        // With no fields present the controller defaults to page 1 and size 10, not to
        // PagedFliper's own default size of 20.
        assertEquals(1, fliper.getPageNo());
        assertEquals(10, fliper.getPageSize());

        request.addParameter("__hidden_pageno_3", "4");
        request.addParameter("__hidden_pagesize_3", "30");
        // The int argument serves both as the field-name suffix and as the fliper's index.
        fliper = controller.getFliper(3, request);
        assertEquals(3, fliper.getIndex());
        assertEquals(4, fliper.getPageNo());
        assertEquals(30, fliper.getPageSize());

        for (String size : new String[] { "0", "x" }) {
            // setParameter replaces the earlier value; a size of 0 and a size that is not a number
            // both fall back to 10.
            request.setParameter("__hidden_pagesize_", size);
            assertEquals(10, controller.getFliper(request).getPageSize());
        }
    }

    @Test(expected = NumberFormatException.class)
    public void pageNumberThatIsNotANumberThrows() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // Unlike the size, a page number that is not a number is not defaulted but throws.
        request.addParameter("__hidden_pageno_", "x");
        controller.getFliper(request);
    }
}
