/*
 * Describes a physical table whose BoColumnPo entries in boColumnList back the generic Column view
 * required by Table. getColumnList copies that list, while setColumnList and addColumn cast
 * incoming Columns to BoColumnPo. Key lists and the column map are rebuilt from boColumnList on
 * every call. Child tables live in subTableList and can be found by exact id or by
 * case-insensitive name.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.api.bo.model.IBoTable;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.table.model.Column;
import com.lc.ibps.base.framework.table.model.Table;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ApiModel(value = "物理表对象")
public class BoTablePo extends BoTableTbl implements Table, IBoTable {
	private static final long serialVersionUID = -4207257089732317657L;

	@ApiModelProperty("数据源名称")
	private String dsName;
	@ApiModelProperty("父ID")
	protected String parentId;
	@ApiModelProperty("业务外键")
	protected String fkColumn;
	/** 父对象字段定义*/
	@ApiModelProperty("业务外键")
	protected BoColumnPo fkRelColumn;
	@ApiModelProperty("来自字段")
	protected String fromColumn;
	@ApiModelProperty("关系类型")
	protected String relation;
	@ApiModelProperty("完整路径")
	protected String path;
	@ApiModelProperty("业务ID，生成sql时保存业务数据ID")
	protected String bizId;

	/**
	 * 创建物理表时所用的列表
	 */
	@ApiModelProperty("创建物理表时所用的列表")
	private List<Column> columnList = new ArrayList<>();

	/**
	 * 创建物理表时所用的列表
	 */
	@ApiModelProperty("创建物理表时所用的列表")
	private List<List<BoColumnPo>> boColumnLists = new ArrayList<>();

	/**
	 * 保存表时所用的列表
	 */
	@ApiModelProperty("保存表时所用的列表")
	private List<BoColumnPo> boColumnList = new ArrayList<>();
	/**
	 * 子表的列表
	 */
	@ApiModelProperty("子表的列表")
	private List<BoTablePo> subTableList = new ArrayList<>();

	@ApiModelProperty("是否新增")
	private boolean isAdd = true;

	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getDsName() {
		return dsName;
	}
	public void setDsName(String dsName) {
		this.dsName = dsName;
	}
	/**
	 * 取得fkColumn
	 * @return String
	 */
	public String getFkColumn() {
		return fkColumn;
	}
	/**
	 * 设置fkColumn
	 * @param fkColumn String
	 */
	public void setFkColumn(String fkColumn) {
		this.fkColumn = fkColumn;
	}
	public BoColumnPo getFkRelColumn() {
		return fkRelColumn;
	}
	public void setFkRelColumn(BoColumnPo fkRelColumn) {
		this.fkRelColumn = fkRelColumn;
	}
	public String getFromColumn() {
		return fromColumn;
	}
	public void setFromColumn(String fromColumn) {
		this.fromColumn = fromColumn;
	}
	public String getRelation() {
		return relation;
	}
	public void setRelation(String relation) {
		this.relation = relation;
	}
	/**
	 * 取得path
	 * @return String
	 */
	public String getPath() {
		return path;
	}
	/**
	 * 设置path
	 * @param path String
	 */
	public void setPath(String path) {
		this.path = path;
	}

	public List<BoColumnPo> getBoColumnList() {
		return boColumnList;
	}

	public void setBoColumnList(List<BoColumnPo> boColumnList) {
		this.boColumnList = boColumnList;
	}

	public List<List<BoColumnPo>> getBoColumnLists() {
		return boColumnLists;
	}

	public void setBoColumnLists(List<List<BoColumnPo>> boColumnLists) {
		this.boColumnLists = boColumnLists;
	}

	public List<BoTablePo> getSubTableList() {
		return subTableList;
	}

	public void setSubTableList(List<BoTablePo> subTableList) {
		this.subTableList = subTableList;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}

	public String getBizId() {
		return bizId;
	}

	public void setBizId(String bizId) {
		this.bizId = bizId;
	}

	@Override
	public void addColumn(Column model) {
		// Any Column that is not a BoColumnPo fails here with ClassCastException.
		addBoColumn((BoColumnPo) model);
	}

	@Override
	public List<Column> getColumnList() {
		// Builds a new list on every call, so adding to or removing from the result leaves
		// boColumnList unchanged; the column objects themselves are shared.
		List<Column> columnList = new ArrayList<Column>();
		for (Column column : boColumnList){
			columnList.add(column);
		}
		return columnList;
	}

	@Override
	public boolean hasColumn(String columnName) {
		if (StringUtil.isBlank(columnName)){
			return false;
		}
		for (Column column : boColumnList){
			// Names are compared ignoring case, so "ID" matches a column named "id".
			if (column.getName().equalsIgnoreCase(columnName))
				return true;
		}
		return false;
	}

	@Override
	public Map<String, Column> getColumnMap() {
		Map<String, Column> columnMap = new HashMap<>();
		for (Column column : boColumnList){
			// Each column is stored twice, under its attribute code and under its name. If one
			// column's code equals another column's name, the later put in list order wins that
			// key.
			columnMap.put(column.getAttrCode(), column);
			columnMap.put(column.getName(), column);
		}
		return columnMap;
	}

	@Override
	public void setColumnList(List<Column> columnList) {
		// Copies into a new list so the caller's list is not kept. Any element that is not a
		// BoColumnPo throws ClassCastException before the field is replaced.
		List<BoColumnPo> boColumnList = new ArrayList<BoColumnPo>();
		for (Column column : columnList) {
			boColumnList.add((BoColumnPo)column);
		}

		this.boColumnList = boColumnList;
	}

	@Override
	public List<Column> getPrimayKey() {
		List<Column> pks = new ArrayList<Column>();
		for (Column column : boColumnList) {
			// Only the exact string "Y" counts, so "y" or null is excluded; the result keeps
			// boColumnList order.
			if ("Y".equals(column.getIsPk())){
				pks.add(column);
			}
		}
		return pks;
	}

	@Override
	public List<Column> getForeignKey() {
		List<Column> fks = new ArrayList<Column>();
		for (Column column : boColumnList) {
			if ("Y".equals(column.getIsFk())){
				fks.add(column);
			}
		}
		return fks;
	}

	public void addBoColumn(BoColumnPo boColumnPo) {
		// Removing first keeps at most one entry equal to the column (by its equals) and moves it
		// to the end.
		this.boColumnList.remove(boColumnPo);
		this.boColumnList.add(boColumnPo);
	}

	public void addSubTable(BoTablePo table) {
		// Same replace-and-move-to-end behaviour as addBoColumn, applied to child tables.
		this.subTableList.remove(table);
		this.subTableList.add(table);
	}

	public BoTablePo getSubTableById(String id) {
		if (id == null) {
			return null;
		}
		// Null entries are skipped, the id comparison is exact and case-sensitive, and the first
		// match wins.
		for (BoTablePo po : this.subTableList) {
			if (po == null)
				continue;
			if (id.equals(po.getId()))
				return po;
		}
		return null;
	}

	public BoTablePo getSubTableByName(String name) {
		if (name == null) {
			return null;
		}
		for (BoTablePo po : this.subTableList) {
			if (po == null)
				continue;
			// Unlike the id lookup, name matching ignores case.
			if (name.equalsIgnoreCase(po.getName()))
				return po;
		}
		return null;
	}

	public BoColumnPo getColumn(String name) {
		if (name == null) {
			return null;
		}
		// Searches only by column name, ignoring case; getColumnMap can also resolve by attribute
		// code, but its keys are case-sensitive.
		for (BoColumnPo po : boColumnList) {
			if (po == null)
				continue;
			if (name.equalsIgnoreCase(po.getName()))
				return po;
		}
		return null;
	}

	public boolean hasSub() {
		return BeanUtils.isNotEmpty(this.subTableList);
	}
}
