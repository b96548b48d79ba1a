/*
 * Checks and sends the edit form: an empty nickname only shows a toast, and otherwise the current
 * form values are sent through the activity's NetClient.
 */
package com.dratabex.activity.parent.mine;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;

final class SaveClickListener implements View.OnClickListener {
	final PActivityMineInfoUpdate updateActivity;

	SaveClickListener(PActivityMineInfoUpdate updateActivity) {
		this.updateActivity = updateActivity;
	}

	@Override
	public final void onClick(View v) {
		// check content.
		if (updateActivity.nicknameInput.getText() == null
				|| updateActivity.nicknameInput.getText().length() == 0) {
			// Returns without sending a request, so the other fields are not read.
			DataCener.showToast(updateActivity.context,"请填写我的称呼");
		} else {
			if (updateActivity.sexSpinner.getSelectedItem() != null){
				// A label missing from genderCodes gives null, which the concatenation below sends
				// as the text "null".
				updateActivity.sexCode = TutorFilterOptions.genderCodes.get(updateActivity.sexSpinner.getSelectedItem().toString());
			}
			// Mail and age are sent as typed, so empty fields are sent as empty strings.
			if(updateActivity.mailInput.getText() != null)
				updateActivity.mailText = updateActivity.mailInput.getText().toString();
			if(updateActivity.ageInput.getText() != null)
				updateActivity.ageText = updateActivity.ageInput.getText().toString();
			// The result is handled by the activity's TutorNextEvent handler.
			updateActivity.netClient.updatePersonInfo(updateActivity.nicknameInput.getText()
					.toString(), ""+updateActivity.sexCode, updateActivity.ageText, updateActivity.mailText);
		}
	}
}
