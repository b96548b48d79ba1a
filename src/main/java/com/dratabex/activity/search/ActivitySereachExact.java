/*
 * Builds the exact tutor search form: a grade seek bar with its text, a subject spinner whose
 * choices follow the grade, an area field, a price seek bar with its text and a gender spinner.
 * The seek bar listeners update the texts and the subject list, and finishing the SlidingTabLock
 * hands over to SearchExactConfirmListener, which reads these package-visible fields and starts
 * the search.
 */
package com.dratabex.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.view.SlidingTabLock;
import com.dratabex.view.mSeekbar;

import java.util.ArrayList;

public class ActivitySereachExact extends BaseActivity{
	private TextView titleText;
	Context context;
	private DataCener dataCenter;
	NetClient searchApi;
	TextView gradeText;
	mSeekbar gradeSeekBar;
	Spinner subjectSpinner;
	EditText areaEdit;
	TextView chargeText;
	mSeekbar chargeSeekBar;
	Spinner sexSpinner;
	private SlidingTabLock tabLock;
	
	LocationInfoBean location;
	/**
	 * Backing list of subjectAdapter; the grade listener clears and refills this same list in
	 * place, so replacing it would leave the spinner on the old list.
	 */
	ArrayList<String> subjectOptions = new ArrayList<String>();
	ArrayAdapter<String> subjectAdapter;
	private ArrayAdapter<String> sexAdapter;
	private ArrayAdapter<String> teachAdapter;
	
	@Override
	public void back(View view) {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sereach_exact);
		context=this;
		dataCenter=DataCener.getInstance();
		searchApi=dataCenter.getNetClient();
		
		
		titleText = (TextView) findViewById(R.id.main_top_title);
		titleText.setText("精确搜索");
		// Read once here; the confirm listener sends this location's code and coordinates with the
		// search.
		location = dataCenter.getSelectedLocation();
		
		
		gradeText = (TextView) findViewById(R.id.sereach_exact_student_grade);
		gradeSeekBar = (mSeekbar) findViewById(R.id.sereach_exact_student_grade_seekbar);
		subjectSpinner = (Spinner) findViewById(R.id.sereach_exact_student_subject_spinner);
		
		areaEdit = (EditText) findViewById(R.id.sereach_exact_teach_erea_edt);
		
		chargeText = (TextView) findViewById(R.id.sereach_exact_teach_charge_spinner);
		chargeSeekBar = (mSeekbar) findViewById(R.id.sereach_exact_teach_charge_seekbar);
		
		
		sexSpinner = (Spinner) findViewById(R.id.sereach_exact_tutor_sex_spinner);
		
		tabLock = (SlidingTabLock) findViewById(R.id.slidingTabLock);
		
		
		
		// The form opens on the first-grade text with the primary course names as subjects.
		gradeText.setText("一年级");
		subjectOptions.addAll(TutorFilterOptions.primaryCourseNames);
        // The adapters use the platform's simple spinner item layout; sexAdapter lists
        // TutorFilterOptions.genderFilterOptions, whose chosen text the confirm listener turns
        // into a code.
        subjectAdapter = new ArrayAdapter<String>(context,
        		android.R.layout.simple_spinner_item,subjectOptions);
        sexAdapter = new ArrayAdapter<String>(context,
        		android.R.layout.simple_spinner_item,TutorFilterOptions.genderFilterOptions);
        teachAdapter = new ArrayAdapter<String>(context,
        		android.R.layout.simple_spinner_item,TutorFilterOptions.priceRanges);
        
        subjectSpinner.setAdapter(subjectAdapter);
        sexSpinner.setAdapter(sexAdapter);
        
        gradeSeekBar.setOnSeekBarChangeListener(new SearchExactGradeSeekListener(this));
        chargeSeekBar.setOnSeekBarChangeListener(new SearchExactPriceSeekListener(this));
        
		tabLock.setListener(new SearchExactConfirmListener(this));
	}
	
    
}
