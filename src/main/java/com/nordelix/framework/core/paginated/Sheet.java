/*
 * Pairs an int row count with a collection of items, both kept as plain settable fields, and is
 * serializable so it can be passed between processes.
 */
package com.nordelix.framework.core.paginated;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;

public class Sheet<T> implements Serializable {

	/**
	 * Shared instance with row count 0 and Collections.EMPTY_LIST.
	 */
	public static final Sheet EMPTY = new Sheet(0, Collections.EMPTY_LIST);

	/**
	 * -1 marks a count that was never set, as the no-argument constructor leaves it.
	 */
	private int rowcount = -1;

	private Collection<T> datas;

	public Sheet() {
	}

	public String toString() {
		return "Sheet[rowcount=" + this.rowcount + ", datas=" + this.datas
				+ "]";
	}

	public Sheet(int rowcount, Collection<T> datas) {
		setRowcount(rowcount);
		setDatas(datas);
	}

	/**
	 * Checks only the items, so Sheet(5, emptyList) is empty despite its count of 5.
	 */
	public boolean isEmpty() {
		return (this.datas == null) || (this.datas.isEmpty());
	}

	public int getRowcount() {
		return this.rowcount;
	}

	public Collection<T> getDatas() {
		return this.datas;
	}

	public void setRowcount(int rowcount) {
		this.rowcount = rowcount;
	}

	public void setDatas(Collection<T> datas) {
		this.datas = datas;
	}

}
