/*
 * Handles a tap on a sort option: the chosen text goes into the owner's sort label, its code from
 * sortOptionCodes is reported under index 3 (null when unmapped), and both lists are closed.
 */
package com.dratabex.view;

import android.view.View;
import android.widget.AdapterView;

import com.dratabex.common.set.TutorFilterOptions;

/**
 * 类说明 ：所有类型点击条件
 * 
 */
final class ConditionItemClickListener implements AdapterView.OnItemClickListener {
    final TopConditionSereachView owner;

    ConditionItemClickListener(TopConditionSereachView owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        
        // Text is read from owner.items by position, so items must hold the same rows, in the same
        // order, as the adapter shows.
        String text = this.owner.items.get(position);
        this.owner.sortView.setText(text);
        
        String value = null;
        if(TutorFilterOptions.sortOptionCodes.get(text) != null){
            value = TutorFilterOptions.sortOptionCodes.get(text);
        }
        
        this.owner.subjectSelectListener.onConditionSelected(3, value);
        this.owner.doubleListLayout.setVisibility(View.GONE);
        this.owner.singleListView.setVisibility(View.GONE);
        this.owner.visibilityListener.onPopupVisibilityChanged(false);
    }
}
