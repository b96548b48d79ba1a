/*
 * Serializable set of course fields sent inside TPublicTeachinfoReqBean: location text, code and
 * coordinates, subject, method, time, advantage text, an image string, islecture, a salary and a
 * VoiceBean. Accessors store and return values directly, including the VoiceBean reference, with
 * no checks.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.qiniu.VoiceBean;

import java.io.Serializable;

/**
 * 发布课程信息
 */
public class TPublicTeachinfoInfoBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String address;
	private String addresscode;
	private String courseadvantage;
	private String coursesmallhead;
	/**
	 * islecture is a String, not a boolean, and no set of allowed values is enforced here.
	 */
	private String islecture;
	private Double latitude;
	private Double longitude;
	/**
	 * publishteachid is boxed and may be null. The same id appears in the evaluation, review and
	 * publish-list types.
	 */
	private Long publishteachid;
	/**
	 * salary is a primitive long, so an unset value reads as 0 and cannot be null. In
	 * TPublishListInfoBean, salary is a boxed Long instead.
	 */
	private long salary;
	private String teachingmethod;
	private String teachingsubject;
	/**
	 * teachingtime is a single String, whereas the order detail holds plan times as a list of
	 * TeachTimeBean.
	 */
	private String teachingtime;
	/**
	 * The voice introduction is a VoiceBean here, unlike the String used in the profile beans.
	 */
	private VoiceBean voiceintroduction;

	public String getAddress()
	{
		return address;
	}

	public String getAddresscode()
	{
		return addresscode;
	}

	public String getCourseadvantage()
	{
		return courseadvantage;
	}

	public String getCoursesmallhead()
	{
		return coursesmallhead;
	}

	public String getIslecture()
	{
		return islecture;
	}

	public Double getLatitude()
	{
		return latitude;
	}

	public Double getLongitude()
	{
		return longitude;
	}

	public Long getPublishteachid()
	{
		return publishteachid;
	}

	public long getSalary()
	{
		return salary;
	}

	public String getTeachingmethod()
	{
		return teachingmethod;
	}

	public String getTeachingsubject()
	{
		return teachingsubject;
	}

	public String getTeachingtime()
	{
		return teachingtime;
	}

	public VoiceBean getVoiceintroduction()
	{
		return voiceintroduction;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public void setAddresscode(String addresscode)
	{
		this.addresscode = addresscode;
	}

	public void setCourseadvantage(String courseadvantage)
	{
		this.courseadvantage = courseadvantage;
	}

	public void setCoursesmallhead(String coursesmallhead)
	{
		this.coursesmallhead = coursesmallhead;
	}

	public void setIslecture(String islecture)
	{
		this.islecture = islecture;
	}

	public void setLatitude(Double latitude)
	{
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude)
	{
		this.longitude = longitude;
	}

	public void setPublishteachid(Long publishteachid)
	{
		this.publishteachid = publishteachid;
	}

	/**
	 * Takes a primitive long, so passing a null Long throws a NullPointerException from unboxing
	 * before this body runs.
	 */
	public void setSalary(long salary)
	{
		this.salary = salary;
	}

	public void setTeachingmethod(String teachingmethod)
	{
		this.teachingmethod = teachingmethod;
	}

	public void setTeachingsubject(String teachingsubject)
	{
		this.teachingsubject = teachingsubject;
	}

	public void setTeachingtime(String teachingtime)
	{
		this.teachingtime = teachingtime;
	}

	public void setVoiceintroduction(VoiceBean voiceintroduction)
	{
		this.voiceintroduction = voiceintroduction;
	}

}
