package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * Holds a subset of CalendarItemBean's fields under the same names, without createtime,
 * modifytime, status or teachcontent.
 */
public class CalendarPlanBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Fields are boxed and default to null. Compare ids with equals, because == on Long reliably
     * matches only within -128 to 127; for example, two Long values of 1000 may not be ==.
     */
    private Long teachplantimeid;
    private Long counthour;
    private Long starttime;
    private Long endtime;
    private String ordersnumber;

    /**
     * counthour
     * 
     * @return counthour counthour
     */

    public Long getCounthour() {
        return counthour;
    }

    /**
     * endtime
     * 
     * @return endtime endtime
     */

    public Long getEndtime() {
        return endtime;
    }

    /**
     * ordersnumber
     * 
     * @return ordersnumber ordersnumber
     */

    public String getOrdersnumber() {
        return ordersnumber;
    }

    /**
     * starttime
     * 
     * @return starttime starttime
     */

    public Long getStarttime() {
        return starttime;
    }

    /**
     * teachplantimeid
     * 
     * @return teachplantimeid teachplantimeid
     */

    public Long getTeachplantimeid() {
        return teachplantimeid;
    }

    /**
     * 设置 counthour
     * <p>
     * Title:setCounthour
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param counthour
     */

    public void setCounthour(Long counthour) {
        this.counthour = counthour;
    }

    /**
     * 设置 endtime
     * <p>
     * Title:setEndtime
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param endtime
     */

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    /**
     * 设置 ordersnumber
     * <p>
     * Title:setOrdersnumber
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param ordersnumber
     */

    public void setOrdersnumber(String ordersnumber) {
        this.ordersnumber = ordersnumber;
    }

    /**
     * 设置 starttime
     * <p>
     * Title:setStarttime
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param starttime
     */

    public void setStarttime(Long starttime) {
        this.starttime = starttime;
    }

    /**
     * 设置 teachplantimeid
     * <p>
     * Title:setTeachplantimeid
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param teachplantimeid
     */

    public void setTeachplantimeid(Long teachplantimeid) {
        this.teachplantimeid = teachplantimeid;
    }

}
