/*
 * String codes for the database operation a save performs: add, physical delete, logical delete,
 * or update.
 */
package com.lc.ibps.base.bo.constants;

/**
 * 创建保存数据
 * 
 *
 */
public class SaveDatabaseMode {

	/**
	 * 添加
	 */
	public static final String ADD = "add";
	/**
	 * 删除
	 */
	public static final String DEL = "del";

	/**
	 * 逻辑删除
	 */
	public static final String DEL_LOGIC = "del_logic";

	/**
	 * 更新
	 */
	public static final String UPD = "upd";

	private SaveDatabaseMode() {
	}
}
