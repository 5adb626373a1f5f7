/*
 * Holds one business-object instance as a JSON string in `data`, shaped by a BoDefPo definition,
 * and reads and writes it through JsonPath. init builds a skeleton JSON from the definition's
 * attributes and sub definitions. merge folds incoming JSON into the current data key by key,
 * guided by that skeleton: plain attributes are overwritten, and sub objects and rows are matched
 * by primary key, then edited, replaced, deleted or appended, recursively. The `initialize` flag,
 * shared by init, setData and merge, decides whether the skeleton still has to be built; boDef
 * must be set before init, merge or any path helper that calls getBoDef().
 */
package com.lc.ibps.base.bo.model;

import static com.jayway.jsonpath.Criteria.where;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.Filter;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;
import com.jayway.jsonpath.ReadContext;
import com.jayway.jsonpath.WriteContext;
import com.lc.ibps.api.bo.constants.BoRelation;
import com.lc.ibps.base.bo.persistence.entity.BoAttributePo;
import com.lc.ibps.base.bo.persistence.entity.BoDefPo;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.json.JsonUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.core.util.time.DateFormatUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <pre>
 * 描述：对象模型对象
 * </pre>
 */
@SuppressWarnings("unchecked")
@ApiModel("数据对象模型对象")
public class DataObjectModel implements Serializable {

	/**
	 * uid
	 */
	private static final long serialVersionUID = 3882889393394594240L;
	private static final Logger LOGGER = LoggerFactory.getLogger(DataObjectModel.class);
	
	@ApiModelProperty("主键")
	protected String id;

	@ApiModelProperty("当前租户ID")
	protected String tenantId;

	@ApiModelProperty("当前用户ID")
	protected String curUserId;

	@ApiModelProperty("当前用户IP")
	protected String optIp;

	@ApiModelProperty("数据状态")
	protected String dataStatus;

	@ApiModelProperty("当前记录版本号")
	protected int version;

	@ApiModelProperty("当前记录版本号")
	protected int pageVersion;

