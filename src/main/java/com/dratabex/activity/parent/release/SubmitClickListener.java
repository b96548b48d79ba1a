package com.dratabex.activity.parent.release;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;

/**
 * Checks the nickname, then reads each form field into its code.
 */
final class SubmitClickListener implements View.OnClickListener {

    SubmitClickListener(ActivityReleaseP rp) {
        activity = rp;
    }

    @Override
    public void onClick(View v) {
        String name = "";
        if (activity.nicknameInput.getText().toString()!= null) {
            name = activity.nicknameInput.getText().toString();
        }
        // An empty nickname stops here with a toast, and no other field is read.
        if (name == null || name.equals("")) {
            activity.dataCenter.showToast(activity.context, "请填写昵称!");
        } else {
            String subjectCode;
			if (activity.subjectView.getText().toString() != null) 
			{            	
            	subjectCode =activity.tutorTypeUtils.getCodeByName(activity.subjectView.getText().toString());
            }
			
			String gradeCode;
			if (activity.gradeSpinner.getSelectedItem().toString() != null)
			{
				// The code is looked up by the spinner's visible text, so the labels must match
				// the keys in gradeCodes.
				gradeCode=TutorFilterOptions.gradeCodes.get(activity.gradeSpinner.getSelectedItem().toString());
			}
			
			Long priceCode;
			if (activity.chargeSpinner.getSelectedItem().toString() != null)
			{
				// The mapped price code must be a decimal number string, or parseLong throws.
				priceCode=Long.parseLong(TutorFilterOptions.priceRangeCodes.get(activity.chargeSpinner.getSelectedItem().toString()));
			}
			
			String sexCode;
			if (activity.sexSpinner.getSelectedItem().toString() != null)
			{
				sexCode="";
				// Appending to "" turns a missing gender mapping into the text "null" rather than
				// a null reference.
				sexCode +=TutorFilterOptions.genderCodes.get(activity.sexSpinner.getSelectedItem().toString());
            }
			
			String timeCode;
			if (activity.timeTable.getSelection()!= null)
			{
				timeCode=activity.timeTable.getSelection();
            }
			
			String addressCode;
            if (activity.addressView.getText().toString() != null)
            {
            	addressCode=activity.addressView.getText().toString();
            }
			
			String message;
			if (activity.messageInput.getText().toString() != null) 
			{
				message = activity.messageInput.getText().toString();
            }

        }
    }

    private final ActivityReleaseP activity;
}
