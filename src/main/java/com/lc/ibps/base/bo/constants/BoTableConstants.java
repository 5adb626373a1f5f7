/*
 * Holds naming constants for database tables and columns. These are the T_ prefix for business
 * tables, prefixes that mark system tables, the C_ prefix for business columns, and the names of
 * the shared audit columns, each ending in an underscore. It also holds the camel-case attribute
 * keys that match those audit columns.
 */
package com.lc.ibps.base.bo.constants;

/**
 * 表相关常量
 * 
 *
 */
public interface BoTableConstants {

	/**
	 * 业务表前缀
	 */
	String BUSINESS_TABLE = "T_";

	/**
	 * 系统表前缀 start===
	 */
	String SYSTEM_TABLE_IBPS = "IBPS";

	/**
	 * Like IBPS, the IM and ACT system prefixes carry no trailing underscore, unlike the T_
	 * business table prefix.
	 */
	String SYSTEM_TABLE_IM = "IM";
	String SYSTEM_TABLE_ACT = "ACT";

	/**
	 * QRTZ is the last system table prefix in the group bounded by the start and end markers.
	 */
	String SYSTEM_TABLE_QRTZ = "QRTZ";

	/**
	 * 系统表前缀 end===
	 */

	/**
	 * 业务表字段前缀
	 */
	String BUSINESS_COLUMN = "C_";

	/**
	 * 业务表IP字段前缀
	 */
	String BUSINESS_COLUMN_IP = "IP_";

	/**
	 * 业务表DATA_STATUS字段前缀
	 */
	String BUSINESS_COLUMN_DATA_STATUS = "DATA_STATUS_";

	/**
	 * 业务表DELETED字段前缀
	 */
	String BUSINESS_COLUMN_DELETED = "DELETED_";

	/**
	 * 业务表TENANT_ID字段前缀
	 */
	String BUSINESS_COLUMN_TENANT_ID = "TENANT_ID_";

	/**
	 * 业务表CREATE_BY字段前缀
	 */
	String BUSINESS_COLUMN_CREATE_BY = "CREATE_BY_";

	/**
	 * 业务表CREATE_TIME字段前缀
	 */
	String BUSINESS_COLUMN_CREATE_TIME = "CREATE_TIME_";

	/**
	 * 业务表UPDATE_BY字段前缀
	 */
	String BUSINESS_COLUMN_UPDATE_BY = "UPDATE_BY_";

	/**
	 * 业务表UPDATE_TIME字段前缀
	 */
	String BUSINESS_COLUMN_UPDATE_TIME = "UPDATE_TIME_";

	/**
	 * 业务表VERSION字段前缀
	 */
	String BUSINESS_COLUMN_VERSION = "VERSION_";

	/**
	 * 业务表数据状态
	 */
	String EXT_ATTR_DATA_STATUS = "dataStatus";

	/**
	 * 业务表删除状态
	 */
	String EXT_ATTR_DELETED = "deleted";

	/**
	 * 业务表租户ID
	 */
	String EXT_ATTR_TENANT_ID = "tenantId";

	/**
	 * 业务表用户ID
	 */
	String EXT_ATTR_USER_ID = "userId";

	/**
	 * 业务表IP
	 */
	String EXT_ATTR_IP = "ip";

	/**
	 * 业务表VERSION
	 */
	String EXT_ATTR_VERSION = "version";
}
