/*
 * Holds one child's profile as plain mutable properties, each read and replaced only through its
 * own getter and setter, with no checks or conversion. It is Serializable, so a whole instance can
 * be written out and read back.
 */
package com.dratabex.rbean.main.person.info;

import java.io.Serializable;

public class ChildInfoBean implements Serializable {
	/**
	 * Kept at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String agestage;
	private String animals;
	private String childname;
	private String grade;
	/**
	 * Primitive int, so a bean whose id was never set reads 0, not null.
	 */
	private int id;
	private String interests;
	private String sex;
	private String signature;
	public String getAgestage() {
		return agestage;
	}
	public String getAnimals() {
		return animals;
	}
	public String getChildname() {
		return childname;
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
	public String getSex() {
		return sex;
	}
	public String getSignature() {
		return signature;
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
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setInterests(String interests) {
		this.interests = interests;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
}
