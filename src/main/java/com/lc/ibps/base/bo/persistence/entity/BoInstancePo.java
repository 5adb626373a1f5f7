/*
 * Adds only a serialization id and a Swagger label to BoInstanceTbl.
 */
package com.lc.ibps.base.bo.persistence.entity;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "业务对象实例定义对象")
public class BoInstancePo extends BoInstanceTbl {
	private static final long serialVersionUID = -4206899947266049966L;

}
