/*
 * Lowercase string codes for column data types, covering text, numbers, four date and time
 * variants, booleans and large text.
 */
package com.lc.ibps.base.bo.constants;

/**
 * 数据类型
 * 
 *
 */
public class DataType {

	/**
	 * varchar
	 */
	public static final String VARCHAR = "varchar";
	/**
	 * number
	 */
	public static final String NUMBER = "number";

	/**
	 * date
	 */
	public static final String DATE = "date";
	
	/**
	 * timestamp
	 */
	public static final String TIMESTAMP = "timestamp";
	
	/**
	 * datetime
	 */
	public static final String DATETIME = "datetime";
	/**
	 * time
	 */
	public static final String TIME = "time";
	/**
	 * boolean
	 */
	public static final String BOOLEAN = "boolean";

	/**
	 * clob
	 */
	public static final String CLOB = "clob";

	/**
	 * The private constructor leaves this class as a holder of constants only.
	 */
	private DataType() {
	}
}
