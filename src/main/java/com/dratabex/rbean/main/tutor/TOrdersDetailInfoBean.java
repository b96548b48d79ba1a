/*
 * Serializable record of one order's details, returned inside TOrdersDetailResPBean: order number
 * and status, tutor and person names and avatar strings, subject, address and method, a list of
 * TeachTimeBean entries, and the hour and price figures. Accessors read and write fields directly
 * and derive nothing, so totals and counts are only as consistent as whatever filled them in.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单详情
 */
public class TOrdersDetailInfoBean implements Serializable
{
	/**
	 * A fixed version id, so adding or retyping fields changes the serialized shape without
	 * changing this number.
	 */
	private static final long serialVersionUID = 1L;
	private String ordersnumber;
	private String orderstatus;
	/**
	 * createtime is a boxed Long whose unit is not fixed here. It is stored exactly as received.
	 */
	private Long createtime;
	private Long tutorid;
	private String tutornickname;
	private String tutorsmallhead;
	private String personnickname;
	private String personsmallhead;
	private String teachingsubject;
	private String teachingaddress;
	/**
	 * courseunitprice is a whole-number Long while totalprice is a Double. Nothing here computes
	 * one from the other: for 10 hours at 150, the producer must set 1500.0 itself.
	 */
	private Long courseunitprice;
	private String teachingmethod;
	/**
	 * Kept by reference. setTeachplantimes stores the caller's ArrayList and getTeachplantimes
	 * returns that same list, so a change made through either side is seen by both.
	 */
	private ArrayList<TeachTimeBean> teachplantimes;
	/**
	 * totalclasshour and completeclasshour are independent boxed values. completeclasshour is
	 * never checked against the total, so it may exceed it, and either may be null.
	 */
	private Long totalclasshour;
	private Long completeclasshour;
	private Double totalprice;

	public Long getCompleteclasshour()
	{
		return completeclasshour;
	}

	public Long getCourseunitprice()
	{
		return courseunitprice;
	}

	public Long getCreatetime()
	{
		return createtime;
	}

	public String getOrdersnumber()
	{
		return ordersnumber;
	}

	public String getOrderstatus()
	{
		return orderstatus;
	}

	public String getPersonnickname()
	{
		return personnickname;
	}

	public String getPersonsmallhead()
	{
		return personsmallhead;
	}

	public String getTeachingaddress()
	{
		return teachingaddress;
	}

	public String getTeachingmethod()
	{
		return teachingmethod;
	}

	public String getTeachingsubject()
	{
		return teachingsubject;
	}

	public ArrayList<TeachTimeBean> getTeachplantimes()
	{
		return teachplantimes;
	}

	public Long getTotalclasshour()
	{
		return totalclasshour;
	}

	public Double getTotalprice()
	{
		return totalprice;
	}

	public Long getTutorid()
	{
		return tutorid;
	}

	public String getTutornickname()
	{
		return tutornickname;
	}

	public String getTutorsmallhead()
	{
		return tutorsmallhead;
	}

	public void setCompleteclasshour(Long completeclasshour)
	{
		this.completeclasshour = completeclasshour;
	}

	public void setCourseunitprice(Long courseunitprice)
	{
		this.courseunitprice = courseunitprice;
	}

	public void setCreatetime(Long createtime)
	{
		this.createtime = createtime;
	}

	public void setOrdersnumber(String ordersnumber)
	{
		this.ordersnumber = ordersnumber;
	}

	public void setOrderstatus(String orderstatus)
	{
		this.orderstatus = orderstatus;
	}

	public void setPersonnickname(String personnickname)
	{
		this.personnickname = personnickname;
	}

	public void setPersonsmallhead(String personsmallhead)
	{
		this.personsmallhead = personsmallhead;
	}

	public void setTeachingaddress(String teachingaddress)
	{
		this.teachingaddress = teachingaddress;
	}

	public void setTeachingmethod(String teachingmethod)
	{
		this.teachingmethod = teachingmethod;
	}

	public void setTeachingsubject(String teachingsubject)
	{
		this.teachingsubject = teachingsubject;
	}

	public void setTeachplantimes(ArrayList<TeachTimeBean> teachplantimes)
	{
		this.teachplantimes = teachplantimes;
	}

	public void setTotalclasshour(Long totalclasshour)
	{
		this.totalclasshour = totalclasshour;
	}

	public void setTotalprice(Double totalprice)
	{
		this.totalprice = totalprice;
	}

	public void setTutorid(Long tutorid)
	{
		this.tutorid = tutorid;
	}

	public void setTutornickname(String tutornickname)
	{
		this.tutornickname = tutornickname;
	}

	public void setTutorsmallhead(String tutorsmallhead)
	{
		this.tutorsmallhead = tutorsmallhead;
	}

}
