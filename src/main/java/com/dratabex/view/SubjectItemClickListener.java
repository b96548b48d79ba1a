/*
 * Handles a tap in the child subject list. The row's tag is a subject name, converted to a code
 * through typeUtils.getCodeByName. The code, possibly null, is reported as condition 0, then both
 * popup lists are hidden and the visibility listener is told false.
 */
package com.dratabex.view;

import android.view.View;
import android.widget.AdapterView;

final class SubjectItemClickListener implements AdapterView.OnItemClickListener {
	
	final TopConditionSereachView owner;
	
	SubjectItemClickListener(TopConditionSereachView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Row views must carry their name as a String tag; any other tag type makes this cast
		// throw.
		String s = (String) view.getTag();
		String code = owner.typeUtils.getCodeByName(s) != null ? owner.typeUtils.getCodeByName(s) : null ;
		owner.subjectSelectListener.onConditionSelected(0, code);
						owner.doubleListLayout.setVisibility(android.view.View.GONE);
						owner.singleListView.setVisibility(android.view.View.GONE);
						owner.visibilityListener.onPopupVisibilityChanged(false);
	}
}
