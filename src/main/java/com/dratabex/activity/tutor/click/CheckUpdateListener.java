/*
 * Starts an update check: shows the owner's progress dialog and asks the network client for the
 * server config; if that call throws, hides the dialog, logs the error and shows a failure toast.
 */
package com.dratabex.activity.tutor.click;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dratabex.edututors.DataCener;

final class CheckUpdateListener implements View.OnClickListener{
	final MoreFragment owner;

	CheckUpdateListener(MoreFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onClick(View v) {
		owner.progressDialog.show();
		try {
			DataCener.getInstance().getNetClient().fetchServerConfig();
		} catch (Exception e) {
			owner.progressDialog.cancel();
			Log.e("CheckUpdateListener", "fetchServerConfig failed", e);
			Toast toast = Toast.makeText(owner.getActivity(), "检查更新失败", 500);
			toast.show();
		}
	}

}
