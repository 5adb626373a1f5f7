/*
 * Serializable base for persistent objects. It holds the creator and creation time, and each
 * subclass must supply its own typed id accessors.
 */
package com.lc.ibps.base.framework.persistence.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * <pre> 
 * 描述：持久化对象基类
 * </pre>
 * 
 */
public abstract class AbstractPo<PK extends Serializable> implements Serializable {

	private static final long serialVersionUID = -1379487351432613316L;

	/**
	 * 创建人
	 */
	protected String createBy;

	/**
	 * 创建时间
	 */
	protected Date createTime;

	/**
	 * PK is bound to Serializable, so the id stays serializable along with the object.
	 */
	public abstract PK getId();

	public abstract void setId(PK id);
}
