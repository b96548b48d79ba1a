/*
 * Serializable holder of group labels and a nested list of child strings; nothing here keeps the
 * two lists' sizes equal, so callers pairing them by index must keep them aligned.
 */
package com.dratabex.rbean.main.person;

import java.io.Serializable;
import java.util.List;

public class TypeBean implements Serializable {
	private static final long serialVersionUID = 1L;
	 //listview的group组名数据
	private List<String> groups;
	 
	//item的数据
	private List<List<String>> childs;

	public List<List<String>> getChilds() {
		return childs;
	}
	public List<String> getGroups() {
		return groups;
	}
	public void setChilds(List<List<String>> childs) {
		this.childs = childs;
	}
	public void setGroups(List<String> groups) {
		this.groups = groups;
	}
	
}
