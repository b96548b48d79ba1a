/*
 * Keeps the exact search form's grade text and subject choices in step with the grade seek bar.
 */
package com.dratabex.activity.search;

import android.widget.SeekBar;

import com.dratabex.common.CommonUtils;
import com.dratabex.common.set.TutorFilterOptions;

final class SearchExactGradeSeekListener
        implements
            SeekBar.OnSeekBarChangeListener
{
    final ActivitySereachExact activity;
    
    SearchExactGradeSeekListener(ActivitySereachExact act)
    {
        activity = act;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser)
    {
        String grade = CommonUtils.getGradeName(progress);
        activity.gradeSeekBar.getPopupLabel().setText(grade);
        activity.gradeText.setText(grade);
        
        // The list is cleared and refilled in place because subjectAdapter holds this same list;
        // notifyDataSetChanged then redraws the spinner.
        activity.subjectOptions.clear();
        // The grade name must be a key of gradeCodes; the code's prefix picks the list: 3005
        // primary, 3001 junior, 3002 senior course names. At most one branch matches since the
        // prefixes differ, and any other code leaves the subject list empty.
        if(TutorFilterOptions.gradeCodes.get(grade).startsWith("3005")){
            activity.subjectOptions.addAll(TutorFilterOptions.primaryCourseNames);
        }
        if(TutorFilterOptions.gradeCodes.get(grade).startsWith("3001")){
            activity.subjectOptions.addAll(TutorFilterOptions.juniorCourseNames);
        }
        if(TutorFilterOptions.gradeCodes.get(grade).startsWith("3002")){
            activity.subjectOptions.addAll(TutorFilterOptions.seniorCourseNames);
        }
        System.out.println(activity.subjectOptions.toString());
        
        activity.subjectAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
        
        
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        
        
    }
}
