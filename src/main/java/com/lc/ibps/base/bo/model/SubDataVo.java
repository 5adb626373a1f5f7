/*
 * Result object for sub-table data, adding only a serialization id to its base.
 */
package com.lc.ibps.base.bo.model;

import io.swagger.annotations.ApiModel;

/**
 * 
 * <pre>
 * 描述：子表结果对象
 * </pre>
 *
 */
@ApiModel(value = "子表结果对象")
public class SubDataVo extends BaseResultVo {

	private static final long serialVersionUID = 6935471822085196613L;
}
