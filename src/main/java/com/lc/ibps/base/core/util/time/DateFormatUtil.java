/*
 * Parses date text strictly, either against one given pattern or by trying the default patterns in
 * order until one consumes the whole string.
 */
package com.lc.ibps.base.core.util.time;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * <pre> 
 * 描述：日期解析工具类
 * </pre>
 * 
 */
public class DateFormatUtil {

	/**
	 * 默认支持的格式
	 */
	private static final String[] DEFAULT_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" };

	private DateFormatUtil() {
	}

	/**
	 * 按默认支持的格式解析日期
	 * 
	 * @param date
	 * @return 日期
	 * @throws ParseException 没有格式能完整解析时
	 */
	public static Date parse(String date) throws ParseException {
		// The longer pattern is tried first. Text with only a date part fails it on the missing
		// time and then matches yyyy-MM-dd.
		for (String pattern : DEFAULT_PATTERNS) {
			try {
				return parse(date, pattern);
			} catch (ParseException e) {
				// 尝试下一个格式
			}
		}
		throw new ParseException("不支持的日期格式：" + date, 0);
	}

	/**
	 * 按指定格式解析日期，整个字符串都须符合格式
	 * 
	 * @param date
	 * @param pattern
	 * @return 日期
	 * @throws ParseException 不符合格式时
	 */
	public static Date parse(String date, String pattern) throws ParseException {
		// A fresh formatter is built on each call, so no formatter state is shared between
		// callers.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date result = format.parse(date, position);
		// Checking the end index rejects trailing text after a valid prefix. Non-lenient mode also
		// rejects out-of-range fields such as month 13.
		if (result == null || position.getIndex() != date.length()) {
			throw new ParseException("日期" + date + "不符合格式" + pattern, position.getErrorIndex());
		}
		return result;
	}
}
