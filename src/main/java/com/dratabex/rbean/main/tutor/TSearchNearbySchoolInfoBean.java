/*
 * Declares nothing but the serialization version, so it has no instance state.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 附近学校检索（TSearchNearbySchoolRespBean）返回列表的一项。
 * 目前没有代码读写它的字段。
 */
public class TSearchNearbySchoolInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
