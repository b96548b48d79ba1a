/*
 * Keeps the price slider in step with the charge spinner: the selected label is looked up in
 * TutorFilterOptions.hourlyPriceCodes and the value set as gradeSeekbar's progress.
 */
package com.dratabex.activity.parent.release;

import android.view.View;
import android.widget.AdapterView;

import com.dratabex.common.set.TutorFilterOptions;

final class ChargeSpinnerListener implements AdapterView.OnItemSelectedListener {

    ChargeSpinnerListener(ActivityReleaseP act) {
        activity = act;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (activity.chargeSpinner.getItemAtPosition(pos)!= null){
			String selectCharge= activity.chargeSpinner.getItemAtPosition(pos).toString();
			// Every spinner label must have an entry in hourlyPriceCodes.
			activity.gradeSeekbar.setProgress(TutorFilterOptions.hourlyPriceCodes.get(selectCharge));
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private final ActivityReleaseP activity;
}