	@ApiModelProperty("创建时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	protected Date createTime;

	@ApiModelProperty("对象定义ID")
	protected String defId;

	@ApiModelProperty("对象定义")
	protected BoDefPo boDef;

	@ApiModelProperty("对应的属性名称")
	protected String attrName;

	@ApiModelProperty("bo保存方式")
	protected String saveType;

	@ApiModelProperty("bo保存模式")
	protected String saveMode;

	@ApiModelProperty("需要合并的新数据")
	protected Object newData;

	/**
	 * init returns at once when this is true, setData sets it, and merge calls init while it is
	 * false, so it guards `data` from being overwritten by a fresh skeleton.
	 */
	@ApiModelProperty("初始化状态，所有属性只有默认值的状态")
	protected Boolean initialize = false;
	
	@ApiModelProperty("跳过表单验证")
	protected Boolean skipFormValidation = false;
	
	/**
	 * The literal "{}" is what isEmpty tests for, and set() calls init when it sees it.
	 */
	@ApiModelProperty("数据json")
	protected String data = "{}";
	
	@ApiModelProperty("表单json数据")
	protected String formOptions = "[]";
	
	private String key;
	private DataObjectModel item;
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	
	public DataObjectModel getItem() {
		return item;
	}
	public void setItem(DataObjectModel item) {
		this.item = item;
	}
	
	public Boolean getInitialize() {
		return this.initialize;
	}
	
	public Boolean getSkipFormValidation() {
		return skipFormValidation;
	}

	public void setSkipFormValidation(Boolean skipFormValidation) {
		this.skipFormValidation = skipFormValidation;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getCurUserId() {
		return curUserId;
	}

	public void setCurUserId(String curUserId) {
		this.curUserId = curUserId;
	}

	public String getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getOptIp() {
		return optIp;
	}

	public void setOptIp(String ip) {
		this.optIp = ip;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getPageVersion() {
		return pageVersion;
	}

	public void setPageVersion(int pageVersion) {
		this.pageVersion = pageVersion;
	}

	public String getDefId() {
		return defId;
	}

	public void setDefId(String defId) {
		this.defId = defId;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getSaveType() {
		return saveType;
	}

	/**
	 * 设置保存方式
	 * 
	 * @param saveType
	 */
	public void setSaveType(String saveType) {
		this.saveType = saveType;
	}

	public String getSaveMode() {
		return saveMode;
	}

	/**
	 * 设置保存模式
	 * 
	 * @param saveMode
	 */
	public void setSaveMode(String saveMode) {
		this.saveMode = saveMode;
	}

	public Object getNewData() {
		return newData;
	}

	public void setNewData(Object newData) {
		this.newData = newData;
	}
	public String getFormOptions() {
		return formOptions;
	}

	public void setFormOptions(String formOptions) {
		this.formOptions = formOptions;
	}

	public BoDefPo getBoDef() {
		return boDef;
	}

	public void setBoDef(BoDefPo boDef) {
		this.boDef = boDef;
	}

	/**
	 * Returns at once once initialized. Otherwise it replaces whatever `data` holds with the
	 * skeleton built from boDef.
	 */
	public void init() {
		if (initialize) {
			return;
		}

		initAllways();
	}

	/**
	 * Throws when boDef is empty. initialize is set only after initJson succeeds, so a failed
	 * build leaves the flag false and a later init retries.
	 */
	private void initAllways() {
		if (BeanUtils.isEmpty(getBoDef())) {
			throw new BaseException("初始化失败，业务对象为空！");
		}
		this.data = initJson(getBoDef());
		this.initialize = true;
	}

	/**
	 * 模型初始化为JSON数据
	 * 
	 * @param boDef
	 * 
	 * @return JSON模型图
	 */
	private String initJson(BoDefPo boDef) {
		// Each attribute becomes "code":default, using JsonUtil.getJSONString on the default, or
		// "code":"" when there is no default. For example, attributes name (no default) and age
		// (default 18) give {"name":"","age":18}, followed by any sub objects.
		StringBuilder tempJson = new StringBuilder();
		tempJson.append("{");
		// 将属性转换为JSON
		StringBuilder attrJson = new StringBuilder();
		List<BoAttributePo> attributes = boDef.getAttrList();
		for (BoAttributePo attribute : attributes) {
			if(BeanUtils.isNotEmpty(attribute.getDefValue())){ 
				attrJson.append("\"").append(attribute.getCode()).append("\":").append(JsonUtil.getJSONString(attribute.getDefValue())).append(",");
			}else{
				attrJson.append("\"").append(attribute.getCode()).append("\":\"\"").append(",");
			}
		}
		// Drops the trailing comma left by the loop before the attribute text is appended.
		if (attrJson.length() > 0) {
			attrJson.setLength(attrJson.length() - 1);
			tempJson.append(attrJson);
		}
		// Sub definitions are rendered after the attributes and joined with a comma.
		String subJson = initSubJson(boDef.getSubDefList());
		if (StringUtil.isNotEmpty(subJson)) {
			tempJson.append(",").append(subJson);
		}
		tempJson.append("}");
		return tempJson.toString();
	}

	/**
	 * bo子对象转换为JSON
	 * 
	 * @param subBoDefs
	 * 
	 * @return
	 */
	private String initSubJson(List<BoDefPo> subBoDefs) {
		// Returns null when there are no sub definitions, so initJson appends nothing. A ONE2ONE
		// sub becomes a nested skeleton object. A ONE2MANY sub becomes an array holding one
		// skeleton element, e.g. sub "items" with attribute qty gives "items":[{"qty":""}]. Any
		// other relation throws. Recursion through initJson covers deeper levels.
		if (BeanUtils.isEmpty(subBoDefs)) {
			return null;
		}
		StringBuilder subJson = new StringBuilder();
		for (BoDefPo subBoDef : subBoDefs) {
			subJson.append("\"").append(subBoDef.getCode()).append("\":");
			if (BoRelation.ONE2ONE.getValue().equals(subBoDef.getRelation())) {
				subJson.append(initJson(subBoDef));
			} else if (BoRelation.ONE2MANY.getValue().equals(subBoDef.getRelation())) {
				subJson.append("[");
				subJson.append(initJson(subBoDef));
				subJson.append("]");
			} else {
				throw new BaseException("暂不不支持【" + subBoDef.getRelation() + "】关系类型！");
			}
			subJson.append(",");
		}
		// Removes the trailing comma after the last sub entry.
		if (subJson.length() > 0) {
			subJson.setLength(subJson.length() - 1);
		}
		return subJson.toString();
	}

	/**
	 * 合并JSON
	 * JSON合并就是一个数据替换过程，如果数据是数组，一个相同主键，另一个不相同主键，一个相同，一个不同，一个不同新增，一个不同直接退出，两个相同，子节点编辑
	 * @param data
	 */
	public void merge(String data){
		LOGGER.debug("json data ### {}",data);
		// Makes sure `data` holds at least the skeleton before merging into it.
		if(!initialize){
			init();
		}
		// init throws when boDef is empty and not yet initialized, so this branch is reached only
		// when initialize was already true. In that case the incoming text replaces `data` as it
		// is.
		if(BeanUtils.isEmpty(getBoDef())){
			LOGGER.warn("业务数据为空！");
			this.data = data;
			return;
		}
		// Empty input leaves the current data untouched.
		if(StringUtil.isEmpty(data)){
			return;
		}
		// SUPPRESS_EXCEPTIONS makes reads of absent paths return null instead of throwing, and
		// DEFAULT_PATH_LEAF_TO_NULL makes an absent leaf read as null. The merge relies on this
		// when it probes optional keys.
		Configuration conf = Configuration.defaultConfiguration().addOptions(Option.SUPPRESS_EXCEPTIONS).addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL);
		
		ReadContext readContext = JsonPath.using(conf).parse(data);
		Object tempJson = null;
		if(BeanUtils.isNotEmpty(getBoDef())){
			// Accepts input wrapped under the definition code: with code "order",
			// {"order":{"name":"a"}} is unwrapped to {"name":"a"}. Unwrapped input is used as is.
			tempJson = readContext.read("$."+getBoDef().getCode());
		}
		if(BeanUtils.isNotEmpty(tempJson)){
			data = JsonUtil.getJSONString(tempJson);
		}
		// The model is rebuilt from the definition rather than taken from `data`. Only its
		// top-level keys drive the merge, so top-level input keys unknown to the definition are
		// ignored.
		String jsonModel = initJson(getBoDef());
		//1 从模型中读出最新的模型丰富
		ReadContext modelReadContext = JsonPath.using(conf).parse(jsonModel);
		Map<String, Object> modelMap = modelReadContext.json();
		//2 读出原始Data数据用于合并
		ReadContext srcReadContext = JsonPath.using(conf).parse(this.data);
		WriteContext srcWriteContext = JsonPath.using(conf).parse(this.data);
		Map<String, Object> srcMap = srcReadContext.json();
		//3 读出变更的data数据
		ReadContext targetReadContext = JsonPath.using(conf).parse(data);
		Map<String, Object> targetMap = targetReadContext.json();
		//4 基于模型进行合并数据
		Set<String> modelKeySet = modelMap.keySet();
		for(String modelKey:modelKeySet){
			LOGGER.warn("modelKey={}, targetMap={}", modelKey, targetMap);
			mergeModelAttr(modelKey, targetReadContext, targetMap, srcReadContext, srcMap, srcWriteContext);
			
		}		
		
		// The written copy becomes the new data. rewriteDataPK then forces the primary key to
		// this.id.
		this.data = srcWriteContext.jsonString();
		//boCode + pk 主键值重写
		rewriteDataPK();

	}
	
	/**
	 * Keys absent from the incoming data are skipped, which makes the merge a partial update. Sub
	 * definitions are dispatched by relation. Plain attributes are overwritten with the incoming
	 * value, including null. Keys that are neither are left alone.
	 */
	private void mergeModelAttr(String modelKey,ReadContext targetReadContext,Map<String,Object> targetMap,ReadContext srcReadContext,Map<String,Object> srcMap,WriteContext srcWriteContext){
		Filter filternull = null;
		BoDefPo subModelEntity = null;
		String path = "$."+modelKey;
		LOGGER.debug("path------>{}",path);
		if(!targetMap.containsKey(modelKey)){
			return;
		}
		//5 判存：srcData、targetData 中是否有这个属性则进一步合并处理
		if(getBoDef().isSubDef(modelKey)){
			subModelEntity = getBoDef().getSubDef(modelKey);//不算是string哦 - 我是一个嵌套的BO对象
			// The sub object's primary-key attribute code, used to match incoming rows or objects
			// against existing ones.
			String subPk = subModelEntity.getPkAttr().getCode();//子对象主键名称
			LOGGER.warn("modelKey={}, targetMap={}, subModelEntity={}", modelKey, targetMap, subModelEntity);
			//6 同一层级的数据进行替换操作，假设 = self 单独处理过了
			//   6.1 对象类型（外部存在嵌套的对象，不仅仅是扁平结构，通过sub节点读取嵌套的BO）
			if(BoRelation.ONE2ONE.getValue().equals(subModelEntity.getRelation())){
				// A false result means the object was replaced or removed as a whole, and handling
				// of this key ends.
				boolean canContinue = mergeOneToOne(modelKey, targetReadContext, targetMap, srcReadContext, srcMap, srcWriteContext, path, subPk, subModelEntity);
				if (!canContinue)
					return;
			}
			
			//6.2 集合类型
			if(BoRelation.ONE2MANY.getValue().equals(subModelEntity.getRelation())) {
				boolean canContinue = mergeOneToMany(modelKey, targetReadContext, targetMap, srcReadContext, srcMap, srcWriteContext, path, subPk, subModelEntity);
				if (!canContinue)
					return;
			}
			// Relations other than ONE2ONE and ONE2MANY are rejected here as well as in
			// initSubJson.
			if (!BoRelation.ONE2ONE.getValue().equals(subModelEntity.getRelation()) && !BoRelation.ONE2MANY.getValue().equals(subModelEntity.getRelation())){
				throw new BaseException("暂不支持根对象类型为【"+subModelEntity.getRelation()+"】的数据合并！");
			}
		
		}else if(getBoDef().isAttr(modelKey)){
			// Reads from the unwrapped incoming JSON and writes the value at the same top-level
			// path in the written copy.
			Object targetValue = targetReadContext.read(path);
			srcWriteContext.set(path, targetValue,filternull);
			LOGGER.debug("data------>{}",srcWriteContext.jsonString());
		}
	}
	
	/**
	 * 实体归并一集合，模型没有
	 * 
	 * 
	 * @param modelKey      模型BO 属性编码Code
	 * @param targetReadContext   待合并的 ReadContext上下文
	 * @param targetMap           待合并的 实例解析缓存器
	 * @param srcReadContext      原始数据 ReadContext  上下文
	 * @param srcMap              原始数据 实例解析缓存器
	 * @param srcWriteContext     原始数据 WriteContext 上下文
	 * @param path                JsonPath 路径表达式
	 * @param subPk               子实体 主键编码
	 * @param subModelEntity      子实体定义
	 * 
	 * 
	 */
	private boolean mergeOneToMany(String modelKey,ReadContext targetReadContext,Map<String,Object> targetMap,ReadContext srcReadContext,Map<String,Object> srcMap,WriteContext srcWriteContext,String path,String subPk,BoDefPo subModelEntity) {
		// Merges a collection by primary key. An empty incoming list deletes the key. Incoming
		// rows that all lack a key replace the list. Otherwise, existing rows whose key is not in
		// the incoming data are deleted, rows with matching keys are edited field by field, and
		// incoming rows without a key or with an unmatched key are appended. Returns true only on
		// the field-by-field path.
		Object srcObject = srcMap.get(modelKey);
		Filter filternull = null;
		Object targetValue = null;
		List<Map<String,Object>> srcSubMapList = null;
		List<Map<String,Object>> targetSubMapList = null;
		// Existing data for a collection must be a list, or empty.
		if(BeanUtils.isNotEmpty(srcObject)){
			if(srcObject instanceof List){
				srcSubMapList=(List<Map<String,Object>>)srcObject;
			}else{
				throw new BaseException("子对象数据格式要求集合或列表，请检查传入值！");
			}
		}
		
		// Puts an empty array in place when there is nothing yet, so the deletes and appends below
		// act on an array.
		if(null == srcSubMapList ||srcSubMapList.isEmpty()){
			srcWriteContext.set(path,new ArrayList<Object>(),filternull);
			LOGGER.debug("data------>{}",srcWriteContext.jsonString());
		}

		Object targetObject = targetMap.get(modelKey);
		if(BeanUtils.isNotEmpty(targetObject)){
			if(targetObject instanceof List){
				targetSubMapList=(List<Map<String,Object>>)targetObject;
			}else{
				throw new BaseException("子对象数据格式要求集合或列表，请检查传入值！");
			}
		}
		// An empty or missing incoming list removes the whole key from the data and stops, so
		// sending [] clears the collection.
		if(null == targetSubMapList ||targetSubMapList.isEmpty()){
			srcWriteContext.delete(path,filternull);
			LOGGER.debug("data------>{}",srcWriteContext.jsonString());
			return false;
		}
		
		//待合并的主键集合
		Filter filterHasPk = Filter.filter(where(subPk).exists(true)).and(where(subPk).empty(false));
		// Incoming rows whose primary key exists and is non-empty.
		List<Map<String,Object>> targetHasPkDataList = targetReadContext.read(path+"[?]",filterHasPk);//"$.activity_to_transition[?]"
		//待合并的主键集合是空的，直接替换目标列表值
		if(targetHasPkDataList.isEmpty()){
			targetValue = targetReadContext.read(path);
			srcWriteContext.set(path, targetValue,filternull);
			return false;
		}
		List<Object> pks = new ArrayList<Object>();
		for(Map<String,Object> hasPkData:targetHasPkDataList){
			pks.add(hasPkData.get(subPk));
		}
		
		//目标没有的删除待合并的元素
		LOGGER.debug("data------>{}",srcWriteContext.jsonString());
		// Deletes from the written copy every existing row that has no key or whose key is absent
		// from the incoming keys. For example, with existing rows keyed 1, 2 and one unkeyed row,
		// and incoming keys 2 and 3, rows 1 and the unkeyed row are removed and row 2 stays.
		Filter filterNoPk = Filter.filter(where(subPk).exists(false)).or(where(subPk).empty(true));
		Filter filterPkNotIn = Filter.filter(where(subPk).exists(true)).and(where(subPk).empty(false)).and(where(subPk).nin(pks));
		srcWriteContext.delete(path+"[?]",filterNoPk.or(filterPkNotIn));//"$.activity_to_transition[?]"
		LOGGER.debug("data------>{}",srcWriteContext.jsonString());
		
		//合并相同主键元素
		Filter filterPkIn = Filter.filter(where(subPk).exists(true)).and(where(subPk).empty(false)).and(where(subPk).in(pks));
		// Matching rows are read from the snapshot before the merge. srcPks records their keys so
		// that new rows can be told apart later.
		List<Map<String,Object>> resultMapList = srcReadContext.read(path+"[?]",filterPkIn);
		List<Object> srcPks = new ArrayList<Object>();
		for(Map<String,Object> resultMap:resultMapList){
			srcPks.add(resultMap.get(subPk));
			for(Map<String,Object> targetResultMap:targetHasPkDataList){
				// Keys are compared with equals, so a string "2" and a number 2 do not match.
				if(targetResultMap.get(subPk).equals(resultMap.get(subPk))){
					Object subPkValue = targetResultMap.get(subPk);//子对象主键值
					// Selects the row in the written copy whose key equals this value; every write
					// for this row goes through it.
					Filter filtePk = Filter.filter(where(subPk).exists(true)).and(where(subPk).is(subPkValue));
					Set<String> srcSubKeySet = resultMap.keySet();
					for(String srcSubKey:srcSubKeySet){
						LOGGER.debug("path------>{}",path+"[?]."+srcSubKey);
						// Fields the incoming row does not mention keep their existing values.
						if(!targetResultMap.containsKey(srcSubKey)){
							continue;
						}
						// For a nested sub object inside a row, the recursion runs on contexts
						// rooted at the row: the incoming row, the original row, and the row found
						// in the written copy by filtePk. This lets the nested merge use "$.key"
						// paths. get(0) relies on the row still being present, which holds because
						// its key is among the incoming keys and so survived the delete above.
						if(subModelEntity.isSubDef(srcSubKey)){
							BoDefPo subModelEntity0 = subModelEntity.getSubDef(srcSubKey);//不算是string哦 - 我又是一个嵌套的BO对象
							String srcSubPk = subModelEntity0.getPkAttr().getCode();//子对象主键名称
							//以当前行为根合并嵌套对象：待合并行、原始行、写入中的行
							ReadContext rowTargetReadContext = JsonPath.parse(targetResultMap, targetReadContext.configuration());
							ReadContext rowSrcReadContext = JsonPath.parse(resultMap, srcReadContext.configuration());
							List<Map<String,Object>> srcWriteRows = JsonPath.read((Object)srcWriteContext.json(), path+"[?]", filtePk);
							WriteContext rowSrcWriteContext = JsonPath.parse(srcWriteRows.get(0), srcWriteContext.configuration());
							if(BoRelation.ONE2ONE.getValue().equals(subModelEntity0.getRelation())){
								mergeOneToOne(srcSubKey,rowTargetReadContext, targetResultMap, rowSrcReadContext, resultMap, rowSrcWriteContext, "$."+srcSubKey, srcSubPk, subModelEntity0);
							}
							if(BoRelation.ONE2MANY.getValue().equals(subModelEntity0.getRelation())) {
								mergeOneToMany(srcSubKey,rowTargetReadContext, targetResultMap, rowSrcReadContext, resultMap, rowSrcWriteContext, "$."+srcSubKey, srcSubPk, subModelEntity0);
							}
							if (!BoRelation.ONE2ONE.getValue().equals(subModelEntity0.getRelation()) && !BoRelation.ONE2MANY.getValue().equals(subModelEntity0.getRelation())){
								throw new BaseException("暂不支持根对象类型为【"+subModelEntity0.getRelation()+"】的数据合并！");
							}
							continue;
						}
						// Plain field of a matched row: the incoming value overwrites the existing
						// one in the written copy.
						targetValue = targetResultMap.get(srcSubKey);
						srcWriteContext.set(path+"[?]."+srcSubKey,targetValue,filtePk);//"$.activity_to_transition[?]."
						LOGGER.debug("data------>{}",srcWriteContext.jsonString());
					}
					// Fields present only in the incoming row are added to the matched row.
					Set<String> targetSubKeySet = targetResultMap.keySet();
					for(String targetSubKey:targetSubKeySet){
						LOGGER.debug("path------>{}",path+"[?]."+targetSubKey);
						if(!srcSubKeySet.contains(targetSubKey)){
							targetValue=targetResultMap.get(targetSubKey);
							srcWriteContext.set(path+"[?]."+targetSubKey,targetValue,filtePk);//"$.activity_to_transition[?]."
							LOGGER.debug("data------>{}",srcWriteContext.jsonString());
						}
					}
					continue;
				}
			}
		}
		//把新加数据合并：无主键，或主键不在原始数据中
		Filter filterNewPk = Filter.filter(where(subPk).exists(true)).and(where(subPk).empty(false)).and(where(subPk).nin(srcPks));
		List<Map<String,Object>> targetNewDataList = targetReadContext.read(path+"[?]",filterNoPk.or(filterNewPk));//"$.activity_to_transition[?]"
		if(!targetNewDataList.isEmpty()){
			for(Map<String,Object> newData:targetNewDataList){
				srcWriteContext.add(path, newData,filternull);
				LOGGER.debug("new data------>{}",srcWriteContext.jsonString());
			}
		}
		return true;
	}
	
	
	/**
	 * 实体归并一对一，模型没有
	 * 
	 * 
	 * @param modelKey      模型BO 属性编码Code
	 * @param targetReadContext   待合并的 ReadContext上下文
	 * @param targetMap           待合并的 实例解析缓存器
	 * @param srcReadContext      原始数据 ReadContext  上下文
	 * @param srcMap              原始数据 实例解析缓存器
	 * @param srcWriteContext     原始数据 WriteContext 上下文
	 * @param path                JsonPath 路径表达式
	 * @param subPk               子实体 主键编码
	 * @param subModelEntity      子实体定义
	 * 
	 * 
	 */
	private boolean mergeOneToOne(String modelKey,ReadContext targetReadContext,Map<String,Object> targetMap,ReadContext srcReadContext,Map<String,Object> srcMap,WriteContext srcWriteContext,String path,String subPk,BoDefPo subModelEntity){
		// Merges a one-to-one sub object. An empty incoming object deletes it. An incoming object
		// with a missing or empty key, a key that differs from the existing one, or an existing
		// object with an empty key is written over whole. Only when both keys are present and
		// equal are the fields edited one by one, recursing into nested sub definitions. Returns
		// true only in that last case.
		Object srcObject = srcMap.get(modelKey);
		Filter filternull = null;
		Object srcValue = null;
		Object targetValue = null;
		Map<String,Object> srcSubMap = null;
		Map<String,Object> targetSubMap = null;
		// Existing data for a one-to-one sub must be an object (Map), or empty.
		if(BeanUtils.isNotEmpty(srcObject)){
			if(srcObject instanceof Map){
				srcSubMap=(Map<String,Object>)srcObject;
			}else{
				throw new BaseException("子对象数据格式要求对象，并非集合或列表，请检查传入值！");
			}
		}
		
		// An existing empty object is removed from the written copy before the incoming value is
		// considered.
		if(null == srcSubMap||srcSubMap.size()==0){
			srcWriteContext.delete(path,filternull);
			LOGGER.debug("data------>{}",srcWriteContext.jsonString());
		}
		
		Object targetObject = targetMap.get(modelKey);
		if(BeanUtils.isNotEmpty(targetObject)){
			if(targetObject instanceof Map){
				targetSubMap=(Map<String,Object>)targetObject;
			}else{
				throw new BaseException("子对象数据格式要求对象，并非集合或列表，请检查传入值！");
			}
		}
		// An empty or missing incoming object deletes the key and stops.
		if(null == targetSubMap ||targetSubMap.size()==0){
			srcWriteContext.delete(path,filternull);
			LOGGER.debug("data------>{}",srcWriteContext.jsonString());
			return false;
		}
		// The existing key is read from the snapshot before the merge, not from the written copy.
		srcValue = srcReadContext.read(path+"."+subPk);//"$."+modelKey+"."+subSrcPk
		//原始数据为空主键为空，执行替换
		if(null == srcValue ||"".equals(srcValue)){
			srcWriteContext.delete(path,filternull);
			LOGGER.debug("data------>{}",srcWriteContext.jsonString());
		}
		boolean isContinue = true;
		// An incoming object without a key field replaces the existing one whole.
		if(!targetSubMap.containsKey(subPk)){
			targetValue = targetReadContext.read(path);
			srcWriteContext.set(path, targetValue,filternull);
			LOGGER.debug("data------>{}",srcWriteContext.jsonString());
			return false;
		}
		targetValue = targetReadContext.read(path+"."+subPk);
		//前后主键都有值，判断是否相同，相同编辑，不同替换
		if(null != targetValue && !"".equals(targetValue)){
			// Equal keys mean the same record, so it is edited in place rather than replaced.
			if(targetValue.equals(srcValue)){//主键相同编辑
				if(null != srcSubMap && srcSubMap.size()!=0){
					Set<String> srcSubKeySet = srcSubMap.keySet();
					String parentPath = path;
					for(String srcSubKey:srcSubKeySet){
						// path is reassigned from parentPath for each field, so the recursive
						// calls and writes below use the full path of that field, e.g.
						// "$.addr.city".
						path = parentPath+"."+srcSubKey;
						LOGGER.debug("path------>{}",path);
						if(!targetSubMap.containsKey(srcSubKey)){
							continue;
						}
						if(subModelEntity.isSubDef(srcSubKey)){
							BoDefPo subModelEntity0 = subModelEntity.getSubDef(srcSubKey);
							String srcSubPk = subModelEntity0.getPkAttr().getCode();//子对象主键
							if(BoRelation.ONE2ONE.getValue().equals(subModelEntity0.getRelation())){
								// Nested calls pass the same whole-document contexts together with
								// the nested path, so deeper objects are resolved from the root.
								mergeOneToOne(srcSubKey,targetReadContext, targetSubMap, srcReadContext, srcSubMap, srcWriteContext, path, srcSubPk, subModelEntity0);
							}
							if(BoRelation.ONE2MANY.getValue().equals(subModelEntity0.getRelation())) {
								mergeOneToMany(srcSubKey,targetReadContext, targetSubMap, srcReadContext, srcSubMap, srcWriteContext, path, srcSubPk, subModelEntity0);
							}
							if (!BoRelation.ONE2ONE.getValue().equals(subModelEntity0.getRelation()) && !BoRelation.ONE2MANY.getValue().equals(subModelEntity0.getRelation())){
								throw new BaseException("暂不支持根对象类型为【"+subModelEntity0.getRelation()+"】的数据合并！");
							}
						}else{
							// A plain field is overwritten with the incoming value at its full
							// path.
							targetValue = targetReadContext.read(path);
							srcWriteContext.set(path, targetValue,filternull);
							LOGGER.debug("data------>{}",srcWriteContext.jsonString());
						}
					}
				}else{
					isContinue = false;
				}
			}else{//主键不同替换
				targetValue = targetReadContext.read(path);
				srcWriteContext.set(path, targetValue,filternull);
				LOGGER.debug("data------>{}",srcWriteContext.jsonString());
				isContinue = false;
			}
		}else{//主键为空替换
			targetValue = targetReadContext.read(path);
			srcWriteContext.set(path, targetValue,filternull);
			LOGGER.debug("data------>{}",srcWriteContext.jsonString());
			isContinue = false;
		}
		return isContinue;
	}
	
	/**
	 * 以JSON格式设置数据
	 * 
	 * @param data
	 */
	public void setData(String data) {
		// Empty input is ignored. Non-JSON input throws. Valid JSON marks the model initialized,
		// so a later init or merge will not replace it with the skeleton.
		if (StringUtil.isEmpty(data)) {
			return;
		}
		if (JsonUtil.isNotJson(data)) {
			throw new BaseException("数据格式不合法，请传入json数据");
		}
		initialize = true;
		this.data = data;
	}

	
	/**
	 * 获取JSON格式的数据
	 * 
	 * @return 数据
	 */
	public String getData() {
		return data;
	}

	/**
	 * 根据key获取相应的数据
	 * 
	 * @param key
	 *            对应属性的Code
	 * @return Object
	 */
	public Object get(String key) {
		// The key goes through handlerPath first. An absent path yields null through the
		// configured options, and any exception during parsing or reading also yields null.
		Object obj = null;
		try {
			Configuration conf = Configuration.defaultConfiguration().addOptions(Option.SUPPRESS_EXCEPTIONS).addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL);
			ReadContext readContext = JsonPath.using(conf).parse(data);
			String path = handlerPath(key);
			obj = readContext.read(path);
		} catch (Exception e) {
			return null;
		}
		return obj;
	}

	/**
	 * 为数据设值
	 * <p>
	 * 注意:如果包含有子节点数据的设置，则节点必须存在
	 * 
	 * @param key
	 *            Key
	 * @param val
	 *            Value
	 */
	public void set(String key, Object val) {
		// On the literal "{}" the skeleton is built first, but only if not yet initialized, so
		// paths into sub objects can exist. The written document is serialized back into `data`.
		if (isEmpty()) {
			init();
		}
		Configuration conf = Configuration.defaultConfiguration().addOptions(Option.SUPPRESS_EXCEPTIONS).addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL);
		Filter filternull = null;
		WriteContext writeContext = JsonPath.using(conf).parse(data);
		String path = handlerPath(key);
		writeContext.set(path, val, filternull);
		data = writeContext.jsonString();
	}

	/**
	 * 获取数据类型：JSON
	 * 
	 * @return JSON
	 */
	@JsonIgnore
	public String getDataType() {
		return "json";
	}

	/**
	 * 判断数据是不是空
	 * 
	 * @return 是否是空
	 */
	@JsonIgnore
	public Boolean isEmpty() {
		// Only the exact text "{}" counts as empty; "{ }" or a skeleton of empty strings does not.
		return "{}".equals(data);
	}

	/**
	 * 根据key删除数据
	 * 
	 * @param key
	 */
	public void removeKeyAndValue(String key) {
		// Deletes the path resolved by handlerPath from the document and re-serializes it into
		// `data`.
		Configuration conf = Configuration.defaultConfiguration().addOptions(Option.SUPPRESS_EXCEPTIONS).addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL);
		Filter filternull = null;
		WriteContext writeContext = JsonPath.using(conf).parse(data);
		String path = handlerPath(key);
		writeContext.delete(path, filternull);
		data = writeContext.jsonString();
	}

