package com.lc.ibps.api.bo.model;

/**
 * 
 * <pre> 
 * 描述：业务对象属性接口
 * </pre>
 * 
 */
public interface IBoAttribute {
}
