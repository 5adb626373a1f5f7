/*
 * Unchecked platform exception carrying only a message, so callers need not declare it.
 */
package com.lc.ibps.base.core.exception;

/**
 * 
 * <pre> 
 * 描述：平台基础异常（非受检）
 * </pre>
 * 
 */
public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 4361524790181475264L;

	public BaseException(String message) {
		super(message);
	}
}