	/**
	 * 获取BoName
	 * 
	 * @return
	 */
	@JsonIgnore
	public String getBoName() {
		if (BeanUtils.isEmpty(boDef)) {
			return null;
		}
		return getBoDef().getName();
	}

	/**
	 * 设置BoName
	 * 
	 * @param boName
	 *            名称
	 */
	public void setBoName(String boName) {
		// Does nothing when no definition is set.
		if (BeanUtils.isNotEmpty(boDef)) {
			getBoDef().setName(boName);
		}
	}

	/**
	 * 将Map对象设置到现有模型中
	 * 
	 * @param key
	 *            key
	 * @param dataObject
	 *            Map对象
	 */
	public void setDataObject(String key, DataObjectModel dataObject) {
		set(key, dataObject == null ? null : JsonUtil.getMapFromJson(dataObject.getData()));
	}

	/**
	 * 将Map List 对象设置到现有模型中
	 * 
	 * @param key
	 *            key
	 * @param list
	 *            Map List对象
	 */
	public void setDataObjects(String key, List<DataObjectModel> list) {
		// The list must not be null. Each element's JSON is parsed into a map, and the resulting
		// list replaces whatever value is at the key.
		List<Object> ary = new ArrayList<Object>();
		for (DataObjectModel dataObject : list) {
			ary.add(JsonUtil.getMapFromJson(dataObject.getData()));
		}
		set(key, ary);
	}

