/*
 * Enumerates the three lifecycle states of a business object, each pairing a lowercase stored
 * value with a Chinese display label.
 */
package com.lc.ibps.base.bo.constants;

/**
 * BO状态
 * 
 *
 */
public enum BoStatus {
	INACTIVE("inactive", "未激活"),
	ACTIVED("actived", "激活"),
	FORBIDDEN("forbidden", "禁用");
	private String value;
	private String lable;

	private BoStatus(String value, String lable) {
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
