/*
 * Turns a tapped hexagon's name tag back into a type code. When a code is found, it opens the
 * search results with the code as the "subject" extra and closes the dialog; unknown names are
 * ignored.
 */
package com.dratabex.activity.other;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.search.ActivitySearchReleaseResult;

final class DialogTypeClickListener implements View.OnClickListener {
	final ActivityDialogType dialog;

	DialogTypeClickListener(ActivityDialogType activityDialogType) {
		dialog = activityDialogType;
	}

	@Override
	public final void onClick(View v) {
		String tag = (String) v.getTag();
		String code = dialog.typeUtils.getCodeByName(tag);
		if (code != null) {
			Intent intent = new Intent(dialog,
					ActivitySearchReleaseResult.class);
			intent.putExtra("subject", code);
			dialog.startActivity(intent);
			dialog.finish();
		}
	}
}
