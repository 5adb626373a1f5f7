package com.lc.ibps.base.bo.persistence.entity;

import io.swagger.annotations.ApiModel;

/**
 * Adds nothing to BoTableRelTbl beyond its API model description.
 */
@ApiModel(value = "业务对象对象")
public class BoTableRelPo extends BoTableRelTbl {
	private static final long serialVersionUID = 6279884187168084639L;

}
