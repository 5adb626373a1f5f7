package com.lc.ibps.base.framework.table.model;

/**
 * 
 * <pre> 
 * 描述：物理表字段模型
 * </pre>
 * 
 */
public interface Column {

	/**
	 * 字段名称
	 */
	String getName();

	/**
	 * 对应的bo属性编码
	 */
	String getAttrCode();

	/**
	 * 是否主键（Y/N）
	 */
	String getIsPk();

	/**
	 * 是否外键（Y/N）
	 */
	String getIsFk();
}
