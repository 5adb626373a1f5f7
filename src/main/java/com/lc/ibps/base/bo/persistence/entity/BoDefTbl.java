/*
 * Persistent business-object definition holding an id, code, name and the code of the attribute
 * used as primary key. Creator fields are inherited from the base.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * <pre> 
 * 描述：业务对象定义对象
 * </pre>
 * 
 */
@ApiModel(value = "业务对象定义对象")
public class BoDefTbl extends AbstractPo<String> {

	private static final long serialVersionUID = 2718048375950431873L;

	@ApiModelProperty("主键")
	protected String id;
	@ApiModelProperty("对象编码")
	protected String code;
	@ApiModelProperty("对象名称")
	protected String name;
	@ApiModelProperty("主键属性编码")
	protected String pk;

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return this.id;
	}
	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
	/**
	 * Holds an attribute code, not a key value. The example sets it to id, so each definition
	 * names which of its attributes is the key.
	 */
	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getPk() {
		return this.pk;
	}
}
