/*
 * Form screen for publishing a tutoring demand: nickname, subject, grade, price range, tutor
 * gender, address, price slider, message and time table. onCreate binds the views, fills three
 * spinners from TutorFilterOptions and attaches one listener object per control; those listeners
 * read and write this activity's package-visible fields directly. The subject picker has two
 * levels: groupItems holds stage names and childItems the subjects of the chosen stage. The charge
 * spinner and the price slider (gradeSeekbar) keep each other in step through their listeners.
 */
package com.dratabex.activity.parent.release;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.ConditionGroupAdapter;
import com.dratabex.adapter.list.SearchConditionAdapter;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.view.mSeekbar;
import com.dratabex.view.table.PlanTable;

import java.util.ArrayList;

public class ActivityReleaseP extends BaseActivity {
    private TextView commitButton;
    /**
     * GONE rather than INVISIBLE, so the view also gives up its layout space; a null view is
     * ignored.
     */
    protected static void setViewHidden(boolean isHide,View view){
        if(view != null){
            if(isHide){
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Items are appended to groupItems, not replacing earlier ones, so calling it twice lists each
     * entry twice. It then builds a new child adapter over childItems and reattaches both item
     * click listeners.
     */
    public final void addTutors(ArrayList items) {
        groupItems.addAll(items);
        groupAdapter.notifyDataSetChanged();
        // Stored in the field so the notifyDataSetChanged call in SubjectItemClickListener reaches
        // the adapter that childList is showing.
        childAdapter = new SearchConditionAdapter(context, childItems, "tutor");
        childList.setAdapter(childAdapter);
        groupList.setOnItemClickListener(new SubjectItemClickListener(this));

        childList.setOnItemClickListener(new ChildItemClickListener(this));
    }
    EditText nicknameInput;
    TextView subjectView;
    Spinner gradeSpinner;
    Spinner chargeSpinner;
    Spinner sexSpinner;
    TextView addressView;
    mSeekbar gradeSeekbar;
    EditText messageInput;
    PlanTable timeTable;
    View doubleListLayout;
    SearchConditionAdapter childAdapter;
    private ArrayAdapter<String> gradeAdapter;
    private ArrayAdapter<String> sexAdapter;
    private ArrayAdapter<String> chargeAdapter;
    private View doubleListTop;
    private ConditionGroupAdapter groupAdapter;
    private ListView groupList;
    private ListView childList;
    TutorTypeUtils tutorTypeUtils;
    ArrayList<String> groupItems = new ArrayList();
    /**
     * Subjects of the chosen stage; a group click clears and refills it, and a child click reads
     * from it by position.
     */
    ArrayList<String> childItems = new ArrayList();
    LocationInfoBean location;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_parent);
        // Spinner entries are fixed TutorFilterOptions lists; on submit, the selected label is
        // mapped back to a code through the matching TutorFilterOptions map.
        gradeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, TutorFilterOptions.gradeNames);
        chargeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, TutorFilterOptions.priceRanges);
        sexAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, TutorFilterOptions.genderFilterOptions);
        location = dataCenter.getCurrentLocation();
        doubleListTop = findViewById(R.id.doublelist_top);
        doubleListTop.setVisibility(View.GONE);
        nicknameInput = (EditText)findViewById(R.id.release_nickname);
        subjectView = (TextView)findViewById(R.id.release_subject);
        gradeSpinner = (Spinner)findViewById(R.id.release_grade);
        chargeSpinner = (Spinner)findViewById(R.id.sereach_exact_teach_charge_spinner);
        sexSpinner = (Spinner)findViewById(R.id.release_tutor_sex);
        addressView = (TextView)findViewById(R.id.release_address);
        gradeSeekbar = (mSeekbar)findViewById(R.id.sereach_exact_student_grade_seekbar);
        timeTable = (PlanTable)findViewById(R.id.teach_time);
        messageInput = (EditText)findViewById(R.id.release_msg_board);
        commitButton = (TextView)findViewById(R.id.release_commit);
        doubleListLayout = findViewById(R.id.doubleListLayout);
        groupList = (ListView)findViewById(R.id.list_group);
        childList = (ListView)findViewById(R.id.list_child);
        groupList.setCacheColorHint(Color.TRANSPARENT);
        childList.setCacheColorHint(Color.TRANSPARENT);

        // Both adapters start with empty lists; stages arrive only when the subject view is
        // clicked and addTutors runs.
        groupAdapter = new ConditionGroupAdapter(context, groupItems);
        childAdapter = new SearchConditionAdapter(context, childItems, "tutor");

        tutorTypeUtils = new TutorTypeUtils(this);
        groupList.setAdapter(groupAdapter);
        childList.setAdapter(childAdapter);
        gradeSpinner.setAdapter(gradeAdapter);
        chargeSpinner.setAdapter(chargeAdapter);
        sexSpinner.setAdapter(sexAdapter);

        subjectView.setOnClickListener(new SubjectClickListener(this));

        addressView.setOnClickListener(new PlaceholderClickListener(this));

        // Moving the slider selects a charge spinner label, and picking a label sets the slider
        // progress.
        gradeSeekbar.setOnSeekBarChangeListener(new GradeSeekBarListener(this));

        chargeSpinner.setOnItemSelectedListener(new ChargeSpinnerListener(this));
        commitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
