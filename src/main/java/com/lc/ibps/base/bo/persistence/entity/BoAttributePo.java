/*
 * Entity for one attribute of a BO definition. It adds a field name to the table-backed fields and
 * nests the attribute type codes: base for a plain attribute and ref for a reference attribute.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.api.bo.model.IBoAttribute;

import io.swagger.annotations.ApiModel;

/**
 * 
 * <pre> 
 * 描述：业务对象定义属性对象
 * </pre>
 * 
 */
@ApiModel(value = "业务对象定义属性对象")
public class BoAttributePo extends BoAttributeTbl implements IBoAttribute {

	private static final long serialVersionUID = -6348727525129602553L;

	/**
	 * fieldName is held only on this subclass and is not among the BoAttributeTbl fields.
	 */
	protected String fieldName;

	/**
	 * <pre> 
	 * 描述：业务对象属性类型常量
	 * </pre>
	 */
	public static final class BoAttributeType {
		/**
		 * 基本属性
		 */
		public static final String BASE = "base";
		
		/**
		 * 关联属性
		 */
		public static final String REF = "ref";
		
		/**
		 * The private constructor keeps BoAttributeType a holder of constants only.
		 */
		private BoAttributeType(){}
	}
	
	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
}
