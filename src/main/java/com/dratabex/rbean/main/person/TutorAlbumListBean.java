/*
 * Serializable summary of one album in a tutor's showcase: its id, name, brief text, creation time
 * and AlbumItemBean images. TutorAlbumListSearchRespBean returns a list of these.
 */
package com.dratabex.rbean.main.person;

import java.io.Serializable;
import java.util.List;

//家教风采相册
public class TutorAlbumListBean implements Serializable{
    private static final long serialVersionUID = 1L;

    private List<AlbumItemBean> albumimages;
    /**
     * createtime is a String here, not a Long as in the other beans, so it is passed along without
     * any numeric conversion.
     */
    private String brief, createtime, name;
    private Long id;

    public List<AlbumItemBean> getAlbumimages() {
        return albumimages;
    }

    public String getBrief() {
        return brief;
    }

    public String getCreatetime() {
        return createtime;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAlbumimages(List<AlbumItemBean> albumimages) {
        this.albumimages = albumimages;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
