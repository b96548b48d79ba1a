/*
 * Serializable record of a child's profile: name, parent, age stage, sex, grade, address, email,
 * photo, signature, interests and rewards. It declares no accessors, so its private fields are
 * reachable only through reflection.
 */
package com.dratabex.rbean.push;

import java.io.Serializable;

public class PReleaseCancelInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;

    private String animals;

    private String parent;

    private String childname;

    private String agestage;

    private String sex;

    private String grade; // 年级

    private String address;

    private String email;

    private String childphoto;// 头像

    private String signature;

    private String interests;

    private String rewards;

}
