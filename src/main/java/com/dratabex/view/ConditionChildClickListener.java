/*
 * Handles a tap on a row of the single condition list. The row's text is shown in the owner's
 * gender label, translated to a code through TutorFilterOptions.genderCodes and reported to the
 * selection listener under index 1. Then both dropdown lists are hidden and the popup listener is
 * told they are closed.
 */
package com.dratabex.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.set.TutorFilterOptions;

/**
 * 类说明 ：单列表点击
 * 
 */
final class ConditionChildClickListener implements AdapterView.OnItemClickListener {
    final TopConditionSereachView owner;

    ConditionChildClickListener(TopConditionSereachView owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        
        // The text comes from the tapped row's own TextView, so the row layout must contain
        // condition_tv_child.
        TextView conditionTextView = (TextView) view
                .findViewById(R.id.condition_tv_child);
        
        if(conditionTextView.getText().toString() != null){
            String text= conditionTextView.getText().toString();
            this.owner.sexView.setText(text);
            
            // value stays null when the text has no entry in genderCodes. The listener is still
            // called with null.
            String value = null;
            if(TutorFilterOptions.genderCodes.get(text) != null){
                value = TutorFilterOptions.genderCodes.get(text);
            }
            
            this.owner.subjectSelectListener.onConditionSelected(1, value);
        }
        
        this.owner.doubleListLayout.setVisibility(View.GONE);
        this.owner.singleListView.setVisibility(View.GONE);
        this.owner.visibilityListener.onPopupVisibilityChanged(false);
    }
}
