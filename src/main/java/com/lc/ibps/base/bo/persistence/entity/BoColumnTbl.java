/*
 * Holds the stored description of one physical table column: where it belongs, how it is named and
 * described, its key and nullability flags, its type and sizes, its position and foreign-key
 * target, and its status. Accessors read and write fields directly, with no checks and no
 * fallbacks. BoColumnPo builds on this class.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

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
public class BoColumnTbl extends AbstractPo<String> {
	
	private static final long serialVersionUID = -2941632267259557190L;

	@ApiModelProperty("主键")
	protected String id;

	@ApiModelProperty("表定义ID")
	protected String tableId;

	@ApiModelProperty("表名")
	protected String tableName;

	@ApiModelProperty("字段名称")
	protected String name;

	@ApiModelProperty("字段描述")
	protected String comment;

	/**
	 * comment and desc are separate fields; getDesc returns desc as stored and does not fall back
	 * to comment or name, unlike BoAttributeTbl.getDesc.
	 */
	@ApiModelProperty("字段描述")
	protected String desc;

	/**
	 * isPk, isFk and isNull are String flags rather than booleans, and nothing in this class
	 * validates their values.
	 */
	@ApiModelProperty("是否主键")
	protected String isPk;

	@ApiModelProperty("是否外键")
	protected String isFk;

	@ApiModelProperty("是否允许为空")
	protected String isNull;

	@ApiModelProperty("外键依赖的表")
	protected String defaultValue;

	@ApiModelProperty("字段类型")
	protected String columnType;

	/**
	 * charLen, intLen and decimalLen are Integer objects left null until set, so unboxing them
	 * without a null check throws NullPointerException.
	 */
	@ApiModelProperty("字符串长度")
	protected Integer charLen;

	@ApiModelProperty("整型位长度")
	protected Integer intLen;

	@ApiModelProperty("小数位长度")
	protected Integer decimalLen;

	@ApiModelProperty("别名")
	protected String label;

	/**
	 * index is the column's position number and, as an Integer, may be null.
	 */
	@ApiModelProperty("序号")
	protected Integer index;

	/**
	 * fkRefTable and fkRefColumn together name the referenced table and column for a column whose
	 * isFk flag marks a foreign key.
	 */
	@ApiModelProperty("外键依赖的表")
	protected String fkRefTable;

	@ApiModelProperty("外键依赖的表的字段")
	protected String fkRefColumn;

	@ApiModelProperty("状态")
	protected String status;

	/**
	 * skip is a primitive boolean, so a newly built column starts with skip false.
	 */
	@ApiModelProperty("忽略")
	protected boolean skip;

	public BoColumnTbl() {
		super();
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Overrides the id accessor from the AbstractPo hierarchy, so base persistence code reads the
	 * key from this id field.
	 */
	@Override
	public String getId() {
		return this.id;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getTableId() {
		return this.tableId;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return this.tableName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return this.comment;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Returns desc unchanged, even when it is empty.
	 */
	public String getDesc() {
		return this.desc;
	}

	public void setIsPk(String isPk) {
		this.isPk = isPk;
	}

	public String getIsPk() {
		return this.isPk;
	}

	public void setIsFk(String isFk) {
		this.isFk = isFk;
	}

	public String getIsFk() {
		return this.isFk;
	}

	public void setIsNull(String isNull) {
		this.isNull = isNull;
	}

	public String getIsNull() {
		return this.isNull;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getDefaultValue() {
		return this.defaultValue;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	public String getColumnType() {
		return this.columnType;
	}

	public void setCharLen(Integer charLen) {
		this.charLen = charLen;
	}

	public Integer getCharLen() {
		return this.charLen;
	}

	public void setIntLen(Integer intLen) {
		this.intLen = intLen;
	}

	public Integer getIntLen() {
		return this.intLen;
	}

	public void setDecimalLen(Integer decimalLen) {
		this.decimalLen = decimalLen;
	}

	public Integer getDecimalLen() {
		return this.decimalLen;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public Integer getIndex() {
		return this.index;
	}

	public void setFkRefTable(String fkRefTable) {
		this.fkRefTable = fkRefTable;
	}

	public String getFkRefTable() {
		return this.fkRefTable;
	}

	public void setFkRefColumn(String fkRefColumn) {
		this.fkRefColumn = fkRefColumn;
	}

	public String getFkRefColumn() {
		return this.fkRefColumn;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public boolean isSkip() {
		return skip;
	}

	public void setSkip(boolean skip) {
		this.skip = skip;
	}

}
