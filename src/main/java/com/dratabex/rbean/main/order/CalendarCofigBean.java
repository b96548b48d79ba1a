package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * Holds two course ids, an hour count and a start/end pair. Nothing here checks that starttime
 * precedes endtime or that counthour matches the span between them.
 */
public class CalendarCofigBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * All fields are boxed Long and default to null; unboxing an unset one into long throws
     * NullPointerException.
     */
    private Long transfercoursesid;
    /**
     * betransfercoursesid and transfercoursesid share a type, so swapping them in a call compiles
     * without error.
     */
    private Long betransfercoursesid;
    private Long counthour;
    private Long starttime;
    private Long endtime;

    /**
     * betransfercoursesid
     * 
     * @return betransfercoursesid betransfercoursesid
     */

    public Long getBetransfercoursesid() {
        return betransfercoursesid;
    }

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
     * starttime
     * 
     * @return starttime starttime
     */

    public Long getStarttime() {
        return starttime;
    }

    /**
     * transfercoursesid
     * 
     * @return transfercoursesid transfercoursesid
     */

    public Long getTransfercoursesid() {
        return transfercoursesid;
    }

    /**
     * 设置 betransfercoursesid
     * <p>
     * Title:setBetransfercoursesid
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param betransfercoursesid
     */

    public void setBetransfercoursesid(Long betransfercoursesid) {
        this.betransfercoursesid = betransfercoursesid;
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
     * 设置 transfercoursesid
     * <p>
     * Title:setTransfercoursesid
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param transfercoursesid
     */

    public void setTransfercoursesid(Long transfercoursesid) {
        this.transfercoursesid = transfercoursesid;
    }

}
