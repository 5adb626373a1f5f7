/*
 * Models a business object definition: its attributes, its nested child definitions and its
 * relation records. Attribute lookups scan attrList by exact code match. The child definitions
 * form a tree that getSubDef searches recursively and getSubMap flattens into a map.
 * commonAttrList is built lazily from attrList, leaving out the attributes whose codes equal the
 * inherited pk or the fk field.
 */
package com.lc.ibps.base.bo.persistence.entity;

import com.lc.ibps.api.bo.model.IBoDef;
import com.lc.ibps.base.bo.constants.SaveType;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ApiModel(value = "业务对象定义对象")
public class BoDefPo extends BoDefTbl  implements IBoDef {

	public static final String DELETE_ALL_VERSION = "all";
	public static final String DELETE_CURR_VERSION = "single";

	private static final long serialVersionUID = 6221560021865381273L;

	@ApiModelProperty(value = "保存类型")
	private String saveType=SaveType.SAVE.name();
	@ApiModelProperty(value = "版本数量")
	private Integer versionCount=1;
	@ApiModelProperty(value = "是否组合BO")
	private String isComb="N";
	@ApiModelProperty(value = "表名")
	protected String tblName;
	@ApiModelProperty(value = "数据源名称")
	protected String dsName;
	@ApiModelProperty(value = "父ID")
	protected String parentId;
	@ApiModelProperty(value = "业务外键")
	protected String fk;
	@ApiModelProperty(value = "来自属性")
	protected String fromAttr;
	@ApiModelProperty(value = "关系类型")
	protected String relation;
	@ApiModelProperty(value = "完整路径")
	protected String path;

	@ApiModelProperty(value = "属性列表")
	protected List<BoAttributePo> attrList = new ArrayList<BoAttributePo>();
	/**
	 * 普通字段: 除主键、外键外
	 * */
	@ApiModelProperty(value = "普通属性列表")
	protected List<BoAttributePo> commonAttrList = new ArrayList<BoAttributePo>();
	@ApiModelProperty(value = "父对象字段定义")
	protected BoAttributePo fkRelAttribute;
	@ApiModelProperty(value = "子对象定义列表")
	protected List<BoDefPo> subDefList = new ArrayList<BoDefPo>();
	@ApiModelProperty(value = "对象定义关系列表")
	protected List<BoDefRelPo> boDefRelList = new ArrayList<BoDefRelPo>();

	private Object data;

	/*************************************非持久化属性***********************************/
	public Object getData() {
		return data;
	}
	public void setData(Object data) {
		this.data = data;
	}

