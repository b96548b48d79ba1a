/*
 * Declares no instance fields; the only member is the serialization version.
 */
package com.dratabex.rbean.main.image;

import java.io.Serializable;

/**
 * 图片上传结果（ImageUploadInfoBean）里的图片信息。
 * 目前没有代码读写它的字段。
 */
public class UploadImageInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
