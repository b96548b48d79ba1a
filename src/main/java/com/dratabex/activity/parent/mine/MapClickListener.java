/*
 * Click handler for the address row; it opens MyMapActivity with the latitude, longitude and
 * address that the info page captured.
 */
package com.dratabex.activity.parent.mine;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.map.MyMapActivity;

final class MapClickListener implements View.OnClickListener {
	final PActivityMineInfo infoActivity;

	MapClickListener(PActivityMineInfo infoActivity) {
		// 显示位置
		this.infoActivity = infoActivity;
	}

	@Override
	public final void onClick(View v) {
		// Both the context and the location come from the info activity's fields; a null location
		// makes this click throw NullPointerException.
		Intent intent = new Intent(infoActivity.context, MyMapActivity.class);
		intent.putExtra("cLat", infoActivity.location.getLat());
		intent.putExtra("cLon", infoActivity.location.getLon());
		intent.putExtra("address", infoActivity.location.getAddress());
		infoActivity.startActivity(intent);
	}
}
