/*
 * Opens the booking detail screen for a tapped row: it reads the row position the adapter stored
 * on the item view, finds that booking in the adapter's list and passes its reserve id as the
 * "reserveid" extra.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.order.ActivityBookingDetail;

final class BookingItemClickListener implements View.OnClickListener {
	final BookingListAdapter adapter;

	BookingItemClickListener(BookingListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		int position = (Integer) v.getTag(R.id.action_settings);
		Intent intent=new Intent(adapter.context, ActivityBookingDetail.class);
		intent.putExtra("reserveid", adapter.bookings.get(position).getReserveid());
		adapter.context.startActivity(intent);
	}
}
