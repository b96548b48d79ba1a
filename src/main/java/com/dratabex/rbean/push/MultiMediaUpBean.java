/*
 * Request parameters for uploading one media item: the Qiniu file key in title, the media type,
 * the token and the inherited client info. Size details depend on the type: image height and width
 * for pictures, and a duration for recordings. Only accessors are defined, and nothing checks that
 * the filled fields match the type.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

public class MultiMediaUpBean extends BaseClientInfoBean {

    private Long imageheight; // 图片高 如：455 long

    private Long imagewidth; // 图片宽 如：200 long

    /**
     * time is a Long while voicelength is a String holding seconds. The two durations therefore
     * use different types, and callers convert between them themselves.
     */
    private Long time; // 时长 long

    private String title; // 七牛key，即七牛唯一传入整体文件key

    private String token; // 令牌

    private String type; // 类型（txt,voice,img

    private String voicelength; // 录音时长单位是秒

    public Long getImageheight() {
	return imageheight;
    }

    public Long getImagewidth() {
	return imagewidth;
    }

    public Long getTime() {
        return time;
    }

    public String getTitle() {
	return title;
    }

    public String getToken() {
	return token;
    }

    public String getType() {
        return type;
    }

    public String getVoicelength() {
        return voicelength;
    }

    public void setImageheight(Long imageheight) {
        this.imageheight = imageheight;
    }

    public void setImagewidth(Long imagewidth) {
        this.imagewidth = imagewidth;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTitle(String title) {
	this.title = title;
    }

    public void setToken(String token) {
	this.token = token;
    }

    public void setType(String type) {
	this.type = type;
    }

    public void setVoicelength(String voicelength) {
	this.voicelength = voicelength;
    }

}
