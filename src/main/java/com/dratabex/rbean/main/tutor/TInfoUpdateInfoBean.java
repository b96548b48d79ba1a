/*
 * Serializable holder for the editable profile fields that TInfoUpdateReqBean carries: address
 * text and code, coordinates, hometown, a photo as an ImageBean, and free-text signature, method
 * and voice fields. Each accessor reads or writes one field directly with no checks, so the getter
 * returns the same ImageBean instance that was set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.qiniu.ImageBean;

import java.io.Serializable;

public class TInfoUpdateInfoBean implements Serializable
{
	/**
	 * A fixed version id means the serialized form keeps the same number even if fields are later
	 * added or retyped.
	 */
	private static final long serialVersionUID = 1L;
	private String address;
	private String addresscode;
	private String hometown;
	/**
	 * Latitude and longitude are separate boxed Doubles, so either can be null on its own; nothing
	 * here pairs them or checks their range.
	 */
	private Double latitude;
	private Double longitude;
	private String signature;
	private String teachingmethod;
	private ImageBean tutorphoto;
	/**
	 * The voice introduction is a plain String here, while the course-publishing bean holds it as
	 * a VoiceBean.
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
