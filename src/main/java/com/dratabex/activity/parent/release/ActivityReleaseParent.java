/*
 * Demand-publishing form like ActivityReleaseP, with a teaching-way spinner added, the current
 * address shown and a click on the address opening the map. onCreate binds the views, fills four
 * spinners from TutorFilterOptions and attaches listener objects that read and write this
 * activity's package-visible fields. The subject picker has two levels: groupItems lists stages
 * and childItems the chosen stage's subjects. Event-bus callbacks finish the flow: a
 * SelectedLocationEvent replaces the location and address text, and a PersonBlankEvent with code
 * 200 closes the screen with a toast.
 */
package com.dratabex.activity.parent.release;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.ConditionGroupAdapter;
import com.dratabex.adapter.list.SearchConditionAdapter;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.location.SelectedLocationEvent;
import com.dratabex.eventbus.event.person.PersonBlankEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.view.mSeekbar;
import com.dratabex.view.table.PlanTable;

import java.util.ArrayList;

public class ActivityReleaseParent extends BaseActivity {
    /**
     * GONE frees the view's layout space; a null view is ignored.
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
     * Appends to groupItems rather than replacing, so a second call lists each stage twice; it
     * then rebuilds the child adapter over childItems and reattaches both item listeners.
     */
    public final void addTutors(ArrayList items) {
        groupItems.addAll(items);
        groupAdapter.notifyDataSetChanged();
        // Kept in the field that ParentGroupItemClickListener notifies after it refills
        // childItems.
        childAdapter = new SearchConditionAdapter(context, childItems, "tutor");
        childList.setAdapter(childAdapter);
        groupList.setOnItemClickListener(new ParentGroupItemClickListener(this));

        childList.setOnItemClickListener(new ParentChildItemClickListener(this));
    }
    EditText nicknameInput;
    TextView subjectView;
    Spinner gradeSpinner;
    Spinner chargeSpinner;
    Spinner sexSpinner;
    /**
     * Teaching-location choice; its code is sent as the teaching way when the form is submitted.
     */
    Spinner teachWaySpinner;
    TextView addressView;
    mSeekbar gradeSeekbar;
    EditText messageInput;
    PlanTable timeTable;
    View doubleListLayout;
    SearchConditionAdapter childAdapter;
    private ArrayAdapter<String> gradeAdapter;
    private ArrayAdapter<String> sexAdapter;
    private ArrayAdapter<String> chargeAdapter;
    private ArrayAdapter<String> teachWayAdapter;
    private View doubleListTop;
    private ConditionGroupAdapter groupAdapter;
    private ListView groupList;
    private ListView childList;
    TutorTypeUtils tutorTypeUtils;
    ArrayList<String> groupItems = new ArrayList();
    ArrayList<String> childItems = new ArrayList();
    /**
     * Place whose address is shown and sent; it starts as dataCenter's current location and each
     * SelectedLocationEvent replaces it.
     */
    LocationInfoBean location;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_parent);
        // Assigned before the adapters below are built with context.
        context = this;
        gradeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, TutorFilterOptions.gradeNames);
        chargeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, TutorFilterOptions.priceRanges);
        sexAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, TutorFilterOptions.genderFilterOptions);
        teachWayAdapter  = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, TutorFilterOptions.teachingLocations);
        // location must not be null: onCreate reads its address a few lines later and the map
        // listener reads its coordinates.
        location = dataCenter.getCurrentLocation();
        doubleListTop = findViewById(R.id.doublelist_top);
        // The top bar of the two-level list stays hidden; only doubleListLayout is toggled.
        doubleListTop.setVisibility(View.GONE);
        nicknameInput = (EditText)findViewById(R.id.release_nickname);
        subjectView = (TextView)findViewById(R.id.release_subject);
        gradeSpinner = (Spinner)findViewById(R.id.release_grade);
        chargeSpinner = (Spinner)findViewById(R.id.sereach_exact_teach_charge_spinner);
        sexSpinner = (Spinner)findViewById(R.id.release_tutor_sex);
        teachWaySpinner = (Spinner)findViewById(R.id.release_tutor_teachway);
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

        // Both lists start empty; stages are added when the subject view is clicked.
        groupAdapter = new ConditionGroupAdapter(context, groupItems);
        childAdapter = new SearchConditionAdapter(context, childItems, "tutor");

        tutorTypeUtils = new TutorTypeUtils(this);
        groupList.setAdapter(groupAdapter);
        childList.setAdapter(childAdapter);
        gradeSpinner.setAdapter(gradeAdapter);
        chargeSpinner.setAdapter(chargeAdapter);
        sexSpinner.setAdapter(sexAdapter);
        teachWaySpinner.setAdapter(teachWayAdapter);
        subjectView.setOnClickListener(new ParentSubjectClickListener(this));

        // Shows the starting address; a later SelectedLocationEvent overwrites it.
        addressView.setText(location.getAddress());
        addressView.setOnClickListener(new ParentMapClickListener(this));

        gradeSeekbar.setOnSeekBarChangeListener(new ParentReleaseSeekListener(this));

        chargeSpinner.setOnItemSelectedListener(new ParentReleaseSubjectListener(this));
        commitButton.setOnClickListener(new ParentSubmitClickListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode){
            case 1:
                if(intent.getSerializableExtra("local") == null){

                }
                break;
        }
    }
    private TextView commitButton;
    /**
     * Called on the main thread by the event bus. An event with no location is ignored; otherwise
     * the location replaces the field, is stored in DataCener as the selected location, and its
     * address is shown.
     */
    public void onEventMainThread(SelectedLocationEvent event) {
        if (event.getLocationInfo() != null) {
            LocationInfoBean selectedLocation = event.getLocationInfo();
            location = selectedLocation;
            DataCener.getInstance().setSelectedLocation(selectedLocation);
            addressView.setText(selectedLocation.getAddress());
        }
    }
    /**
     * Only code 200 counts as success: it shows a toast and finishes the activity, while any other
     * code or a null event leaves the form open.
     */
    public void onEventMainThread(PersonBlankEvent event) {
        if ((event != null) && (200 == event.getCode())) {
            Toast.makeText(this, "发布成功", 500).show();
            this.finish();
        }
    }
}
