/*
 * Holds no data: there are no instance fields, only the serialization version id.
 */
package com.dratabex.rbean.main.person;

import java.io.Serializable;

/**
 * 家教风采相册里的一张图片（TutorAlbumListBean、TutorAlbumDetailSearchRespBean 的元素）。
 * 目前没有代码读写它的字段。
 */
public class AlbumItemBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
