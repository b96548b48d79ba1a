/*
 * Opens the tutor course detail screen for a release row of ReleaseListAdapter. It passes the
 * release's course id as "courseid".
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.info.ActivityTCourseDetail;

final class TutorCourseDetailClickListener implements View.OnClickListener {
    final ReleaseListAdapter adapter;

    TutorCourseDetailClickListener(ReleaseListAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }

    public final void onClick(View view){
        // The position tag is set by ReleaseListAdapter.getView on release rows, where it indexes
        // releases directly with no offset.
        int position = ((Integer)view.getTag(R.id.album_list_view_img)).intValue();

        Intent intent = new Intent(adapter.context, ActivityTCourseDetail.class);
        intent.putExtra("courseid", adapter.releases.get(position).getCourse_id());
        adapter.context.startActivity(intent);
    }
}
