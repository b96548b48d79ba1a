/*
 * On a button tap, reads the browse id and row position that WhoWatchMeAdapter stored as tags,
 * shows the adapter's dialog, then asks DataCener's net client to fetchViewedDetail for them.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.edututors.DataCener;

final class WhoWatchMeClickListener implements View.OnClickListener{ 
	WhoWatchMeClickListener(WhoWatchMeAdapter adapter) {
		super();
		owner = adapter;
	}

	@Override
	public final void onClick(View v) {
		Long browseId = (Long) v.getTag(R.id.action_settings);
		Integer position = (Integer) v
				.getTag(R.id.activity_add_payment_method);
		owner.dialog.show();
		DataCener.getInstance().getNetClient().fetchViewedDetail(browseId, position);
	}

	final WhoWatchMeAdapter owner;
}