	/**
	 * 获取当前属性名称
	 * 
	 * @return
	 */
	public String getAttrName() {
		return attrName;
	}

	/**
	 * 设置当前属性名称
	 * 
	 * @param attrName
	 *            属性名称
	 */
	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	public Boolean isInitialize() {
		return initialize;
	}

	public void setInitialize(Boolean initialize) {
		this.initialize = initialize;
	}

	/**
	 * 对Path进行处理
	 * <p>
	 * 为了兼容之前的做法,$代表当前的模型对象。在进行跌代时在$后跟上节点。
	 * <ul>
	 * <li>$为当前模型的Code。由于为兼容之前的做法。在JsonPath需要对当前模型节点。</li>
	 * <li>在当前模型中加入两次code。第一次代表当前模型的$。第二次代表真实的节点数据。</li>
	 * <li>此处代码就是判断path为真实的数据还是作为$的数据。并且进行正则</li>
	 * </ul>
	 * 
	 * @param path
	 *            处理路径
	 * 
	 * @return 改变后的数据
	 */
	private String handlerPath(String path) {
		// Matches a leading word followed by a dot. When that word equals the definition code, or
		// there is no definition, it becomes "$": "order.items[0].qty" with code "order" gives
		// "$.items[0].qty". Other paths are returned unchanged. The replacement is written "\\$"
		// because replaceFirst treats a bare $ as a group reference.
		Pattern regex = Pattern.compile("^(\\w+)\\..*");
		Matcher regexMatcher = regex.matcher(path);
		if (regexMatcher.find()) {
			String pathFirstNode = regexMatcher.group(1);// 第一个节点
			if (BeanUtils.isEmpty(getBoDef()) ||pathFirstNode.equals(getBoDef().getCode())) {
				return path.replaceFirst(pathFirstNode, "\\$");
			}
		}
		return path;
	}

