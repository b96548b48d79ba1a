/*
 * Serializable record of a child for a recommendation list, combining the child's profile with
 * address, photo, email, parent and rewards. Every field is a String except the int id. It repeats
 * TeachRecommendListInfoBean field for field, but the two are separate types: one cannot be passed
 * where the other is expected, and a field added to one is not added to the other.
 */
package com.dratabex.rbean.main.person.info;

import java.io.Serializable;

public class SereachMineRecommendListInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String address;
	private String agestage;
	private String animals;
	private String childname;
	private String childphoto;
	private String email;
	private String grade;
	/**
	 * Primitive int id, so an unset id reads 0 and values above 2147483647 cannot be held.
	 */
	private int id;
	private String interests;
	/**
	 * parent is a single string, not a ParentInfoBean, so only whatever text the filler puts here
	 * is carried.
	 */
	private String parent;
	/**
	 * rewards is stored as one string; no list or number parsing happens here.
	 */
	private String rewards;
	private String sex;
	private String signature;
	public String getAddress() {
		return address;
	}
	public String getAgestage() {
		return agestage;
	}
	public String getAnimals() {
		return animals;
	}
	public String getChildname() {
		return childname;
	}
	public String getChildphoto() {
		return childphoto;
	}
	public String getEmail() {
		return email;
	}
	public String getGrade() {
		return grade;
	}
	public int getId() {
		return id;
	}
	public String getInterests() {
		return interests;
	}
	public String getParent() {
		return parent;
	}
	public String getRewards() {
		return rewards;
	}
	public String getSex() {
		return sex;
	}
	public String getSignature() {
		return signature;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAgestage(String agestage) {
		this.agestage = agestage;
	}
	public void setAnimals(String animals) {
		this.animals = animals;
	}
	public void setChildname(String childname) {
		this.childname = childname;
	}
	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setInterests(String interests) {
		this.interests = interests;
	}
	public void setParent(String parent) {
		this.parent = parent;
	}
	public void setRewards(String rewards) {
		this.rewards = rewards;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	
	
}
