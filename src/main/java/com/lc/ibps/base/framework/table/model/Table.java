/*
 * Physical table model: columns are added one at a time or set as a list, then found by name
 * ignoring case, mapped by attribute code and by name, and split into primary and foreign keys.
 */
package com.lc.ibps.base.framework.table.model;

import java.util.List;
import java.util.Map;

/**
 * 
 * <pre> 
 * 描述：物理表模型
 * </pre>
 * 
 */
public interface Table {

	/**
	 * 添加字段
	 */
	void addColumn(Column model);

	List<Column> getColumnList();

	void setColumnList(List<Column> columnList);

	/**
	 * 是否有该字段（不区分大小写）
	 */
	boolean hasColumn(String columnName);

	/**
	 * 按属性编码和字段名称映射的字段
	 */
	Map<String, Column> getColumnMap();

	/**
	 * 主键字段
	 */
	List<Column> getPrimayKey();

	/**
	 * 外键字段
	 */
	List<Column> getForeignKey();
}
