/*
 * Handles the action button on a release row of ReleaseListAdapter. It reads the course id and
 * position tags and asks the adapter's NetClient to delete that release.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.hzganggangedu.student.R;

final class ReleaseActionClickListener implements View.OnClickListener {
	final ReleaseListAdapter adapter;
	final int position;

	ReleaseActionClickListener(ReleaseListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View view) {
		Long courseId = (Long) view.getTag(R.id.action_settings);
		Integer taggedPosition = (Integer) view.getTag(R.id.arrow4);

		// The delete request is sent only while the captured position is still inside the release
		// list. The request itself uses the tagged position, not the captured one.
		if (position < adapter.releases.size()) {
			adapter.courseApi.deleteRelease(courseId, taggedPosition);
		}
	}
}
