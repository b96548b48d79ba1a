/*
 * Maps one row of the NearbySchool table through ORMLite: a database-generated id in school_id,
 * latitude, longitude, university_id and university_name. Because of useGetSet, ORMLite reads and
 * writes these columns through the getters and setters. The offset and count fields carry no
 * DatabaseField, so they are never stored in the table but are included in Java serialization. The
 * public name constants match the column names used in the annotations and can be used when
 * building queries.
 */
package com.dratabex.database.nearbyschool;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

//创建表"NearbySchool"
@DatabaseTable(tableName = "NearbySchool")
public class NearSchoolInfoBean implements Serializable{

	private static final long serialVersionUID = 1L;
	public static final String ID = "school_id";
	public static final String UNIVERSITYID = "university_id";
	public static final String UNIVERSITYNAME = "university_name";
	
	/**
	 * With generatedId, the database assigns the id when the row is created, and ORMLite writes it
	 * back through setId.
	 */
	@DatabaseField(generatedId = true, columnName = ID , useGetSet = true)
	public int id;
	@DatabaseField(useGetSet = true, columnName = "latitude")
	private double latitude;
	@DatabaseField(useGetSet = true, columnName = "longitude")
	private double longitude;
	
	private long offset;
	private long count;
	
	@DatabaseField(useGetSet = true , columnName = "university_id")
	private long universityid;
	@DatabaseField(useGetSet = true , columnName = "university_name")
	private String universityname;
	
	
	
	public long getCount() {
		return count;
	}
	public int getId() {
		return id;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public long getOffset() {
		return offset;
	}
	public long getUniversityid() {
		return universityid;
	}
	public String getUniversityname() {
		return universityname;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public void setCount(long count) {
		this.count = count;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setOffset(long offset) {
		this.offset = offset;
	}
	public void setUniversityid(long universityid) {
		this.universityid = universityid;
	}
	public void setUniversityname(String universityname) {
		this.universityname = universityname;
	}
	
}
