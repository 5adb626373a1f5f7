/*
 * Serializable result carrier that records the action performed, the table it targeted and the
 * data object involved; BoResultVo extends it with BO-specific results.
 */
package com.lc.ibps.base.bo.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 
 * <pre>
 * 描述：基础结果对象
 * </pre>
 *
 */
@ApiModel(value = "基础结果对象")
public class BaseResultVo implements Serializable {
	
	private static final long serialVersionUID = -2023274213854016112L;
	
	/**
	 * action and tableName start as empty strings, so their getters return "" rather than null
	 * until set, while dataObject starts as null.
	 */
	@ApiModelProperty("操作逻辑内容")
	protected String action = "";
	
	@ApiModelProperty("对应表名")
	protected String tableName = "";
	
	@ApiModelProperty("自己实例")
	protected DataObjectModel dataObject;
	
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public DataObjectModel getDataObject() {
		return dataObject;
	}

	public void setDataObject(DataObjectModel dataObject) {
		this.dataObject = dataObject;
	}
}
