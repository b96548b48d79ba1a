/*
 * Holds the profile a teacher views: personal details, education, and five certificate entries (ID
 * card front, specialty, teaching experience, cultural level and teacher certificate). Each
 * certificate is described by three parallel Strings: an authentication flag, a photo and a
 * _native companion. These are independent fields with no logic tying them together. The bean is
 * only filled through setters and read through getters, and TeacherViewInformationRespBean hands
 * it out through getBeanEntity.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewInformationInfoBean implements Serializable {

    /**
     * Explicit version id keeps serialized forms compatible across rebuilds that leave the field
     * set unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String name;// 用户名
    private String sex;// 性别
    /**
     * date_of_birth is a Long while age is a separate String. Nothing in this class derives one
     * from the other, so a caller that sets one must also set the other to keep them in agreement.
     */
    private Long date_of_birth;// 生日
    private String age;// 年龄
    private String current_address;// 现居地址
    /**
     * Free text, stored as given with no check on its content.
     */
    private String current_identity;// 现居身份
    private String university_name;// 毕业院校
    private String by_science;// 所修专业
    /**
     * cultural_level holds the level itself, while its authentication flag and photos are separate
     * fields further down. Setting one does not touch the others.
     */
    private String cultural_level;// 文化程度

    /**
     * From here on, each certificate uses the same triple of authentication flag, photo and
     * _native String. A new certificate needs all three fields plus their getters and setters to
     * keep that shape. The ID card flag is named idcard_authenticate while the other four end in
     * _authentication, so code that builds property names by pattern must special-case it.
     */
    private String idcard_authenticate;// 是否认证
    private String idcard_front_photo;// 正面照
    /**
     * Each _native field is stored and returned unchanged beside its photo field; no code here
     * reads one from the other.
     */
    private String idcard_front_photo_native;
    /**
     * The authentication flags are Strings rather than booleans, and this class defines no
     * accepted values for them.
     */
    private String specialty_certif_authentication;// 是否认证
    private String specialty_certif_photo;// 有关专业水平证书照片
    private String specialty_certif_photo_native;
    private String relevant_certif_authentication;// 是否认证
    private String relevant_certif_photo;// 有关教学经验证书照片
    private String relevant_certif_photo_native;
    private String cultural_level_authentication;// 是否认证
    private String cultural_level_photo;// 有关文化程度证书照片
    private String cultural_level_photo_native;
    private String teacher_certif_authentication;// 是否认证
    private String teacher_certif_photo;// 教师证
    private String teacher_certif_photo_native;

    /**
     * The getters and the setters below are each kept in alphabetical order of field name rather
     * than declaration order, so a new accessor belongs in its alphabetical slot.
     */
    public String getAge() {
        return age;
    }

    public String getBy_science() {
        return by_science;
    }

    public String getCultural_level() {
        return cultural_level;
    }

    public String getCultural_level_authentication() {
        return cultural_level_authentication;
    }

    public String getCultural_level_photo() {
        return cultural_level_photo;
    }

    public String getCultural_level_photo_native() {
        return cultural_level_photo_native;
    }

    public String getCurrent_address() {
        return current_address;
    }

    public String getCurrent_identity() {
        return current_identity;
    }

    /**
     * Returns the stored Long, which may be null. A caller that unboxes it to a primitive long
     * throws NullPointerException when the date was never set.
     */
    public Long getDate_of_birth() {
        return date_of_birth;
    }

    public String getIdcard_authenticate() {
        return idcard_authenticate;
    }

    public String getIdcard_front_photo() {
        return idcard_front_photo;
    }

    public String getIdcard_front_photo_native() {
        return idcard_front_photo_native;
    }

    public String getName() {
        return name;
    }

    public String getRelevant_certif_authentication() {
        return relevant_certif_authentication;
    }

    public String getRelevant_certif_photo() {
        return relevant_certif_photo;
    }

    public String getRelevant_certif_photo_native() {
        return relevant_certif_photo_native;
    }

    public String getSex() {
        return sex;
    }

    public String getSpecialty_certif_authentication() {
        return specialty_certif_authentication;
    }

    public String getSpecialty_certif_photo() {
        return specialty_certif_photo;
    }

    public String getSpecialty_certif_photo_native() {
        return specialty_certif_photo_native;
    }

    public String getTeacher_certif_authentication() {
        return teacher_certif_authentication;
    }

    public String getTeacher_certif_photo() {
        return teacher_certif_photo;
    }

    public String getTeacher_certif_photo_native() {
        return teacher_certif_photo_native;
    }

    public String getUniversity_name() {
        return university_name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBy_science(String by_science) {
        this.by_science = by_science;
    }

    public void setCultural_level(String cultural_level) {
        this.cultural_level = cultural_level;
    }

    public void setCultural_level_authentication(
            String cultural_level_authentication) {
        this.cultural_level_authentication = cultural_level_authentication;
    }

    public void setCultural_level_photo(String cultural_level_photo) {
        this.cultural_level_photo = cultural_level_photo;
    }

    public void setCultural_level_photo_native(String cultural_level_photo_native) {
        this.cultural_level_photo_native = cultural_level_photo_native;
    }

    public void setCurrent_address(String current_address) {
        this.current_address = current_address;
    }

    public void setCurrent_identity(String current_identity) {
        this.current_identity = current_identity;
    }

    public void setDate_of_birth(Long date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public void setIdcard_authenticate(String idcard_authenticate) {
        this.idcard_authenticate = idcard_authenticate;
    }

    public void setIdcard_front_photo(String idcard_front_photo) {
        this.idcard_front_photo = idcard_front_photo;
    }

    public void setIdcard_front_photo_native(String idcard_front_photo_native) {
        this.idcard_front_photo_native = idcard_front_photo_native;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelevant_certif_authentication(
            String relevant_certif_authentication) {
        this.relevant_certif_authentication = relevant_certif_authentication;
    }

    public void setRelevant_certif_photo(String relevant_certif_photo) {
        this.relevant_certif_photo = relevant_certif_photo;
    }

    public void setRelevant_certif_photo_native(String relevant_certif_photo_native) {
        this.relevant_certif_photo_native = relevant_certif_photo_native;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSpecialty_certif_authentication(
            String specialty_certif_authentication) {
        this.specialty_certif_authentication = specialty_certif_authentication;
    }

    public void setSpecialty_certif_photo(String specialty_certif_photo) {
        this.specialty_certif_photo = specialty_certif_photo;
    }

    public void setSpecialty_certif_photo_native(String specialty_certif_photo_native) {
        this.specialty_certif_photo_native = specialty_certif_photo_native;
    }

    public void setTeacher_certif_authentication(
            String teacher_certif_authentication) {
        this.teacher_certif_authentication = teacher_certif_authentication;
    }

    public void setTeacher_certif_photo(String teacher_certif_photo) {
        this.teacher_certif_photo = teacher_certif_photo;
    }

    public void setTeacher_certif_photo_native(String teacher_certif_photo_native) {
        this.teacher_certif_photo_native = teacher_certif_photo_native;
    }

    public void setUniversity_name(String university_name) {
        this.university_name = university_name;
    }

}
