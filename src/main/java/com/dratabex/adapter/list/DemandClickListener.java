/*
 * Opens the release detail screen for a tapped demand row. DemandListAdapter tags each row with
 * its demand id, and onClick passes that id as the "publishid" extra, starting the screen from the
 * adapter's context.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.release.ActivityReleaseDetail;

final class DemandClickListener implements View.OnClickListener{
    final DemandListAdapter adapter;

    DemandClickListener(DemandListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v){

        Long demandId = (Long) v.getTag(R.id.action_settings);
        Intent intent = new Intent(this.adapter.context, ActivityReleaseDetail.class);
        intent.putExtra("publishid",demandId);
        this.adapter.context.startActivity(intent);
    }
}
