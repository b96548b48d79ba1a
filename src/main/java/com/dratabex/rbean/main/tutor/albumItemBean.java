/*
 * Distinct from AlbumItemBean in the person package; this tutor-package class also declares no
 * instance fields.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 相册里的一张图片（AlbumListFindBean、AlbumItemFindRespBean、albumItemAddReqBean 用）。
 * 目前没有代码读写它的字段。
 */
public class albumItemBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
