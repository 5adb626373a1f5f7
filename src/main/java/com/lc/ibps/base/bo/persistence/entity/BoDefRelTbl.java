/*
 * Persistent relation between business objects, carrying only a string id plus the inherited
 * creator and creation time.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * <pre> 
 * 描述：业务对象关系对象
 * </pre>
 * 
 */
@ApiModel(value = "业务对象关系对象")
public class BoDefRelTbl extends AbstractPo<String> {

	private static final long serialVersionUID = 5185296042713308137L;

	@ApiModelProperty("主键")
	protected String id;

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Satisfies the abstract getId of AbstractPo, binding its PK type to String.
	 */
	@Override
	public String getId() {
		return this.id;
	}
}
