/*
 * Request parameters for a category listing query. It holds a cell id, a token and the requested
 * category as strings, paging by offset and count, a coordinate pair, and optional publish and
 * tutor ids.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

public class AllCategoryReqBean extends BaseClientInfoBean {
    private String cellid, token, reqcategory;
    /**
     * offset and count are boxed Long, so they can be left null, unlike the coordinates and ids
     * below.
     */
    private Long offset, count;
    /**
     * Primitive doubles default to 0.0 when never set, so an unset position cannot be told apart
     * from the point 0,0.
     */
    private double longitude, latitude;
    /**
     * These are marked optional, but as primitive longs they read 0 when omitted. A caller that
     * skips them still sends 0.
     */
    private long publishteachid, tutorid; // 选填

    public String getCellid() {
        return cellid;
    }

    public Long getCount() {
        return count;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Long getOffset() {
        return offset;
    }

    public long getPublishteachid() {
        return publishteachid;
    }

    public String getReqcategory() {
        return reqcategory;
    }

    public String getToken() {
        return token;
    }

    public long getTutorid() {
        return tutorid;
    }

    public void setCellid(String cellid) {
        this.cellid = cellid;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setPublishteachid(long publishteachid) {
        this.publishteachid = publishteachid;
    }

    public void setReqcategory(String reqcategory) {
        this.reqcategory = reqcategory;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTutorid(long tutorid) {
        this.tutorid = tutorid;
    }
}
