/*
 * Entity that links a BO attribute to a table column; it adds no members to its base table class
 * and exposes it through IBoAttrColumn.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.api.bo.model.IBoAttrColumn;

import io.swagger.annotations.ApiModel;

/**
 * 
 * <pre> 
 * 描述：业务对象属性字段关系对象
 * </pre>
 * 
 */
@ApiModel(value = "业务对象属性字段关系对象")
public class BoAttrColumnPo extends BoAttrColumnTbl implements IBoAttrColumn{
	
	private static final long serialVersionUID = 6412468367608003605L;

}
