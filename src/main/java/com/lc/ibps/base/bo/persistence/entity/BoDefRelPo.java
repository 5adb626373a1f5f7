/*
 * Adds only a serialization id and a Swagger label to BoDefRelTbl.
 */
package com.lc.ibps.base.bo.persistence.entity;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "业务对象关系对象")
public class BoDefRelPo extends BoDefRelTbl {
	private static final long serialVersionUID = -5548447434525077083L;

}
