/*
 * Has no instance fields, only a serialization version id.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 教学信息（TeachInfoBean）里的上课地点。
 * 目前没有代码读写它的字段。
 */
public class TeachHomeBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
