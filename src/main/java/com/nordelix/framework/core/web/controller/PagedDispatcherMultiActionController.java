/*
 * Builds PagedFliper paging objects from hidden request fields, so that controllers can read the
 * requested page number and page size for one or more paged lists on one page. The static block
 * sets the shared default page size to 10 when the class loads.
 */
package com.nordelix.framework.core.web.controller;

import com.nordelix.framework.core.paginated.PagedFliper;
import com.nordelix.framework.core.util.StringTools;

import javax.servlet.http.HttpServletRequest;

public abstract class PagedDispatcherMultiActionController extends BaseDispatcherMultiActionController {
    static {
        try {
            PagedFliper.DEFAULTPAGESIZE = 10;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shortcut for the first list on the page, index 0.
     */
    protected PagedFliper getFliper(HttpServletRequest request) {
        return getFliper(0, request);
    }

    protected PagedFliper getFliper(int index, HttpServletRequest request) {
        PagedFliper fliper = new PagedFliper();
        fliper.setIndex(index);
        String pageno = request.getParameter(getHiddenPageNoId(index));
        // An empty parameter keeps the fliper's own page number, and a non-numeric one makes
        // parseInt throw NumberFormatException.
        if (!StringTools.isEmpty(pageno)) {
            fliper.setPageNo(Integer.parseInt(pageno));
        }
        int pagesize = StringTools.safeToInt(request.getParameter(getHiddenPageSizeId(index)));
        // Only a positive size replaces the fliper's page size.
        if (pagesize > 0) {
            fliper.setPageSize(pagesize);
        }
        return fliper;
    }

    // Indexes below 2 share the unsuffixed hidden field name
    private static String getHiddenPageNoId(int index) {
        // For example, index 3 gives __hidden_pageno_3.
        return "__hidden_pageno_" + (index < 2 ? "" : ("" + index));
    }

    private static String getHiddenPageSizeId(int index) {
        return "__hidden_pagesize_" + (index < 2 ? "" : ("" + index));
    }
}
