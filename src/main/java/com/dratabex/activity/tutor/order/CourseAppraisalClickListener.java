/*
 * Click handler on the course detail screen that starts the teacher appraisal screen, passing the
 * screen's courseDetails object as the "trade_no" extra, unless an authentication prompt is
 * pending.
 */
package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.other.ActivityTeacherAppraisal;

final class CourseAppraisalClickListener implements View.OnClickListener {

    /**
     * Owning screen, read on each click for its data center, context and course details.
     */
    final ActivityCourseDetail detail;

    CourseAppraisalClickListener(ActivityCourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View v){
        // The appraisal screen opens only when checkAuthPending shows no authentication prompt.
        if (!detail.dataCenter.checkAuthPending(detail.context) && !detail.dataCenter.checkAuthPending(detail.context)) {
            Intent intent = new Intent(detail, ActivityTeacherAppraisal.class);
            intent.putExtra("trade_no", detail.courseDetails);
            detail.startActivity(intent);
        }
    }
}
