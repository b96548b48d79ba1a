/*
 * Holds a tutor's comment on one teaching plan time: a Long score, two text fields and the id of
 * the plan time, serialized together.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class TutorCommentBean implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * A boxed Long with no range check, so any number, or null, is kept as set.
   */
  private Long studentscore;
  private String teachbrief;
  /**
   * This id ties the comment to a plan time; the bean does not check that it is set.
   */
  private Long teachplantimeid;
  private String teachproposal;

  public Long getStudentscore() {
    return this.studentscore;
  }

  public String getTeachbrief() {
    return this.teachbrief;
  }

  public Long getTeachplantimeid() {
    return this.teachplantimeid;
  }

  public String getTeachproposal() {
    return this.teachproposal;
  }

  public void setStudentscore(Long studentscore) {
    this.studentscore = studentscore;
  }

  public void setTeachbrief(String teachbrief) {
    this.teachbrief = teachbrief;
  }

  public void setTeachplantimeid(Long teachplantimeid) {
    this.teachplantimeid = teachplantimeid;
  }

  public void setTeachproposal(String teachproposal) {
    this.teachproposal = teachproposal;
  }
}
