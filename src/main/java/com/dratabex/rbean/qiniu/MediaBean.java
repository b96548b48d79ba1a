/*
 * Empty Serializable base for Qiniu upload results of each media kind. Subclasses such as
 * ImageBean and VoiceBean add the fields, and they share only this type.
 */
package com.dratabex.rbean.qiniu;

import java.io.Serializable;

/********************************************************************************************
 * <p>
 * <b>描述</b>：各种类型，voice/image/vedio/text的七牛上传的信息的base类
 * <p>
 *******************************************************************************************/
public class MediaBean implements Serializable {

    private static final long serialVersionUID = 1L;

}
