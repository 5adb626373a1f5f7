/*
 * Extends the base result with the save mode, the BO definition, the id of the resulting record
 * and the results for child data. saveMode and resultId start as empty strings and subDataList
 * starts as an empty list, so callers can add sub-results without a null check. boDef stays null
 * until it is set.
 */
package com.lc.ibps.base.bo.model;

import com.lc.ibps.base.bo.persistence.entity.BoDefPo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <pre>
 * 描述：bo结果对象
 * </pre>
 *
 */
@ApiModel(value = "bo结果对象")
public class BoResultVo extends BaseResultVo {
	
	private static final long serialVersionUID = -4107000296978471773L;

	@ApiModelProperty("保存模式")
	private String saveMode = "";

	@ApiModelProperty("bo定义实例")
	private BoDefPo boDef;

	@ApiModelProperty("结果Id")
	private String resultId = "";

	@ApiModelProperty("子数据列表")
	private List<SubDataVo> subDataList = new ArrayList<SubDataVo>();

	public String getResultId() {
		return resultId;
	}

	public void setResultId(String resultId) {
		this.resultId = resultId;
	}

	public List<SubDataVo> getSubDataList() {
		return subDataList;
	}

	/**
	 * Replaces the list reference outright; passing null undoes the empty-list default, and later
	 * callers of getSubDataList then get null.
	 */
	public void setSubDataList(List<SubDataVo> subDataList) {
		this.subDataList = subDataList;
	}

	public BoDefPo getBoDef() {
		return boDef;
	}

	public void setBoDef(BoDefPo boDef) {
		this.boDef = boDef;
	}

	public String getSaveMode() {
		return saveMode;
	}

	public void setSaveMode(String saveMode) {
		this.saveMode = saveMode;
	}
}
