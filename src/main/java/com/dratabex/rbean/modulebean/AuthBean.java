/*
 * Holds thirty string fields describing one person's profile: name, sex, age, hometown, current
 * address and phone, an urgent contact, bank and account details, university, recommended name and
 * number, and parallel student and teacher sets of certificate, ID card and photo fields. Each
 * field has one plain getter and one plain setter, with no validation, defaults or derived values,
 * so any field never set reads as null. Unlike the homepage list beans, it does not implement
 * Serializable.
 */
package com.dratabex.rbean.modulebean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled one setter at a time.
 */
public class AuthBean {
    /**
     * Stored and returned exactly as given; no format or length check is made on this or on any of
     * the bank account fields.
     */
    private String zfbaccount;
    private String culturallevel;
    private String bankaccountname;
    private String name;
    private String universityname;
    /**
     * urgentphone, urgentname and urgentrelationship describe one contact, but the bean does not
     * require them to be set together.
     */
    private String urgentphone;
    /**
     * The four Teacher fields start with an upper-case letter while the four student fields do
     * not; a serializer reading field names sees TeacherCertificate, while one using getters sees
     * teacherCertificate.
     */
    private String TeacherCertificate;
    private String studentIdcardfront;
    private String byscience;
    private String TeacherSinglephoto;
    /**
     * Kept as free text; nothing here checks that the payment choice matches which of the account
     * fields are filled in.
     */
    private String defaultpayment;
    /**
     * recommendednumber and recommendedname are independent strings; setting one neither clears
     * nor checks the other.
     */
    private String recommendednumber;
    private String urgentrelationship;
    private String openingbank;
    private String sex;
    private String studentSinglephoto;
    /**
     * Phone numbers are not normalised, so the same number written in two ways compares unequal as
     * a string.
     */
    private String phone;
    private String recommendedname;
    private String urgentname;
    private String bankaccount;
    private String studentCertificate;
    private String TeacherIdcardfront;
    private String hometown;
    /**
     * Age is a String, so sorting or comparing it is lexical: "9" sorts after "10". Callers must
     * parse it to compare numerically.
     */
    private String age;
    private String TeacherIdcardreverse;
    private String signature;
    /**
     * Nothing ties currentidentity to whether the student or the teacher field set is filled.
     */
    private String currentidentity;
    private String currentaddress;
    private String whoAmI;
    private String studentIdcardreverse;

    public String getAge() {
        return age;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public String getBankaccountname() {
        return bankaccountname;
    }

    public String getByscience() {
        return byscience;
    }

    public String getCulturallevel() {
        return culturallevel;
    }

    public String getCurrentaddress() {
        return currentaddress;
    }

    public String getCurrentidentity() {
        return currentidentity;
    }

    public String getDefaultpayment() {
        return defaultpayment;
    }

    public String getHometown() {
        return hometown;
    }

    public String getName() {
        return name;
    }

    public String getOpeningbank() {
        return openingbank;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecommendedname() {
        return recommendedname;
    }

    public String getRecommendednumber() {
        return recommendednumber;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getStudentCertificate() {
        return studentCertificate;
    }

    public String getStudentIdcardfront() {
        return studentIdcardfront;
    }

    public String getStudentIdcardreverse() {
        return studentIdcardreverse;
    }

    public String getStudentSinglephoto() {
        return studentSinglephoto;
    }

    public String getTeacherCertificate() {
        return TeacherCertificate;
    }

    public String getTeacherIdcardfront() {
        return TeacherIdcardfront;
    }

    public String getTeacherIdcardreverse() {
        return TeacherIdcardreverse;
    }

    public String getTeacherSinglephoto() {
        return TeacherSinglephoto;
    }

    public String getUniversityname() {
        return universityname;
    }

    public String getUrgentname() {
        return urgentname;
    }

    public String getUrgentphone() {
        return urgentphone;
    }

    public String getUrgentrelationship() {
        return urgentrelationship;
    }

    public String getWhoAmI() {
        return whoAmI;
    }

    public String getZfbaccount() {
        return zfbaccount;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public void setBankaccountname(String bankaccountname) {
        this.bankaccountname = bankaccountname;
    }

    public void setByscience(String byscience) {
        this.byscience = byscience;
    }

    public void setCulturallevel(String culturallevel) {
        this.culturallevel = culturallevel;
    }

    public void setCurrentaddress(String currentaddress) {
        this.currentaddress = currentaddress;
    }

    public void setCurrentidentity(String currentidentity) {
        this.currentidentity = currentidentity;
    }

    public void setDefaultpayment(String defaultpayment) {
        this.defaultpayment = defaultpayment;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningbank(String openingbank) {
        this.openingbank = openingbank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecommendedname(String recommendedname) {
        this.recommendedname = recommendedname;
    }

    public void setRecommendednumber(String recommendednumber) {
        this.recommendednumber = recommendednumber;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStudentCertificate(String studentCertificate) {
        this.studentCertificate = studentCertificate;
    }

    public void setStudentIdcardfront(String studentIdcardfront) {
        this.studentIdcardfront = studentIdcardfront;
    }

    public void setStudentIdcardreverse(String studentIdcardreverse) {
        this.studentIdcardreverse = studentIdcardreverse;
    }

    public void setStudentSinglephoto(String studentSinglephoto) {
        this.studentSinglephoto = studentSinglephoto;
    }

    /**
     * No this. is needed because the lower-case parameter differs in case from the capitalized
     * field and does not shadow it; renaming the parameter to match the field would turn this line
     * into a self-assignment.
     */
    public void setTeacherCertificate(String teacherCertificate) {
        TeacherCertificate = teacherCertificate;
    }

    public void setTeacherIdcardfront(String teacherIdcardfront) {
        TeacherIdcardfront = teacherIdcardfront;
    }

    public void setTeacherIdcardreverse(String teacherIdcardreverse) {
        TeacherIdcardreverse = teacherIdcardreverse;
    }

    public void setTeacherSinglephoto(String teacherSinglephoto) {
        TeacherSinglephoto = teacherSinglephoto;
    }

    public void setUniversityname(String universityname) {
        this.universityname = universityname;
    }

    public void setUrgentname(String urgentname) {
        this.urgentname = urgentname;
    }

    public void setUrgentphone(String urgentphone) {
        this.urgentphone = urgentphone;
    }

    public void setUrgentrelationship(String urgentrelationship) {
        this.urgentrelationship = urgentrelationship;
    }

    public void setWhoAmI(String whoAmI) {
        this.whoAmI = whoAmI;
    }

    public void setZfbaccount(String zfbaccount) {
        this.zfbaccount = zfbaccount;
    }
}
