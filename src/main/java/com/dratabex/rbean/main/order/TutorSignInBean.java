/*
 * Holds what a tutor sends when signing in to one teaching plan time. It carries coordinates, an
 * address text, the id of an image, a signin value and the plan time id. Each field is a boxed
 * type, stored and returned exactly as set, and the bean is Serializable.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class TutorSignInBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Neither coordinate is range checked; any Double, including null, is kept.
     */
    private Double latitude;
    private Double longitude;
    private String signaddress;
    /**
     * Only an id is stored here; the image itself is not part of this bean.
     */
    private Long signimageid;
    /**
     * signin is a plain Long whose values this class does not define or check; whatever the caller
     * sets is returned.
     */
    private Long signin;
    private Long teachplantimeid;

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getSignaddress() {
        return this.signaddress;
    }

    public Long getSignimageid() {
        return this.signimageid;
    }

    public Long getSignin() {
        return this.signin;
    }

    public Long getTeachplantimeid() {
        return this.teachplantimeid;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSignaddress(String signaddress) {
        this.signaddress = signaddress;
    }

    public void setSignimageid(Long signimageid) {
        this.signimageid = signimageid;
    }

    public void setSignin(Long signin) {
        this.signin = signin;
    }

    public void setTeachplantimeid(Long teachplantimeid) {
        this.teachplantimeid = teachplantimeid;
    }

}
