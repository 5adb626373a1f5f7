/*
 * Holds the stored description of one attribute of a BO definition, linked to that definition by
 * defId, together with identity, typing, sizing and display details. Accessors read and write
 * fields directly, except getDesc, which falls back to the name when no description is set.
 * BoAttributePo builds on this class.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * <pre> 
 * 描述：业务对象定义属性对象
 * </pre>
 * 
 */
@ApiModel(value = "业务对象定义属性对象")
public class BoAttributeTbl extends AbstractPo<String> {
	
	private static final long serialVersionUID = -5758480037523474806L;
	
	@ApiModelProperty("主键")
	protected String id;
	@ApiModelProperty("对象定义ID")
	protected String defId;
	@ApiModelProperty("属性名称")
	protected String name;
	@ApiModelProperty("属性编码")
	protected String code;
	@ApiModelProperty("属性描述")
	protected String desc;
	@ApiModelProperty("属性类型")
	protected String type;
	@ApiModelProperty("数据类型。string=字符串；number=数值；datetime=日期（长日期，通过显示格式来限制）")
	protected String dataType;
	/**
	 * attrLength and precision are Integer objects left null until set, so code that unboxes them
	 * must check for null first or it throws NullPointerException.
	 */
	@ApiModelProperty("整数长度")
	protected Integer attrLength;
	@ApiModelProperty("小数位长度")
	protected Integer precision;
	@ApiModelProperty("基本默认值")
	protected String defValue;
	@ApiModelProperty("基本类型显示格式")
	protected String format;
	/**
	 * isNull is kept as a String rather than a boolean, and nothing here checks which value it
	 * holds.
	 */
	@ApiModelProperty("是否允许为空")
	protected String isNull;
	/**
	 * sn is the attribute's ordering number and, as an Integer, can be null when unset.
	 */
	@ApiModelProperty("序号")
	protected Integer sn;

	public BoAttributeTbl() {
		super();
	}

	
	
	
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Overrides the id accessor from the AbstractPo hierarchy, so base persistence code reads the
	 * key from this class's own id field.
	 */
	@Override
	public String getId() {
		return this.id;
	}
	public void setDefId(String defId) {
		this.defId = defId;
	}
	
	public String getDefId() {
		return this.defId;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return this.code;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public String getDesc() {
		// Returns name whenever StringUtil judges desc empty. For example, desc null and name
		// "Amount" gives "Amount". The stored desc is not changed, and if both fields are unset
		// the result is name, which may be null.
		return StringUtil.isEmpty(this.desc)?this.name:this.desc;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public String getType() {
		return this.type;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	
	public String getDataType() {
		return this.dataType;
	}
	public void setAttrLength(Integer attrLength) {
		this.attrLength = attrLength;
	}
	
	public Integer getAttrLength() {
		return this.attrLength;
	}
	public void setPrecision(Integer precision) {
		this.precision = precision;
	}
	
	public Integer getPrecision() {
		return this.precision;
	}
	public void setDefValue(String defValue) {
		this.defValue = defValue;
	}
	
	public String getDefValue() {
		return this.defValue;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	
	public String getFormat() {
		return this.format;
	}
	public void setIsNull(String isNull) {
		this.isNull = isNull;
	}
	
	public String getIsNull() {
		return this.isNull;
	}
	public void setSn(Integer sn) {
		this.sn = sn;
	}
	
	public Integer getSn() {
		return this.sn;
	}

	

}