	/**
	 * 将实例数据，转换成Map
	 * 
	 * @return 实例Map
	 */
	public Map<String, Object> instData2Map() {
		// Wraps the data under the definition code, e.g. {"name":"a"} with code "order" becomes
		// {"order":{"name":"a"}}. boDef must be set.
		String mapJson = "{\"" + getBoDef().getCode() + "\":" + data + "}";
		Map<String, Object> map = JsonUtil.getMapFromJson(mapJson);
		return map;
	}

	/**
	 * 根据path获取属性实例
	 * 
	 * @param path
	 * @return
	 */
	public BoAttributePo getAttributeByPath(String path) {
		// The greedy pattern removes everything from the first "[" to the last "]". Only the
		// second segment is then matched against top-level attributes, so "order.name" finds
		// attribute "name" and deeper segments are ignored. Returns null for a single-segment path
		// or when no attribute matches.
		String newPath = path.replaceAll("\\[.*\\]", "");
		String[] pathAry = newPath.split("\\.");
		int count = pathAry.length;
		// 至少两层
		if (count < 2) {
			return null;
		}
		BoAttributePo attr = null;
		List<BoAttributePo> attributes = getBoDef().getAttrList();
		for (int i = 0; i < attributes.size(); i++) {
			BoAttributePo boAttribute = attributes.get(i);
			if (pathAry[1].equals(boAttribute.getCode())) {
				attr = boAttribute;
				break;
			}
		}
		return attr;
	}

