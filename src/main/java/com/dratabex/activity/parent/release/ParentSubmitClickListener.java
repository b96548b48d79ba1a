package com.dratabex.activity.parent.release;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;

/**
 * Checks the nickname and subject, then reads the remaining form fields into their codes and
 * publishes the demand.
 */
final class ParentSubmitClickListener implements View.OnClickListener {

    ParentSubmitClickListener(ActivityReleaseParent act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        String name = "";
        if (activity.nicknameInput.getText().toString()!= null) {
            name = activity.nicknameInput.getText().toString();
        }
        // An empty nickname stops here with a toast.
        if (name == null || name.equals("")) {
            activity.dataCenter.showToast(activity.context, "请填写昵称!");
        } else {
            String subjectCode = null;
			if (activity.subjectView.getText().toString() != null) {
                subjectCode =activity.tutorTypeUtils.getCodeByName(activity.subjectView.getText().toString());
            }
            // A subject with no code, such as an unpicked or unmapped name, stops here with a
            // toast.
            if (subjectCode == null || subjectCode.equals("")) {
                activity.dataCenter.showToast(activity.context, "请选择科目!");
            } else {

                String gradeCode;
                if (activity.gradeSpinner.getSelectedItem().toString() != null) {
                    // Codes are looked up by the spinners' visible text, so the labels must match
                    // the keys in the TutorFilterOptions maps.
                    gradeCode = TutorFilterOptions.gradeCodes.get(activity.gradeSpinner.getSelectedItem().toString());
                }

                Long priceCode = null;
                if (activity.chargeSpinner.getSelectedItem().toString() != null) {
                    // A range code gives its upper bound ("51-100" gives 100), "200" gives 200 and
                    // "不限" (null) sends no price.
                    String range = TutorFilterOptions.priceRangeCodes.get(activity.chargeSpinner.getSelectedItem().toString());
                    priceCode = range == null ? null : Long.parseLong(range.substring(range.indexOf('-') + 1));
                }

                String sexCode;
                if (activity.sexSpinner.getSelectedItem().toString() != null) {
                    sexCode = "";
                    // Appending to "" turns a missing mapping into the text "null". The
                    // teaching-location code below does the same.
                    sexCode += TutorFilterOptions.genderCodes.get(activity.sexSpinner.getSelectedItem().toString());
                }
                String teachWayCode = null;
                if (activity.teachWaySpinner.getSelectedItem().toString() != null) {
                    teachWayCode = "";
                    teachWayCode += TutorFilterOptions.teachingLocationCodes.get(activity.teachWaySpinner.getSelectedItem().toString());
                }

                String timeCode = null;
                if (activity.timeTable.getSelection() != null) {
                    timeCode = activity.timeTable.getSelection();
                }

                // The area code of the picked place (e.g. 330106 for 杭州市西湖区), which the
                // address text on the form shows.
                String addressCode = null;
                if (activity.addressView.getText().toString() != null) {
                    addressCode = activity.location.getAddressCode();
                }

                String message;
                if (activity.messageInput.getText().toString() != null) {
                    message = activity.messageInput.getText().toString();
                }
                // The publish request carries price, subject, time, teaching way and area code;
                // the result comes back as a PersonBlankEvent.
                activity.netClient.publishDemand(priceCode, subjectCode, timeCode, teachWayCode, addressCode);
            }

        }
    }

    private final ActivityReleaseParent activity;
}
