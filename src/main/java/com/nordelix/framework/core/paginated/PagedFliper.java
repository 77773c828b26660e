/*
 * Serializable page state made of a 1-based page number, a page size and an index, all plain
 * mutable values that the setters store without any range checks.
 */
package com.nordelix.framework.core.paginated;

import java.io.Serializable;

public class PagedFliper implements Serializable {

	private static final long serialVersionUID = -2580143905427364613L;

	/**
	 * Public and not final, so changing it alters the starting size of every fliper created
	 * afterwards, but not of those that already exist.
	 */
	public static int DEFAULTPAGESIZE = 20;

	private int index;

	private int pageNo = 1;

	private int pageSize = DEFAULTPAGESIZE;

	public int getIndex() {
		return this.index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getPageNo() {
		return this.pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
