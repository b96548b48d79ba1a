/*
 * A callback that receives the teach-plan-time id of the lesson whose reply text was tapped.
 */
package com.dratabex.view.order;

public interface TeachPlanTimeListener {

	void onTeachPlanTimeSelected(Long teachplantimeid);

}
