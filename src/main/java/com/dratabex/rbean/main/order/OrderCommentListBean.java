package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * An entry keyed by evaluationid. It repeats score and content from OrderCommentBean but carries
 * group instead of ordersnumber.
 */
public class OrderCommentListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long evaluationid;
    private Long score;
    private String content;
    /**
     * group is a free string, and no values are checked here.
     */
    private String group;

    /**
     * content
     * 
     * @return content content
     */

    public String getContent() {
        return content;
    }

    /**
     * evaluationid
     * 
     * @return evaluationid evaluationid
     */

    public Long getEvaluationid() {
        return evaluationid;
    }

    /**
     * group
     * 
     * @return group group
     */

    public String getGroup() {
        return group;
    }

    /**
     * score
     * 
     * @return score score
     */

    public Long getScore() {
        return score;
    }

    /**
     * 设置 content
     * <p>
     * Title:setContent
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param content
     */

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置 evaluationid
     * <p>
     * Title:setEvaluationid
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param evaluationid
     */

    public void setEvaluationid(Long evaluationid) {
        this.evaluationid = evaluationid;
    }

    /**
     * 设置 group
     * <p>
     * Title:setGroup
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param group
     */

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * 设置 score
     * <p>
     * Title:setScore
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param score
     */

    public void setScore(Long score) {
        this.score = score;
    }

}
