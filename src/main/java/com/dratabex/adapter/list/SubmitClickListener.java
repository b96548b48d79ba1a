/*
 * Forwards a tap on the form's submit button to ActivityTProductDetailEdit.submit. Any other
 * context makes the tap do nothing.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.dratabex.activity.info.ActivityTProductDetailEdit;

final class SubmitClickListener implements android.view.View.OnClickListener {
	final ProductDetailEditAdapter adapter;

	SubmitClickListener(ProductDetailEditAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		if (this.adapter.context instanceof ActivityTProductDetailEdit) {
			((ActivityTProductDetailEdit) this.adapter.context).submit();
		}
	}

}
