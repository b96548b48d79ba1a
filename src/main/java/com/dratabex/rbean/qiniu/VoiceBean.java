package com.dratabex.rbean.qiniu;

/**
 * Voice upload result from Qiniu; hash and key have the same meaning as in ImageBean.
 */
public class VoiceBean extends MediaBean {

    private static final long serialVersionUID = 1L;

    private String hash; // 七牛hash

    private String key;// 七牛key

    /**
     * length and time are Strings, unlike ImageBean's numeric fields, so parse them before doing
     * arithmetic.
     */
    private String length; // 时长

    private Long size; // 大小

    /**
     * This time is a String and unrelated to UptokenBean.time, which is a Long in milliseconds, so
     * do not mix the two.
     */
    private String time;

    /**
     * @return the hash
     */
    public String getHash() {
        return hash;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the length
     */
    public String getLength() {
        return length;
    }

    /**
     * @return the size
     */
    public Long getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    /**
     * @param hash
     *            the hash to set
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * @param key
     *            the key to set
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @param length
     *            the length to set
     */
    public void setLength(String length) {
        this.length = length;
    }

    /**
     * @param size
     *            the size to set
     */
    public void setSize(Long size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