	/**
	 * 通过PATH获取子对象定义
	 * 
	 * @param path
	 * @return
	 */
	public BoDefPo getSubBoDefByPath(String path) {
		// The lazy pattern removes each bracket pair separately. The last segment is looked up
		// among the top-level sub definitions, e.g. "order.items[0]" finds sub "items".
		String newPath = path.replaceAll("\\[.*?\\]", "");
		String[] pathAry = newPath.split("\\.");
		int count = pathAry.length;
		// 至少两层
		if (count < 2) {
			return null;
		}
		Map<String, BoDefPo> subBoDefMap = getBoDef().getSubMap();
		return subBoDefMap.get(pathAry[pathAry.length - 1]);
	}

	/**
	 * Array、对象的转换
	 */
	private void toMap(Map<String, Object> map) {
		// Recursively replaces values whose string form is a JSON object or array with a parsed
		// map or list of maps, storing null for empty ones. Entries are updated with put on
		// existing keys during iteration, which does not change the map's structure.
		Map<String, Object> tmpMap = null;
		List<Map<String, Object>> tmpListMap = null;

		if (BeanUtils.isEmpty(map)) {
			return;
		}

		String key = null;
		String value = null;
		Object valueObject = null;

		for (Map.Entry<String, Object> entry : map.entrySet()) {
			key = entry.getKey();
			valueObject = entry.getValue();

			value = valueObject.toString();

			if (JsonUtil.isJsonObject(value)) {
				tmpMap = JsonUtil.getMapFromJson(value);
				if (BeanUtils.isEmpty(tmpMap)) {
					tmpMap = null;
				}
				map.put(key, tmpMap);

				toMap(tmpMap);
			} else if (JsonUtil.isJsonArray(value)) {
				tmpListMap = JsonUtil.getDTOList(value);
				if (BeanUtils.isEmpty(tmpListMap)) {
					tmpListMap = null;
				} else {
					for (Map<String, Object> tMap : tmpListMap) {
						toMap(tMap);
					}
				}
				map.put(key, tmpListMap);
			}
		}
		return;
	}

