/*
 * Persistent link between an attribute and a column, carrying only a string id on top of the
 * inherited creator fields.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * <pre> 
 * 描述：业务对象属性字段关系对象
 * </pre>
 * 
 */
@ApiModel(value = "业务对象属性字段关系对象")
public class BoAttrColumnTbl extends AbstractPo<String> {

	private static final long serialVersionUID = -3527410650291746019L;

	@ApiModelProperty("主键")
	protected String id;

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Implements the base class's abstract accessor, which fixes this entity's key type to String.
	 */
	@Override
	public String getId() {
		return this.id;
	}
}
