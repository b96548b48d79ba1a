/*
 * Pairs a list of photo info beans with a list of strings. The two lists are set and read
 * separately, and nothing ties their lengths or order together.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;
import java.util.List;

public class AlbumVeluaBean implements Serializable
{
	public List<TViewPhotosInfoBean> getInfobeans() {
		return infobeans;
	}

	public List<String> getValues() {
		return values;
	}

	public void setInfobeans(List<TViewPhotosInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}

	private static final long serialVersionUID = 1L;
	private List<TViewPhotosInfoBean> infobeans;
	private List<String> values;
	
}