	/**
	 * 根据path获取String值
	 * 
	 * @param key
	 *            路径
	 * 
	 * @return String值
	 */
	public String getString(String key) {
		Object obj = get(key);
		// Null or empty values come back as "" rather than null, which the numeric getters rely
		// on.
		if (BeanUtils.isNotEmpty(obj)) {
			return obj.toString();
		}

		return "";
	}

	/**
	 * 根据path获取值
	 * 
	 * @param key
	 *            路径
	 * 
	 * @return Integer
	 */
	public Integer getInt(String key) {
		// Thousands separators are stripped, so "1,234" parses to 1234. Blank gives null, and
		// other non-numeric text makes parseInt throw NumberFormatException. getLong, getFloat and
		// getShort below follow the same rule.
		String value = getString(key).replaceAll(",", "");
		if (StringUtil.isBlank(value)) {
			return null;
		}
		return Integer.parseInt(value);
	}

	/**
	 * 根据path获取值
	 * 
	 * @param key
	 *            路径
	 * 
	 * @return Long
	 */
	public Long getLong(String key) {
		String value = getString(key).replaceAll(",", "");
		if (StringUtil.isBlank(value)) {
			return null;
		}
		return Long.parseLong(value);
	}

	/**
	 * 根据path获取值
	 * 
	 * @param key
	 *            路径
	 * 
	 * @return Float
	 */
	public Float getFloat(String key) {
		String value = getString(key).replaceAll(",", "");
		if (StringUtil.isBlank(value)) {
			return null;
		}
		return Float.parseFloat(value);
	}