	@Override
	public String getTblName() {
		return tblName;
	}
	public void setTblName(String tblName) {
		this.tblName = tblName;
	}

	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getFk() {
		return fk;
	}
	public void setFk(String fk) {
		this.fk = fk;
	}
	public BoAttributePo getFkRelAttribute() {
		return fkRelAttribute;
	}
	public void setFkRelAttribute(BoAttributePo fkRelAttribute) {
		this.fkRelAttribute = fkRelAttribute;
	}
	public String getFromAttr() {
		return fromAttr;
	}
	public void setFromAttr(String fromAttr) {
		this.fromAttr = fromAttr;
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
	/**
	 * 取得dsName
	 * @return String
	 */
	public String getDsName() {
		return dsName;
	}
	/**
	 * 设置dsName
	 * @param dsName String
	 */
	public void setDsName(String dsName) {
		this.dsName = dsName;
	}

	public String getSaveType() {
		return saveType;
	}
	public void setSaveType(String saveType) {
		this.saveType = saveType;
	}
	public Integer getVersionCount() {
		return versionCount;
	}
	public void setVersionCount(Integer versionCount) {
		this.versionCount = versionCount;
	}
	/**
	 * 是否bo组合
	 * @return String
	 */
	public String getIsComb(){
		return isComb;
	}
	public void setIsComb(String isComb){
		this.isComb=isComb;
	}

	public List<BoAttributePo> getAttrList() {
		return attrList;
	}

	public List<BoDefRelPo> getBoDefRelList() {
		return boDefRelList;
	}
	public void setBoDefRelList(List<BoDefRelPo> boDefRelList) {
		this.boDefRelList = boDefRelList;
	}
	public List<BoAttributePo> getCommonAttrList() {
		// The list is rebuilt only while the cached list is empty, so changes to attrList, pk or
		// fk after the first fill are not seen. If every attribute is pk or fk, the result stays
		// empty and the scan runs again on each call. Example: codes [id, parent_id, name] with pk
		// "id" and fk "parent_id" yields [name].
		if (BeanUtils.isEmpty(commonAttrList)) {
			for (BoAttributePo attr : this.attrList) {
				// 普通字段： 除主键、外键外
				if ((StringUtil.isNotEmpty(pk) && pk.equals(attr.getCode()))
						|| (StringUtil.isNotEmpty(fk) && fk.equals(attr.getCode()))){
					continue;
				}
				commonAttrList.add(attr);
			}
		}
		return commonAttrList;
	}
	public void setCommonAttrList(List<BoAttributePo> commonAttrList) {
		this.commonAttrList = commonAttrList;
	}
	public BoAttributePo getPkAttr() {
		// Returns the first attribute whose code equals pk, or null when pk is empty or nothing
		// matches.
		if (StringUtil.isNotEmpty(pk)) {
			for (BoAttributePo attr : this.attrList) {
				if (pk.equals(attr.getCode())) {
					return attr;
				}
			}
		}
		return null;
	}
	public BoAttributePo getFkAttr() {
		if (StringUtil.isNotEmpty(fk)) {
			for (BoAttributePo attr : this.attrList) {
				if (fk.equals(attr.getCode())) {
					return attr;
				}
			}
		}
		return null;
	}
	public void setAttrList(List<BoAttributePo> attrList) {
		this.attrList = attrList;
	}
	public boolean isAttr(String attrCode){
		// A blank code or an empty attribute list gives false without scanning, and matching is
		// exact and case-sensitive.
		if (StringUtil.isBlank(attrCode) || BeanUtils.isEmpty(attrList)){
			return false;
		}
		for (BoAttributePo attr : this.attrList) {
			if (attrCode.equals(attr.getCode())) {
				return true;
			}
		}
		return false;
	}
	public BoAttributePo getAttr(String attrCode){
		if (StringUtil.isBlank(attrCode) || BeanUtils.isEmpty(attrList)){
			return null;
		}
		for (BoAttributePo attr : this.attrList) {
			if (attrCode.equals(attr.getCode())) {
				return attr;
			}
		}
		return null;
	}

	public List<BoDefPo> getSubDefList() {
		return subDefList;
	}
	public void setSubDefList(List<BoDefPo> subDefList) {
		this.subDefList = subDefList;
		// Only a non-empty list marks the definition as combined; an empty list leaves isComb as
		// it was rather than resetting it to "N".
		if(BeanUtils.isNotEmpty(subDefList)) {
			this.isComb = "Y";
		}
	}
	public void addSubDef(BoDefPo subDef) {
		// Creates a fresh list when the current one is empty, so the add below always has a list
		// to work on.
		if(BeanUtils.isEmpty(this.subDefList)) {
			this.subDefList = new ArrayList<BoDefPo>();
		}
		// Removing first means a sub-definition equal to subDef (by its equals) is replaced rather
		// than duplicated, and it moves to the end of the list.
		this.subDefList.remove(subDef);
		this.subDefList.add(subDef);
	}

	public boolean isSubDef(String subCode){
		// Unlike getSubDef, this checks only direct children, so a grandchild's code gives false
		// here.
		if (StringUtil.isBlank(subCode) || BeanUtils.isEmpty(subDefList)){
			return false;
		}
		for (BoDefPo sub : subDefList) {
			if (subCode.equals(sub.getCode())) {
				return true;
			}
		}
		return false;
	}
	public BoDefPo getSubDef(String subCode) {
		if (StringUtil.isBlank(subCode) || BeanUtils.isEmpty(subDefList)){
			return null;
		}
		return getSubBoDef(subCode, subDefList);
	}
	/**
	 * Depth-first search: each child's own code is tested before its descendants, and an earlier
	 * sibling's whole subtree is searched before a later sibling. Example: with subs [A with child
	 * C, B], searching "C" returns A's C without visiting B.
	 */
	private BoDefPo getSubBoDef(String subCode,List<BoDefPo> subs) {
		for (BoDefPo sub : subs) {
			if (subCode.equals(sub.getCode())) {
				return sub;
			}
			List<BoDefPo> subs0 =sub.getSubDefList();
			if(BeanUtils.isNotEmpty(subs0)) {
				BoDefPo sub0=getSubBoDef(subCode, subs0);
				// Used here as a non-null check on the recursive result.
				if(BeanUtils.isNotEmpty(sub0)) {
					return sub0;
				}
			}
		}
		return null;
	}
	/**
	 * Collects every descendant keyed by code but not this definition itself; when codes repeat,
	 * the one visited later in the depth-first walk overwrites the earlier entry.
	 */
	public Map<String,BoDefPo> getSubMap() {
		Map<String,BoDefPo> map = new HashMap<String,BoDefPo>();
		getSubMap(map,this.subDefList);
		return map;
	}

	private void getSubMap(Map<String,BoDefPo> map, List<BoDefPo> subDefList) {
		if(BeanUtils.isEmpty(subDefList)) {
			return;
		}
		for(BoDefPo _subBoDef : subDefList) {
			map.put(_subBoDef.getCode(), _subBoDef);
			getSubMap(map,_subBoDef.getSubDefList());
		}
	}
}
