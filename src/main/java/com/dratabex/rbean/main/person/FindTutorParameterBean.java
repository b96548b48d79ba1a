/*
 * Filter, sort and paging parameters for a tutor search. Location is given by city text, city cell
 * id and coordinates, alongside subject, target grade, optional sex and price, and a sort
 * direction and field. Unlike the request beans around it, it neither extends BaseClientInfoBean
 * nor implements Serializable, and it carries no token. All fields are boxed, so an omitted filter
 * reads back as null.
 */
package com.dratabex.rbean.main.person;

//筛选家教的参数
public class FindTutorParameterBean {

    //            address, string, 城市地址
//            addresscode, string, 城市地址cellid
//            longitude, double, 经度
//            latitude, double, 纬度
//            teachingsubject, string, 教学科目，example：高中数学
//            teachingobject, string, 授课对象，example：高三
//            sex, string, 性别，example：男，选填
//            order, string, 排序方法：asc：由小到大，desc：由大到小
//            sort, string, 排序字段
//            salary, Long, 价格区间，选填
//            offset, long, 数据偏移量
//            count, long, 要获取的数据条数
    private String address,
                    addresscode,
                    teachingobject,
                    teachingsubject,
                    sex,
                    order,
                    sort;
    /**
     * Boxed Double, so missing coordinates are null rather than 0.0.
     */
    private Double longitude,
                    latitude;
    /**
     * salary is a single Long, not a pair of bounds. offset and count pass through unchanged;
     * nothing here checks that count is positive or that offset is non-negative.
     */
    private Long salary,
                    offset,
                    count;

    public String getAddress() {
        return address;
    }

    public String getAddresscode() {
        return addresscode;
    }

    public Long getCount() {
        return count;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getOffset() {
        return offset;
    }

    public String getOrder() {
        return order;
    }

    public Long getSalary() {
        return salary;
    }

    public String getSex() {
        return sex;
    }

    public String getSort() {
        return sort;
    }

    public String getTeachingobject() {
        return teachingobject;
    }

    public String getTeachingsubject() {
        return teachingsubject;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddresscode(String addresscode) {
        this.addresscode = addresscode;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    /**
     * Any string is accepted and returned as is. Neither order nor sort is validated against the
     * allowed directions or field names.
     */
    public void setOrder(String order) {
        this.order = order;
    }

    public void setSalary(Long salary) {
        this.salary = salary;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTeachingobject(String teachingobject) {
        this.teachingobject = teachingobject;
    }

    public void setTeachingsubject(String teachingsubject) {
        this.teachingsubject = teachingsubject;
    }
}
