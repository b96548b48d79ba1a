/*
 * Input for a filtered, paged recruitment search. offset and count page the results, addresscode,
 * sex, subject and teachingmethod narrow them, and all of these are carried with the token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 老师招聘查询输入结构
 * 
 * 
 */
public class TeacherFindRecruitmentListReqBean extends BaseClientInfoBean {

    /**
     * For example, offset 20 and count 10 ask for up to ten records starting at position 20. Both
     * fields are boxed, so leaving either unset sends null.
     */
    private Long offset;//记录开始指定位置	

    private Long count;//请求获取数量
    

    private String token;
    
    private String addresscode;//地区编码
    
    private String sex;//性别要求  都可以 1 男    2 女
    
    private String subject;//科目  
    
    /**
     * Stored as text, so the method code travels as the string "1", "2" or "3" rather than a
     * number, and nothing in this class rejects other strings.
     */
    private String teachingmethod;//教学方式 1 上门,2 面授,3 网课

	public String getAddresscode() {
		return addresscode;
	}

	public Long getCount() {
		return count;
	}

	public Long getOffset() {
		return offset;
	}

	public String getSex() {
		return sex;
	}

	public String getSubject() {
		return subject;
	}

	public String getTeachingmethod() {
		return teachingmethod;
	}

	public String getToken() {
		return token;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}

	public void setToken(String token) {
		this.token = token;
	}

	

}
