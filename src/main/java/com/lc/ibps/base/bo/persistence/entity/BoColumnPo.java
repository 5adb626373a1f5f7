/*
 * Column entity used through the framework Column interface. It adds to the table-backed fields
 * the owning BO definition, the attribute code the column maps to, the table comment, a display
 * format and a flag for writing nulls on update.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.base.framework.table.model.Column;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * <pre> 
 * 描述：物理表字段对象
 * </pre>
 * 
 */
@ApiModel(value = "物理表字段对象")
public class BoColumnPo extends BoColumnTbl implements Column {
	
	private static final long serialVersionUID = -3089937257167615406L;

	@ApiModelProperty("bo定义ID")
	protected String defId;

	@ApiModelProperty("bo属性名")
	protected String attrCode;

	@ApiModelProperty("表注释")
	protected String tableComment;

	/**
	 * updateNull is a primitive boolean that starts as false until setUpdateNull is called.
	 */
	@ApiModelProperty("bo属性名")
	protected boolean updateNull = false;

	protected String format;

	

	public String getDefId() {
		return this.defId;
	}

	public void setDefId(String defId) {
		this.defId = defId;
	}

	@Override
	public String getAttrCode() {
		return attrCode;
	}

	public void setAttrCode(String attrCode) {
		this.attrCode = attrCode;
	}

	public boolean isUpdateNull() {
		return updateNull;
	}

	public void setUpdateNull(boolean updateNull) {
		this.updateNull = updateNull;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getTableComment() {
		return tableComment;
	}

	public void setTableComment(String tableComment) {
		this.tableComment = tableComment;
	}

}
