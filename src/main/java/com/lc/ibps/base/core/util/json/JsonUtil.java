/*
 * Wraps one shared Jackson mapper for serializing objects, testing whether text is a JSON
 * container, and parsing text into maps or lists of maps. The detection methods go through
 * readTree, which turns null or unparsable input into null. As a result they return a boolean
 * instead of throwing. Parsing and serializing go through paths that rethrow Jackson failures as
 * the unchecked BaseException.
 */
package com.lc.ibps.base.core.util.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.base.core.exception.BaseException;

import java.util.List;
import java.util.Map;

/**
 * 
 * <pre> 
 * 描述：JSON工具类（基于Jackson）
 * </pre>
 * 
 */
public class JsonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private JsonUtil() {
	}

	/**
	 * 对象转换为JSON字符串
	 * 
	 * @param obj
	 * @return JSON字符串
	 */
	public static String getJSONString(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			throw new BaseException("对象转换为JSON失败：" + e.getMessage());
		}
	}

	/**
	 * 是否不是JSON对象或JSON数组
	 * 
	 * @param json
	 * @return 是否不是JSON
	 */
	public static boolean isNotJson(String json) {
		JsonNode node = readTree(json);
		// Scalars such as "5" parse to a value node, so they count as not JSON, just like invalid
		// text.
		return node == null || !node.isContainerNode();
	}

	public static boolean isJsonObject(String json) {
		JsonNode node = readTree(json);
		return node != null && node.isObject();
	}

	public static boolean isJsonArray(String json) {
		JsonNode node = readTree(json);
		return node != null && node.isArray();
	}

	public static Map<String, Object> getMapFromJson(String json) {
		return readValue(json, new TypeReference<Map<String, Object>>() {
		});
	}

	/**
	 * Only a top-level array of objects fits this type. Input such as [1,2] fails in readValue and
	 * surfaces as BaseException.
	 */
	public static List<Map<String, Object>> getDTOList(String json) {
		return readValue(json, new TypeReference<List<Map<String, Object>>>() {
		});
	}

	private static JsonNode readTree(String json) {
		if (json == null) {
			return null;
		}
		try {
			return MAPPER.readTree(json);
		} catch (JsonProcessingException e) {
			// Swallowing the parse error here is what lets the three detection methods answer
			// false instead of throwing.
			return null;
		}
	}

	private static <T> T readValue(String json, TypeReference<T> type) {
		try {
			return MAPPER.readValue(json, type);
		} catch (JsonProcessingException e) {
			throw new BaseException("JSON解析失败：" + e.getMessage());
		}
	}
}
