/*
 * Has no instance state of its own; only serialVersionUID is declared.
 */
package com.dratabex.rbean.main.person;

import java.io.Serializable;

/**
 * 家长发布通知请求（ParentsRecordReleaseReqBean）携带的内容。
 * 目前没有代码读写它的字段。
 */
public class ParentsRecordReleaseBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
