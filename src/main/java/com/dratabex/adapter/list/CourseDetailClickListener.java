/*
 * Opens the order course detail screen for a course row of ReleaseListAdapter. It finds the row's
 * course by the position tag and passes that course's out_trade_no.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.order.ActivityCourseDetail;

final class CourseDetailClickListener implements android.view.View.OnClickListener {
    final ReleaseListAdapter adapter;

    CourseDetailClickListener(ReleaseListAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }

    public final void onClick(View view)
    {
        // ReleaseListAdapter.getView stores the list position under this tag id before attaching
        // the listener.
        int position = ((Integer)view.getTag(R.id.album_list_view_img)).intValue();
        Intent intent = new Intent(adapter.context, ActivityCourseDetail.class);

        // getCourse subtracts the release count, so with 2 releases, position 3 resolves to
        // courses.get(1).
        intent.putExtra("trade_no", adapter.getCourse(position).getOut_trade_no());
        adapter.context.startActivity(intent);
    }
}
