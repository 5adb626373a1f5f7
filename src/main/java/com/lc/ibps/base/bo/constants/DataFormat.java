/*
 * Enumerates the supported data formats, each carrying a lowercase code; fromKey maps a code back
 * to its constant.
 */
package com.lc.ibps.base.bo.constants;

/**
 * 数据格式
 * 
 *
 */
public enum DataFormat{
	
	/**
	 * json
	 */
	JSON("json"),
	
	/**
	 * JACKSON
	 */
	JACKSON("jackson"),
	
	/**
	 * xml
	 */
	XML("xml");
	
	/**
	 * 值
	 */
	private String value;
	
	private DataFormat(String value) {
		this.value = value;
	}
	
	public String value() {
        return value;
    }
	
	/**
	 * Matching ignores case, so "XML" and "xml" both give XML; an unknown key throws
	 * IllegalArgumentException, and so does null, because it matches no constant.
	 */
	public static DataFormat fromKey(String key) {
		for(DataFormat c: DataFormat.values()) {
            if(c.value().equalsIgnoreCase(key)) {
                return c;
            }
        }
        throw new IllegalArgumentException(key);
	}
}
