/*
 * Opens ActivityTutorHomePage for a tapped TutorStoreAdapter row. It passes the Long tutor id
 * tagged on the row view as the "tutorid" extra and starts the screen from the adapter's context.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.ActivityTutorHomePage;

final class TutorStoreClickListener implements View.OnClickListener {
    final TutorStoreAdapter adapter;

    TutorStoreClickListener(TutorStoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Long tutorid = (Long) v.getTag(R.id.album_list_view_img);
        Intent intent = new Intent(this.adapter.context, ActivityTutorHomePage.class);
        intent.putExtra("tutorid", tutorid);
        this.adapter.context.startActivity(intent);
    }
}
