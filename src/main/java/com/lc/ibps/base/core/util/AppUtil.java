package com.lc.ibps.base.core.util;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 
 * <pre> 
 * 描述：应用配置工具类，配置项取自JVM系统属性（-Dkey=value）
 * </pre>
 * 
 */
public class AppUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private AppUtil() {
	}

	/**
	 * 读取配置项并转换为指定类型，未配置时返回默认值
	 * 
	 * @param key
	 * @param type
	 * @param defaultValue
	 * @return 配置值
	 */
	public static <T> T getProperty(String key, Class<T> type, T defaultValue) {
		String value = System.getProperty(key);
		if (value == null) {
			return defaultValue;
		}
		return MAPPER.convertValue(value, type);
	}
}
