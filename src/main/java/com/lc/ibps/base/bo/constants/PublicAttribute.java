/*
 * Enumerates the shared audit columns, pairing each camel-case property code with its upper-case
 * column name and a Chinese description. fromCode looks up a constant by its code. The @JsonFormat
 * OBJECT shape makes Jackson write each constant as an object with code, name and desc rather than
 * as a bare constant name.
 */
package com.lc.ibps.base.bo.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * 公共属性。
 * 因为这部分在很多地方都用到。所以把它做个数据字典一样的集中管理
 *
 */
@JsonFormat(shape=JsonFormat.Shape.OBJECT)
public enum PublicAttribute {
	//属性名，字段名，描述
	CREATE_BY("createBy","CREATE_BY_","创建人"),
	CREATE_TIME("createTime","CREATE_TIME_","创建时间"),
	UPDATE_BY("updateBy","UPDATE_BY_","更新人"),
	UPDATE_TIME("updateTime","UPDATE_TIME_","更新时间"),
	TENANT_ID("tenantId","TENANT_ID_","租户ID"),
	DATA_STATUS("dataStatus","DATA_STATUS_","数据状态"),
	DELETED("deleted","DELETED_","数据删除状态"),
	IP("ip","IP_","IP");
	
	private String code;
	private String name;
	private String desc;
	
    private PublicAttribute(String code, String name, String desc) {
		this.code = code;
		this.name = name;
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Searches all constants ignoring case, so "TENANTID" gives TENANT_ID; unlike
	 * DataFormat.fromKey, it returns null for an unknown or null code instead of throwing.
	 */
	public static PublicAttribute fromCode(String code) {
        for (PublicAttribute c : PublicAttribute.values()) {
            if (c.getCode().equalsIgnoreCase(code)) {
                return c;
            }
        }
        return null;
   }
}
