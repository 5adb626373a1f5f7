/*
 * Enumerates three form kinds, each pairing a string key with a Chinese display label returned by
 * value() and lable().
 */
package com.lc.ibps.base.bo.constants;

/**
 * 表单类型
 * 
 *
 */
public enum FormType {
	FORM("form", "查看明细"),
	ONLINE_FORM("onlineForm", "菜单编辑页"),
	OPEN_EDIT("openEdit", "开窗编辑页");
	private String value;
	private String lable;
	private FormType(String value, String lable) {
		this.value = value;
		this.lable = lable;
	}

	public String value() {
		return value;
	}

	public String lable() {
		return lable;
	}
}
