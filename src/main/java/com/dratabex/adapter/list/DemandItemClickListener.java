/*
 * Opens ActivityReleaseDetail for a clicked demand row, passing the id stored on the row under the
 * action_settings tag as the publishid extra.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.release.ActivityReleaseDetail;

final class DemandItemClickListener implements View.OnClickListener
{
    final DemandListAdapter2 adapter;

    DemandItemClickListener(DemandListAdapter2 adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        // DemandListAdapter2 stores this tag as a boxed long, which is what the cast to Long
        // expects.
        Long id = (Long) v.getTag(R.id.action_settings);

        final Intent intent = new Intent(adapter.context, ActivityReleaseDetail.class);

        // 需求ID
        intent.putExtra("publishid", id);

        adapter.context.startActivity(intent);
    }
}
