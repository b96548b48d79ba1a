package com.dratabex.rbean.qiniu;

/**
 * Image upload result from Qiniu; it adds height, width, size, hash and key to MediaBean.
 */
public class ImageBean extends MediaBean {

    private static final long serialVersionUID = 1L;

    /**
     * h and w are boxed and may be null, so check them before using them for layout or
     * aspect-ratio math.
     */
    private Long h; // 高度

    private String hash; // 七牛hash

    /**
     * The key names the stored file, the same kind of key that MultiMediaUpBean.title carries.
     */
    private String key; // 七牛key

    private Long size; // 大小

    private Long w; // 宽度

    /**
     * @return the h
     */
    public Long getH() {
        return h;
    }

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
     * @return the size
     */
    public Long getSize() {
        return size;
    }

    /**
     * @return the w
     */
    public Long getW() {
        return w;
    }

    /**
     * @param h
     *            the h to set
     */
    public void setH(Long h) {
        this.h = h;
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
     * @param size
     *            the size to set
     */
    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * @param w
     *            the w to set
     */
    public void setW(Long w) {
        this.w = w;
    }

}
