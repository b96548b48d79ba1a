package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * An entry keyed by summaryid and tied to a teachplantimeid, with three text fields and two
 * scores.
 */
public class CommentListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long summaryid;
    private Long teachplantimeid;
    /**
     * teachtime is a boxed Long like the other fields and is null when unset; its unit is not
     * fixed here.
     */
    private Long teachtime;
    private String teachbrief;
    private String personevaluation;
    private String teachproposal;
    /**
     * studentscore and personscore have no range check. A missing score stays null, not zero, so
     * averaging code must skip nulls before unboxing.
     */
    private Long studentscore;
    private Long personscore;

    /**
     * personevaluation
     * 
     * @return personevaluation personevaluation
     */

    public String getPersonevaluation() {
        return personevaluation;
    }

    /**
     * personscore
     * 
     * @return personscore personscore
     */

    public Long getPersonscore() {
        return personscore;
    }

    /**
     * studentscore
     * 
     * @return studentscore studentscore
     */

    public Long getStudentscore() {
        return studentscore;
    }

    /**
     * summaryid
     * 
     * @return summaryid summaryid
     */

    public Long getSummaryid() {
        return summaryid;
    }

    /**
     * teachbrief
     * 
     * @return teachbrief teachbrief
     */

    public String getTeachbrief() {
        return teachbrief;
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
     * teachproposal
     * 
     * @return teachproposal teachproposal
     */

    public String getTeachproposal() {
        return teachproposal;
    }

    /**
     * teachtime
     * 
     * @return teachtime teachtime
     */

    public Long getTeachtime() {
        return teachtime;
    }

    /**
     * 设置 personevaluation
     * <p>
     * Title:setPersonevaluation
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param personevaluation
     */

    public void setPersonevaluation(String personevaluation) {
        this.personevaluation = personevaluation;
    }

    /**
     * 设置 personscore
     * <p>
     * Title:setPersonscore
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param personscore
     */

    public void setPersonscore(Long personscore) {
        this.personscore = personscore;
    }

    /**
     * 设置 studentscore
     * <p>
     * Title:setStudentscore
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param studentscore
     */

    public void setStudentscore(Long studentscore) {
        this.studentscore = studentscore;
    }

    /**
     * 设置 summaryid
     * <p>
     * Title:setSummaryid
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param summaryid
     */

    public void setSummaryid(Long summaryid) {
        this.summaryid = summaryid;
    }

    /**
     * 设置 teachbrief
     * <p>
     * Title:setTeachbrief
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param teachbrief
     */

    public void setTeachbrief(String teachbrief) {
        this.teachbrief = teachbrief;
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

    /**
     * 设置 teachproposal
     * <p>
     * Title:setTeachproposal
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param teachproposal
     */

    public void setTeachproposal(String teachproposal) {
        this.teachproposal = teachproposal;
    }

    /**
     * 设置 teachtime
     * <p>
     * Title:setTeachtime
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param teachtime
     */

    public void setTeachtime(Long teachtime) {
        this.teachtime = teachtime;
    }

}
