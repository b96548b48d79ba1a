/*
 * One album as listed, with its id, name, brief text, creation time and the list of its images.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;
import java.util.List;

public class AlbumListFindBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<albumItemBean> albumimages;
	private String brief;
	/**
	 * The creation time is text here, unlike the Long timestamps in other beans, so it is never
	 * parsed or compared as a number.
	 */
	private String createtime;
	/**
	 * A primitive long, so an unset id reads as 0.
	 */
	private long id;
	private String name;
	
	public List<albumItemBean> getAlbumimages() {
		return albumimages;
	}
	public String getBrief() {
		return brief;
	}
	public String getCreatetime() {
		return createtime;
	}
	public long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public void setAlbumimages(List<albumItemBean> albumimages) {
		this.albumimages = albumimages;
	}
	public void setBrief(String brief) {
		this.brief = brief;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}
