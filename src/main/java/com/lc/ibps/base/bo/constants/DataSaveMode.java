/*
 * String codes that choose where saved data goes: as an instance, into the business table, both,
 * or nowhere.
 */
package com.lc.ibps.base.bo.constants;

public class DataSaveMode {
	
	/**
	 * 实例
	 */
	public static final String INSTANCE = "instance";

	/**
	 * 业务表
	 */
	public static final String TABLE = "table";

	/**
	 * 全部保存
	 */
	public static final String ALL = "all";

	/**
	 * 什么都不做
	 */
	public static final String NONE = "none";

	private DataSaveMode() {}
}
