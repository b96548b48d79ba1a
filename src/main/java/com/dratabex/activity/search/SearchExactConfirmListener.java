package com.dratabex.activity.search;

import android.content.Intent;

import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.view.OnCompleteListener;

final class SearchExactConfirmListener
        implements
            OnCompleteListener
{
    final ActivitySereachExact activity;
    
    SearchExactConfirmListener(ActivitySereachExact act)
    {
        activity = act;
    }

    @Override
    public final void onComplete()
    {
        // The result screen is started with the form's codes (it pages and refreshes with them),
        // then this search is sent, then the form closes.
        Intent intent=new Intent(activity.context, ActivitySereachResult.class);
        
        // The form values are read back as codes. For a price text such as "120/小时" (six
        // characters), the first three remain and parse to 120. Text without that suffix makes the
        // parse fail.
        String grade = (activity.gradeText.getText() != null) ? TutorFilterOptions.gradeCodes.get(activity.gradeText.getText().toString()) : null;
        String subject = (activity.subjectSpinner.getSelectedItem() != null) ? new TutorTypeUtils(activity.context).getCodeByName(activity.subjectSpinner.getSelectedItem().toString()) : null;
        // Strips the trailing "/小时" unit from the price text
        long priceCode = (activity.chargeText.getText() != null) ? Long.parseLong(activity.chargeText.getText().toString().substring(0, activity.chargeText.getText().toString().length()-3)) : 0;
        // A gender missing from genderCodes becomes the string "null" through the concatenation.
        String sex = (activity.sexSpinner.getSelectedItem() != null) ? TutorFilterOptions.genderCodes.get(activity.sexSpinner.getSelectedItem().toString())+"" : null;
        String area = (activity.areaEdit.getText() != null) ? activity.areaEdit.getText().toString() : null;
        intent.putExtra("subject", subject);
        intent.putExtra("grade", grade);
        intent.putExtra("salary", priceCode);
        intent.putExtra("sex", sex);
        intent.putExtra("area", area);
        activity.startActivity(intent);
        // Always asks for the first page: offset 0, size 10. The subject is the teaching subject
        // and the grade the teaching object.
        activity.searchApi.searchTutors(subject, grade, priceCode, sex, null, null, activity.location.getAddressCode(), area, activity.location.getLon().doubleValue(), activity.location.getLat().doubleValue(), 0L, 10L);
        activity.finish();
    }
}
