package com.lc.ibps.api.bo.model;

/**
 * 
 * <pre> 
 * 描述：业务对象物理表接口
 * </pre>
 * 
 */
public interface IBoTable {
}
