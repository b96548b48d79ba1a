/*
 * Holds a single albums value as plain text; any structure inside it is left to the code that
 * fills and reads it.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class AlbumsInfoBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String albums;
	
	public String getAlbums() {
		return albums;
	}
	public void setAlbums(String albums) {
		this.albums = albums;
	}

}
