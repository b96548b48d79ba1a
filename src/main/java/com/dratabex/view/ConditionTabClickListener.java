/*
 * Reacts to clicks on the four condition tabs of the owning search view. Each click empties the
 * shared item list, points the clicked tab's arrow up, fills the list that tab uses and hides the
 * other list. The list is then closed if it was already open for the same tab and otherwise shown.
 * The resulting visibility is sent to visibilityListener, and owner.keyword records which tab
 * opened the list so the next click can tell a repeat from a switch.
 */
package com.dratabex.view;

import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.set.TutorFilterOptions;

import java.util.List;

/**
 * 类说明 ：4个TAB点击条件
 * 
 */
final class ConditionTabClickListener implements View.OnClickListener {
    final TopConditionSereachView owner;

    ConditionTabClickListener(TopConditionSereachView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        String[] subjectOptions;
        boolean showing;
        // Clearing items first means every tab starts from an empty shared list; for the subject
        // tab with no sub-types the list stays empty.
        this.owner.items.clear();
        this.owner.adapter.notifyDataSetChanged();
        // Tabs are told apart by view id; any other id only clears the list and does nothing else.
        switch (v.getId()) {
            case R.id.top_condition_layout1:{
                 // The clicked tab's arrow is set after resetArrowIcons, so the reset cannot undo
                 // it.
                 this.owner.resetArrowIcons();
                 this.owner.tabLayouts[0].findViewWithTag("arrow")
                            .setBackgroundResource(R.drawable.agency_top_arrow);
                 // Subject choices depend on owner.selectedTag; a null result skips the rest of
                 // this case, leaving keyword and popup visibility unchanged.
                 subjectOptions = this.owner.typeUtils
                            .getSubTypeNamesFromName(this.owner.selectedTag);
                     if (subjectOptions != null) {
                                        this.owner.refreshSubjectList(CommonUtils
                                                .toList(subjectOptions));
                                        this.owner.singleListView
                                                .setVisibility(View.GONE);
                                        // showing is true only when the double list is already showing
                                        // for the subject tab.
                                        showing = this.owner.doubleListLayout
                                                .getVisibility() == View.VISIBLE
                                                && this.owner.keyword
                                                        .equals("subject");
                                        TopConditionSereachView
                                                .setVisibleOrGone(showing,
                                                        this.owner.doubleListLayout);
                                        // Visibility is read back from the layout after
                                        // setVisibleOrGone instead of reusing showing, so the
                                        // listener gets the state the view actually ended in.
                                        if (this.owner.doubleListLayout
                                                .getVisibility() == View.VISIBLE) {
                                            showing = true;
                                        } else {
                                            showing = false;
                                        }
                                        this.owner.visibilityListener.onPopupVisibilityChanged(showing);
                                        // keyword is updated last, because the showing check above must
                                        // see the previously opened tab.
                                        this.owner.keyword = "subject";
                                    }
                 break;
            }
            case R.id.top_condition_layout2:
                {
                    this.owner.resetArrowIcons();
                    this.owner.tabLayouts[1].findViewWithTag("arrow")
                            .setBackgroundResource(R.drawable.agency_top_arrow);
                    this.owner.fillSingleListItems(TutorFilterOptions.genderFilterOptions);
                    // Hiding the double list keeps it from staying open under the single list when
                    // switching here from the subject tab.
                    this.owner.doubleListLayout.setVisibility(View.GONE);
                    // showing is true only when the single list is already showing
                    // for the gender tab.
                    showing = this.owner.singleListView.getVisibility() == View.VISIBLE
                            && this.owner.keyword.equals("sex");
                    TopConditionSereachView.setVisibleOrGone(showing,
                            this.owner.singleListView);
                    if (this.owner.singleListView.getVisibility() == View.VISIBLE) {
                        showing = true;
                    } else {
                        showing = false;
                    }
                    this.owner.visibilityListener.onPopupVisibilityChanged(showing);
                    // The keywords sex, way and sort all share singleListView, so the keyword is
                    // what lets a click on another of these tabs count as a switch rather than a
                    // repeat.
                    this.owner.keyword = "sex";
                    break;
                }
            case R.id.top_condition_layout3:
                {
                    this.owner.resetArrowIcons();
                    this.owner.tabLayouts[2].findViewWithTag("arrow")
                            .setBackgroundResource(R.drawable.agency_top_arrow);
                    // Teaching locations are loaded with fillSingleList, unlike the gender and
                    // sort tabs, which use fillSingleListItems and fillChildList.
                    this.owner.fillSingleList(TutorFilterOptions.teachingLocations);
                    this.owner.doubleListLayout.setVisibility(View.GONE);
                    showing = this.owner.singleListView.getVisibility() == View.VISIBLE
                            && this.owner.keyword.equals("way");
                    TopConditionSereachView.setVisibleOrGone(showing,
                            this.owner.singleListView);
                    if (this.owner.singleListView.getVisibility() == View.VISIBLE) {
                        showing = true;
                    } else {
                        showing = false;
                    }
                    this.owner.visibilityListener.onPopupVisibilityChanged(showing);
                    this.owner.keyword = "way";
                    break;
                }
            case R.id.top_condition_layout4:
                {
                    this.owner.resetArrowIcons();
                    this.owner.tabLayouts[3].findViewWithTag("arrow")
                            .setBackgroundResource(R.drawable.agency_top_arrow);
                    this.owner.fillChildList(TutorFilterOptions.sortOptions);
                    this.owner.doubleListLayout.setVisibility(View.GONE);
                    // Example: with the sort list open, tapping sort again gives showing true; if
                    // the list was opened from the way tab, showing is false because keyword is
                    // way.
                    showing = this.owner.singleListView.getVisibility() == View.VISIBLE
                            && this.owner.keyword.equals("sort");
                    TopConditionSereachView.setVisibleOrGone(showing,
                            this.owner.singleListView);
                    if (this.owner.singleListView.getVisibility() == View.VISIBLE) {
                        showing = true;
                    } else {
                        showing = false;
                    }
                    this.owner.visibilityListener.onPopupVisibilityChanged(showing);
                    this.owner.keyword = "sort";
                    break;
                }
        }
    }

}
