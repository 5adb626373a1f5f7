/*
 * Null-aware emptiness tests for strings.
 */
package com.lc.ibps.base.core.util.string;

/**
 * 
 * <pre> 
 * 描述：字符串工具类
 * </pre>
 * 
 */
public class StringUtil {

	private StringUtil() {
	}

	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * 是否为空白：null、空字符串或只有空白字符
	 * 
	 * @param str
	 * @return 是否空白
	 */
	public static boolean isBlank(String str) {
		// Unlike isEmpty, text made only of spaces, such as "  ", counts as blank because trim
		// removes it.
		return str == null || str.trim().isEmpty();
	}
}
