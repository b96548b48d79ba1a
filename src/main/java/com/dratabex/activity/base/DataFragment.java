/*
 * Base fragment that, on creation, takes the shared DataCener instance, initializes it if it has
 * no network client yet, and keeps that client in apiClient for subclasses.
 */
package com.dratabex.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dratabex.edututors.DataCener;
import com.dratabex.net.NetClient;

public class DataFragment extends Fragment {

	/**
	 * Not assigned in this class; it stays null unless a subclass sets it.
	 */
	public Context context = null;

	public DataCener dataCenter = null;

	public NetClient apiClient = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataCenter = DataCener.getInstance();
		if (null == DataCener.getInstance().getNetClient()) {
			dataCenter.initialize();
		}
		apiClient = dataCenter.getNetClient();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
