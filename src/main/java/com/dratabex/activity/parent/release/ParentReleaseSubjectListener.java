/*
 * Moves the release form's price seek bar to the progress stored for the chargeSpinner item just
 * chosen, the reverse of ParentReleaseSeekListener.
 */
package com.dratabex.activity.parent.release;

import android.view.View;
import android.widget.AdapterView;

import com.dratabex.common.set.TutorFilterOptions;

final class ParentReleaseSubjectListener implements AdapterView.OnItemSelectedListener
{
    
    
    final ActivityReleaseParent parent;
    
    ParentReleaseSubjectListener(ActivityReleaseParent activityReleaseParent)
    {
        this.parent = activityReleaseParent;
    }

    /**
     * The AdapterView parameter is also named parent, so the activity field is reached as
     * this.parent; the item text is looked up as a key of TutorFilterOptions.hourlyPriceCodes.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position,
            long id)
    {
        if(this.parent.chargeSpinner.getItemAtPosition(position)!=null){
            String selected = this.parent.chargeSpinner.getItemAtPosition(position).toString();
            this.parent.gradeSeekbar.setProgress(TutorFilterOptions.hourlyPriceCodes.get(selected).intValue());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
        
    }
}
