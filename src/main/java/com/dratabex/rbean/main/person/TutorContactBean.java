/*
 * Declares no instance fields; only the serialization version is defined.
 */
package com.dratabex.rbean.main.person;

import java.io.Serializable;

/**
 * 导师联系方式查询（TutorContactQueryRespBean）返回的信息。
 * 目前没有代码读写它的字段。
 */
public class TutorContactBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
