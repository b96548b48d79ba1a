/*
 * No instance fields: the class carries only its serialization version.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 新建相册请求（AlbumListAddReqBean）携带的相册信息。
 * 目前没有代码读写它的字段。
 */
public class AlbumInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
