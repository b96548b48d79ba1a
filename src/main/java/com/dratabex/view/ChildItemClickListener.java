/*
 * Handles a tap in the single list of the search-condition view. The tapped row's text becomes the
 * teaching-way tab label and is mapped to a code through TutorFilterOptions.teachingLocationCodes.
 * That code is reported as condition 2 to the owner's selection listener. Both popup lists are
 * then hidden and the owner's visibility listener is told they closed.
 */
package com.dratabex.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.set.TutorFilterOptions;

final class ChildItemClickListener implements AdapterView.OnItemClickListener 
{
	
	final TopConditionSereachView owner;
	
	ChildItemClickListener(TopConditionSereachView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		TextView textView = (TextView) view.findViewById(R.id.condition_tv_child);
		if(textView.getText().toString() != null) {
			String s = textView.getText().toString();
			owner.wayView.setText(s);
			// When CommonUtils.isEmpty judges the mapped value empty, null is reported instead of
			// it.
			String code = CommonUtils.isEmpty((Object) TutorFilterOptions.teachingLocationCodes.get(s)) ? null

					: TutorFilterOptions.teachingLocationCodes.get(s);
			owner.subjectSelectListener.onConditionSelected(2, code);
		}
		owner.doubleListLayout.setVisibility(android.view.View.GONE);
		owner.singleListView.setVisibility(android.view.View.GONE);
		owner.visibilityListener.onPopupVisibilityChanged(false);
	}
}
