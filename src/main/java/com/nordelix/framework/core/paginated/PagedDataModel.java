/*
 * Holds one PagedFliper and one Sheet of any element type together; both are fixed by the
 * constructor, since there are no setters, and either may be null.
 */
package com.nordelix.framework.core.paginated;

/**
 * One page as a footer needs it: its fliper and its sheet.
 */
public class PagedDataModel {

	private PagedFliper fliper;

	private Sheet<?> sheet;

	public PagedDataModel(PagedFliper fliper, Sheet<?> sheet) {
		this.fliper = fliper;
		this.sheet = sheet;
	}

	public PagedFliper getFliper() {
		return this.fliper;
	}

	public Sheet<?> getSheet() {
		return this.sheet;
	}

}
