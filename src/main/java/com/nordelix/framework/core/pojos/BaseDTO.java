/*
 * Adds nothing but a fixed serialVersionUID to PrintableAndSerializeableDTO, giving data objects a
 * common base.
 */
package com.nordelix.framework.core.pojos;

/**
 * 基础数据对象，需要实现Serialize接口
 */
public class BaseDTO extends PrintableAndSerializeableDTO {
	private static final long serialVersionUID = -4906963738653022936L;
	
}
