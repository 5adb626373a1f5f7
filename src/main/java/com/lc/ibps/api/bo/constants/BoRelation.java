/*
 * Names the two parent-child relation kinds, each holding the string form stored on a definition.
 */
package com.lc.ibps.api.bo.constants;

/**
 * 
 * <pre> 
 * 描述：业务对象关系类型
 * </pre>
 * 
 */
public enum BoRelation {
	ONE2ONE("one2one"),
	ONE2MANY("one2many");

	private String value;

	private BoRelation(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
