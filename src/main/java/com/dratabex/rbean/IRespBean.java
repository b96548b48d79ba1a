/*
 * A getter-only contract with no setters, so it gives read access only.
 */
package com.dratabex.rbean;

/**
 * 响应对象：返回码、实体、条数、偏移和错误说明。
 */
public interface IRespBean {
	Object getBeanEntity();

	int getCode();

	Long getCount();

	Long getOffset();

	String getErrorcontext();
}
