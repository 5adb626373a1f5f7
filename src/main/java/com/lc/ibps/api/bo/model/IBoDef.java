package com.lc.ibps.api.bo.model;

/**
 * 
 * <pre> 
 * 描述：业务对象定义接口
 * </pre>
 * 
 */
public interface IBoDef {

	/**
	 * 对应的表名
	 */
	String getTblName();
}
