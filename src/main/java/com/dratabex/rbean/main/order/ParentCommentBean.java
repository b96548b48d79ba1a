/*
 * Holds one comment: a text evaluation, a Long score and the id of the teaching plan time it
 * refers to, serialized as a unit.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class ParentCommentBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String personevaluation;
    /**
     * A boxed Long with no range check, so any number, or null, is kept exactly as set.
     */
    private Long personscore;
    private Long teachplantimeid;

    public String getPersonevaluation() {
        return this.personevaluation;
    }

    public Long getPersonscore() {
        return this.personscore;
    }

    public Long getTeachplantimeid() {
        return this.teachplantimeid;
    }

    public void setPersonevaluation(String personevaluation) {
        this.personevaluation = personevaluation;
    }

    public void setPersonscore(Long personscore) {
        this.personscore = personscore;
    }

    public void setTeachplantimeid(Long teachplantimeid) {
        this.teachplantimeid = teachplantimeid;
    }

}
