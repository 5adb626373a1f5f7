/*
 * Carries one SQL statement ready to run against a named data source. It holds the bound values,
 * the primary key the statement concerns, and a flag for whether the statement targets the main
 * table.
 */
package com.lc.ibps.base.bo.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <pre>
 * 描述：物理表sql映射对象
 * </pre>
 *
 */
@ApiModel(value = "物理表sql映射对象")
public class SqlMapVo implements Serializable {

	private static final long serialVersionUID = 3541361039643913611L;

	@ApiModelProperty("sql")
	private String sql;
	
	/**
	 * params holds one Object[] of bind values per row for batch execution, while param holds the
	 * values for a single execution; both start as null.
	 */
	@ApiModelProperty("参数")
	private List<Object[]> params;//批量执行	
	
	@ApiModelProperty("param")
	private Object[] param;//单个执行
	
	@ApiModelProperty("主键")
	private String mainKey;
	
	@ApiModelProperty("数据源名称")
	private String dsAlias;
	
	/**
	 * isMain defaults to false, so a statement counts as a child-table statement until
	 * setMain(true) is called.
	 */
	@ApiModelProperty("是否主表")
	private boolean isMain = false;

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public List<Object[]> getParams() {
		return params;
	}

	public void setParams(List<Object[]> params) {
		this.params = params;
	}

	public Object[] getParam() {
		return param;
	}

	public void setParam(Object[] param) {
		this.param = param;
	}

	public String getMainKey() {
		return mainKey;
	}

	public void setMainKey(String mainKey) {
		this.mainKey = mainKey;
	}

	public String getDsAlias() {
		return dsAlias;
	}

	public void setDsAlias(String dsAlias) {
		this.dsAlias = dsAlias;
	}

	public boolean isMain() {
		return isMain;
	}

	/**
	 * With the getter isMain and the setter setMain, JavaBeans tools see this property as main
	 * rather than isMain.
	 */
	public void setMain(boolean isMain) {
		this.isMain = isMain;
	}
}
