package com.dratabex.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratabex.testing.Backend;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.hzganggangedu.student.R;

/**
 * Opens screens for a test and closes them after it (the event bus outlives a test, and a screen
 * left open would still answer the next test's events with dialogs of its own), and reads them.
 */
final class Screens {

	private Screens() {
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Backend.open(type, intent).get();
	}

	static <T extends Activity> T open(Class<T> type) {
		return open(type, null);
	}

	/** Closes every screen opened since the last call. */
	static void closeAll() {
		Backend.closeScreens();
	}

	/** The text of the view with this id under root. */
	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/** The screen's pull-to-refresh list. */
	static ListView list(Activity activity) {
		return ((PullToRefreshListView) activity.findViewById(R.id.pullto_listview)).getRefreshableView();
	}

	/** The list's own rows, without the pull-to-refresh footer. */
	static ListAdapter rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/** Scrolls the list to its end, as a fling does, and lays it out there. */
	static void scrollToEnd(ListView list) {
		// the last row proper: the footer below it cannot be selected
		list.setSelection(list.getCount() - 2);
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
	}
}
