/*
 * Handles a tap on a subject radio button of TopConditionSereachView. It records the button's tag
 * as selectedTag, unchecks every other button and restyles all of them, and sets the subject tab
 * text to the tag. It then refills the shared items list with that subject's sub-type names and
 * notifies the adapter.
 */
package com.dratabex.view;

import android.view.View;
import android.widget.RadioButton;

import com.dratabex.common.CommonUtils;

final class RadioClickListener implements View.OnClickListener{
	final TopConditionSereachView owner;
	RadioClickListener(TopConditionSereachView owner) 
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		owner.selectedTag = (String) v.getTag();
		for (RadioButton rb : owner.radioButtons){
			if (!rb.equals(v)) {
				rb.setChecked(false);
			}
		}
		((RadioButton)v).setChecked(true);
		owner.updateRadioStyles(owner.radioButtons);
		owner.items.clear();
		owner.subjectView.setText(owner.selectedTag);
		String[] subTypeNames = owner.typeUtils.getSubTypeNamesFromName(owner.selectedTag);
		// A tag with no sub-types leaves the child list empty, since items was cleared above.
		if (subTypeNames!=null) {
			owner.items.addAll(CommonUtils.toList(subTypeNames));
		}
		owner.adapter.notifyDataSetChanged();
	}
}
