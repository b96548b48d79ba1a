/*
 * Closes the post-release dialog, posts a prepared release event on the default EventBus and
 * finishes the course release screen.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.dratabex.eventbus.event.CourseReleaseEvent;
import com.dratabex.view.dialog.MyDialog;

final class ReleaseCourseConfirmListener implements View.OnClickListener {
	final ActivityReleaseCourse course;
    final MyDialog dialog;
    
    ReleaseCourseConfirmListener(ActivityReleaseCourse activity, MyDialog myDialog) {
        course = activity;
        dialog = myDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        CourseReleaseEvent courseReleaseEvent = new CourseReleaseEvent();
        // prepare runs before the post, so subscribers receive the event in its prepared state.
        courseReleaseEvent.prepare();
        EventBus.getDefault().post(courseReleaseEvent);
        course.finish();
    }
}
