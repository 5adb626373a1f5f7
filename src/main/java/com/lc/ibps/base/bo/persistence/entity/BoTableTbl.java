/*
 * Holds the metadata of one physical database table behind a business object definition: its
 * definition code and version, table name, comment, description, external flag, data source alias,
 * primary key column and generation type. Every accessor reads or writes a single field with no
 * checks, so null or empty values pass through unchanged.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "物理表对象")
public class BoTableTbl extends AbstractPo<String>{

	/**
	 * Fixed so that serialized instances stay readable after the class changes; changing it makes
	 * previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = -4135275504871541861L;

	@ApiModelProperty(value = "表定义ID")
	protected String id;
	@ApiModelProperty(value = "业务对象定义编码")
	protected String defCode;
	@ApiModelProperty(value = "业务对象定义版本号")
	protected Integer defVersion;
	@ApiModelProperty(value = "表名")
	protected String name;
	@ApiModelProperty(value = "注释")
	protected String comment;
	@ApiModelProperty(value = "描述")
	protected String desc;
	@ApiModelProperty(value = "是否外部数据源")
	protected String isExternal;
	@ApiModelProperty(value = "数据源别名")
	protected String dsAlias;
	@ApiModelProperty(value = "表主键")
	protected String pkColumn;
	@ApiModelProperty(value = "生成类型，与bo定义中的boType一致")
	protected String tableType;


	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}
	/**
	 * 取得defCode
	 * @return String
	 */
	public String getDefCode() {
		return defCode;
	}
	/**
	 * 设置defCode
	 * @param defCode String
	 */
	public void setDefCode(String defCode) {
		this.defCode = defCode;
	}
	/**
	 * 取得defVersion
	 * @return Integer
	 */
	public Integer getDefVersion() {
		return defVersion;
	}
	/**
	 * 设置defVersion
	 * @param defVersion Integer
	 */
	public void setDefVersion(Integer defVersion) {
		this.defVersion = defVersion;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return comment;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
	public void setIsExternal(String isExternal) {
		this.isExternal = isExternal;
	}

	public String getIsExternal() {
		return isExternal;
	}
	public void setDsAlias(String dsAlias) {
		this.dsAlias = dsAlias;
	}

	public String getDsAlias() {
		return dsAlias;
	}
	public void setPkColumn(String pkColumn) {
		this.pkColumn = pkColumn;
	}

	public String getPkColumn() {
		return pkColumn;
	}
	public void setTableType(String tableType) {
		this.tableType = tableType;
	}

	public String getTableType() {
		return tableType;
	}
	/**
	 * createBy and createTime are not declared in this class, so these accessors work on fields
	 * inherited from AbstractPo.
	 */
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getCreateBy() {
		return createBy;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getCreateTime() {
		return createTime;
	}
}
