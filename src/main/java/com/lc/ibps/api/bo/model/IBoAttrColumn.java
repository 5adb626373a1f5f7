package com.lc.ibps.api.bo.model;

/**
 * 
 * <pre> 
 * 描述：业务对象属性字段关系接口
 * </pre>
 * 
 */
public interface IBoAttrColumn {
}
