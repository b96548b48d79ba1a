package com.dratabex.activity.parent.release;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;

/**
 * Checks the nickname, then reads each form field into its code and publishes the demand.
 */
final class SubmitClickListener implements View.OnClickListener {

    SubmitClickListener(ActivityReleaseP act) {
        activity = act;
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
            String subjectCode = null;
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
			
			Long priceCode = null;
			if (activity.chargeSpinner.getSelectedItem().toString() != null)
			{
				// A range code gives its upper bound ("51-100" gives 100), "200" gives 200 and
				// "不限" (null) sends no price.
				String range = TutorFilterOptions.priceRangeCodes.get(activity.chargeSpinner.getSelectedItem().toString());
				priceCode = range == null ? null : Long.parseLong(range.substring(range.indexOf('-') + 1));
			}
			
			String sexCode;
			if (activity.sexSpinner.getSelectedItem().toString() != null)
			{
				sexCode="";
				// Appending to "" turns a missing gender mapping into the text "null" rather than
				// a null reference.
				sexCode +=TutorFilterOptions.genderCodes.get(activity.sexSpinner.getSelectedItem().toString());
            }
			
			String timeCode = null;
			if (activity.timeTable.getSelection()!= null)
			{
				timeCode=activity.timeTable.getSelection();
            }
			
			// The area code of the current place (e.g. 330106 for 杭州市西湖区).
			String addressCode = null;
            if (activity.addressView.getText().toString() != null)
            {
            	addressCode=activity.location.getAddressCode();
            }
			
			String message;
			if (activity.messageInput.getText().toString() != null) 
			{
				message = activity.messageInput.getText().toString();
            }
			// This form has no teaching-way choice, so none is sent.
			activity.netClient.publishDemand(priceCode, subjectCode, timeCode, null, addressCode);

        }
    }

    private final ActivityReleaseP activity;
}
