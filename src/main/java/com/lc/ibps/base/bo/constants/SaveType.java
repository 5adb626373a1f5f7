/*
 * Tells deploying apart from plain saving, each constant carrying its lowercase code.
 */
package com.lc.ibps.base.bo.constants;

/**
 * 保存类型
 * 
 *
 */
public enum SaveType {
	DEPLOY("deploy"),
	SAVE("save");
	private String value;

	private SaveType(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}
}
