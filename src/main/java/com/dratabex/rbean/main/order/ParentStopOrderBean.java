/*
 * Holds the figures for stopping an order: a Long count already taught, a Long total count and a
 * Double amount, serialized as a unit.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class ParentStopOrderBean implements Serializable {
  private static final long serialVersionUID = 1L;
  private Long alreadyteachnumbers;
  /**
   * Not computed from the two counts: with alreadyteachnumbers 3 and totalteachnumbers 10, this
   * still holds only what setShouldpaidmoney stored, or null.
   */
  private Double shouldpaidmoney;
  private Long totalteachnumbers;

  public Long getAlreadyteachnumbers() {
    return this.alreadyteachnumbers;
  }

  public Double getShouldpaidmoney() {
    return this.shouldpaidmoney;
  }

  public Long getTotalteachnumbers() {
    return this.totalteachnumbers;
  }

  public void setAlreadyteachnumbers(Long alreadyteachnumbers) {
    this.alreadyteachnumbers = alreadyteachnumbers;
  }

  public void setShouldpaidmoney(Double shouldpaidmoney) {
    this.shouldpaidmoney = shouldpaidmoney;
  }

  public void setTotalteachnumbers(Long totalteachnumbers) {
    this.totalteachnumbers = totalteachnumbers;
  }
}
