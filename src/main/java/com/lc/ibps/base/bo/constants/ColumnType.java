/*
 * String codes for the kind of a BO column: a list, a one-to-one or one-to-many child table, or a
 * plain base column.
 */
package com.lc.ibps.base.bo.constants;

/**
 * BO列类型
 * 
 *
 */
public class ColumnType {
	// 列表
	public static final String LIST = "list";
	
	// 子表
	public static final String HASONE = "hasone";
	public static final String HASMANY = "hasmany";
	
	// 普通列
	public static final String BASE = "base";
	 	
	private ColumnType() {}
}
