/*
 * Persistent business-object table record, carrying only a string id besides the inherited creator
 * fields.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * <pre> 
 * 描述：业务对象对象
 * </pre>
 * 
 */
@ApiModel(value = "业务对象对象")
public class BoTableRelTbl extends AbstractPo<String> {

	private static final long serialVersionUID = 1426389707751539260L;

	@ApiModelProperty("主键")
	protected String id;

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Overrides the base class's abstract accessor, so this record's key type is String.
	 */
	@Override
	public String getId() {
		return this.id;
	}
}
