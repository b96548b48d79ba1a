/*
 * Click handler on the course detail screen that shows the loading dialog and asks the network
 * client for the bank card query, tagged "ActivityCourseDetail".
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

final class CourseDetailRequestListener implements View.OnClickListener {

    final ActivityCourseDetail detail;

    CourseDetailRequestListener(ActivityCourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {
        detail.loadingDialog.show();
        detail.dataCenter.getNetClient().queryBankCard("ActivityCourseDetail");
    }
}
