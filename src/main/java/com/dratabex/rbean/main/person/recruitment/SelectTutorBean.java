/*
 * Serializable holder of three String arrays: ids, names and sorts. Nothing relates their entries
 * or checks that their lengths match, and setters keep the caller's array, so later writes to it
 * show here.
 */
package com.dratabex.rbean.main.person.recruitment;

import java.io.Serializable;

public class SelectTutorBean  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String[] ids;
	
	private String[] names;
	
	private String[] sorts;

	public String[] getIds() {
		return ids;
	}

	public String[] getNames() {
		return names;
	}

	public String[] getSorts() {
		return sorts;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}

	public void setNames(String[] names) {
		this.names = names;
	}

	public void setSorts(String[] sorts) {
		this.sorts = sorts;
	}

}
