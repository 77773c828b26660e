/*
 * Serializable base whose toString uses commons-lang reflection, so every field, including those
 * declared in subclasses, is printed without a hand-written toString.
 */
package com.nordelix.framework.core.pojos;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 可打印、可序列化的数据对象，toString输出全部字段
 */
public class PrintableAndSerializeableDTO implements Serializable {
	private static final long serialVersionUID = 2937412064738591204L;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
