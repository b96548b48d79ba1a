/*
 * Plain profile data with the same fields as TInfoUpdateInfoBean plus byscience, exposed through
 * direct getters and setters. Unlike that update bean, it does not implement Serializable and
 * declares no version id.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.qiniu.ImageBean;

/**
 * 个人信息
 */
public class TMineInfo
{
	/**
	 * Held by reference, so the getter returns the same ImageBean instance that the setter
	 * received.
	 */
	private ImageBean tutorphoto;
	private String address;
	private String addresscode;
	/**
	 * Coordinates are boxed, so a missing value reads as null, not 0.0.
	 */
	private Double latitude;
	private Double longitude;
	private String hometown;
	/**
	 * byscience has no counterpart in TInfoUpdateInfoBean, so any mapping between the two types
	 * has nowhere to put it.
	 */
	private String byscience;
	private String teachingmethod;
	private String signature;
	/**
	 * A String here, like in the update bean, rather than the VoiceBean used by the
	 * course-publishing types.
	 */
	private String voiceintroduction;

	public String getAddress()
	{
		return address;
	}

	public String getAddresscode()
	{
		return addresscode;
	}

	public String getByscience()
	{
		return byscience;
	}

	public String getHometown()
	{
		return hometown;
	}

	public Double getLatitude()
	{
		return latitude;
	}

	public Double getLongitude()
	{
		return longitude;
	}

	public String getSignature()
	{
		return signature;
	}

	public String getTeachingmethod()
	{
		return teachingmethod;
	}

	public ImageBean getTutorphoto()
	{
		return tutorphoto;
	}

	public String getVoiceintroduction()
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

	public void setByscience(String byscience)
	{
		this.byscience = byscience;
	}

	public void setHometown(String hometown)
	{
		this.hometown = hometown;
	}

	public void setLatitude(Double latitude)
	{
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude)
	{
		this.longitude = longitude;
	}

	public void setSignature(String signature)
	{
		this.signature = signature;
	}

	public void setTeachingmethod(String teachingmethod)
	{
		this.teachingmethod = teachingmethod;
	}

	public void setTutorphoto(ImageBean tutorphoto)
	{
		this.tutorphoto = tutorphoto;
	}

	public void setVoiceintroduction(String voiceintroduction)
	{
		this.voiceintroduction = voiceintroduction;
	}

}