	/**
	 * 根据path获取值
	 * 
	 * @param key
	 *            路径
	 * 
	 * @return Short
	 */
	public Short getShort(String key) {
		String value = getString(key).replaceAll(",", "");
		if (StringUtil.isBlank(value)) {
			return null;
		}
		return Short.parseShort(value);
	}

	/**
	 * 根据path获取值
	 * 
	 * @param key
	 *            路径
	 * 
	 * @return Boolean
	 */
	public Boolean getBoolean(String key) {
		String value = getString(key);
		// Blank reads as false. parseBoolean returns true only for "true" in any letter case.
		value = StringUtil.isBlank(value) ? "false" : value;
		return Boolean.parseBoolean(value);
	}

	/**
	 * 根据path获取时间格式的值
	 * 
	 * @param key
	 *            路径
	 * @return 时间
	 */
	public Date getDate(String key) {
		// The attribute's own format is used when the path resolves to one. Otherwise
		// DateFormatUtil's default formats apply. A parse failure is rethrown as BaseException
		// carrying the value and the format.
		BoAttributePo attribute = getAttributeByPath(key);
		String dateString = getString(key);
		if (BeanUtils.isEmpty(dateString)) {
			return null;
		}
		String format = "";
		if (BeanUtils.isNotEmpty(attribute)) {
			format = attribute.getFormat();
		}
		try {
			// 如果没有提供pattern，则使用默认支持的格式
			if (BeanUtils.isEmpty(format)) {
				return DateFormatUtil.parse(dateString);
			}
			return DateFormatUtil.parse(dateString, format);
		} catch (Exception e) {
			throw new BaseException("将获取的值转换为Date类型时出错了,日期的值:" + dateString + ",日期的格式:" + format);
		}
	}
	/**
	 * 判断是否开启流程转换
	 * 
	 * @return
	 */
	public boolean isControlTransferEnabled() {
		// Reads the property as a Boolean, defaulting to false when it is not configured.
		return AppUtil.getProperty("business.control.transfer.form.enabled", Boolean.class, false);
	}
	
	
	/**
	 * 主键重写
	 */
	private void rewriteDataPK() {
		// With no id the data keeps whatever key it has. Otherwise "code.pk" is resolved by
		// handlerPath to "$.pk", so with code "order" and pk "id_" the data's id_ field is set to
		// this.id. boDef must then be set.
		if (StringUtil.isBlank(this.id)) {
			return;
		}
		String pk = this.boDef.getPk();
		String boCode = this.boDef.getCode();
		set(boCode + "." + pk, this.id);
	}
}
