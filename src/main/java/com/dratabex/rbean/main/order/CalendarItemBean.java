package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * Has the CalendarPlanBean fields plus createtime, modifytime, status and teachcontent. The two
 * classes share no base type, so a change to one does not carry over to the other.
 */
public class CalendarItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * All Long fields are boxed and stay null when unset; unboxing them into long throws
     * NullPointerException.
     */
    private Long teachplantimeid;
    private Long counthour;
    private Long starttime;
    /**
     * The time fields carry no unit or order check; endtime is never compared with starttime here.
     */
    private Long endtime;
    private Long createtime;
    private Long modifytime;
    private String ordersnumber;
    /**
     * status is a free string, and no set of allowed values is enforced here.
     */
    private String status;
    private String teachcontent;

    /**
     * counthour
     * 
     * @return counthour counthour
     */

    public Long getCounthour() {
        return counthour;
    }

    /**
     * createtime
     * 
     * @return createtime createtime
     */

    public Long getCreatetime() {
        return createtime;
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
     * modifytime
     * 
     * @return modifytime modifytime
     */

    public Long getModifytime() {
        return modifytime;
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
     * status
     * 
     * @return status status
     */

    public String getStatus() {
        return status;
    }

    /**
     * teachcontent
     * 
     * @return teachcontent teachcontent
     */

    public String getTeachcontent() {
        return teachcontent;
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
     * 设置 createtime
     * <p>
     * Title:setCreatetime
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param createtime
     */

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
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
     * 设置 modifytime
     * <p>
     * Title:setModifytime
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param modifytime
     */

    public void setModifytime(Long modifytime) {
        this.modifytime = modifytime;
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
     * 设置 status
     * <p>
     * Title:setStatus
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param status
     */

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 设置 teachcontent
     * <p>
     * Title:setTeachcontent
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param teachcontent
     */

    public void setTeachcontent(String teachcontent) {
        this.teachcontent = teachcontent;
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
