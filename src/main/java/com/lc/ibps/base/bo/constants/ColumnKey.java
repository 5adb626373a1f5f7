/*
 * Holds the primary-key and parent-key column names in two forms: plain lowercase with a trailing
 * underscore, and built on the C_ business prefix, which gives C_id and C_parent_id.
 */
package com.lc.ibps.base.bo.constants;

/**
 * 字段KEY
 * 
 *
 */
public class ColumnKey {
	
	// 主键
	public static final String ID = "id_";
	
	// 父ID
	public static final String PID = "parent_id_";
	
	// 带前缀主键
	public static final String PRFIX_ID = BoTableConstants.BUSINESS_COLUMN + "id";
	
	// 带前缀父ID
	public static final String PRFIX_PID = BoTableConstants.BUSINESS_COLUMN + "parent_id";
	
	private ColumnKey() {}
}
