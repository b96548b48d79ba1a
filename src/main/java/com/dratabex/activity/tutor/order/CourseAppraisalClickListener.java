package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.other.ActivityTeacherAppraisal;

final class CourseAppraisalClickListener implements View.OnClickListener {

    final ActivityCourseDetail detail;

    CourseAppraisalClickListener(ActivityCourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View v){
        // The appraisal screen opens only when the data center does not report this context as
        // unavailable.
        if (!detail.dataCenter.isUnavailable(detail.context) && !detail.dataCenter.isUnavailable(detail.context)) {
            Intent intent = new Intent(detail, ActivityTeacherAppraisal.class);
            // The whole course detail object goes into the "trade_no" extra.
            intent.putExtra("trade_no", detail.courseDetail);
            detail.startActivity(intent);
        }
    }
}
