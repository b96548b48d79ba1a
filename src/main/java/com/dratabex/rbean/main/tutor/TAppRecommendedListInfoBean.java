/*
 * Serializable entry for one promoted item in the app. It holds an image, the target of a jump,
 * and the details of a share page, and it is the list element of TAppRecommendedListRespBean. All
 * seven fields are Strings with plain getters and setters.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * app推广服务列表项
 */
public class TAppRecommendedListInfoBean implements Serializable{
    private static final long serialVersionUID = 1L;
    private String image_url;//图片url
    private String jump_id;//跳转id
    /**
     * jump_type is a free String, so this class neither limits which jump types exist nor checks
     * that jump_id or jump_url matches it.
     */
    private String jump_type;//跳转类型
    private String jump_url;//跳转地址
    /**
     * The three sharepage fields are separate from the jump fields. Nothing here requires any of
     * them to be set, so an entry may carry jump data with no share page, or the reverse.
     */
    private String sharepage_recommend_picture;//分享shareimageurl
    private String sharepage_title;//详情页面标题
    private String sharepage_url;//详情页面地址

    public String getImage_url() {
        return image_url;
    }

    public String getJump_id() {
        return jump_id;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getSharepage_recommend_picture() {
        return sharepage_recommend_picture;
    }

    public String getSharepage_title() {
        return sharepage_title;
    }

    public String getSharepage_url() {
        return sharepage_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setJump_id(String jump_id) {
        this.jump_id = jump_id;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setSharepage_recommend_picture(String sharepage_recommend_picture) {
        this.sharepage_recommend_picture = sharepage_recommend_picture;
    }

    public void setSharepage_title(String sharepage_title) {
        this.sharepage_title = sharepage_title;
    }

    public void setSharepage_url(String sharepage_url) {
        this.sharepage_url = sharepage_url;
    }
}
