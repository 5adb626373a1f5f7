/*
 * Null-or-empty checks that treat strings, collections, maps and arrays alike.
 */
package com.lc.ibps.base.core.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 
 * <pre> 
 * 描述：对象判空工具类
 * </pre>
 * 
 */
public class BeanUtils {

	private BeanUtils() {
	}

	/**
	 * 判断对象是否为空：null、空字符串、空集合、空Map或空数组
	 * 
	 * @param o
	 * @return 是否为空
	 */
	public static boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		}
		if (o instanceof String) {
			return ((String) o).isEmpty();
		}
		if (o instanceof Collection) {
			return ((Collection<?>) o).isEmpty();
		}
		if (o instanceof Map) {
			return ((Map<?, ?>) o).isEmpty();
		}
		if (o.getClass().isArray()) {
			return Array.getLength(o) == 0;
		}
		// Any other non-null value counts as non-empty. For example, the number 0 returns false,
		// and so does a string of spaces.
		return false;
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}
