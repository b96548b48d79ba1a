package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Description:老师个人信息修改Bean
 *
 */
public class TUpdateMineinfoInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * id is a primitive int, so an unset id reads 0, never null; the other fields are Strings.
	 */
	private int id;//学生ID
	private String address;
	private String agestage;// string	年龄阶段
	private String animals;// string	属相
	private String childname;// string	昵称
	private String childphoto;//string	头像URL
	private String email;//string	邮箱
	private String grade;//String	所在年纪
	private String interests;//string	爱好
	private String parent;//string	选修
	private String rewards;//string	奖惩
	private String sex;//string	性别
	private String signature;//string	小头像
}
