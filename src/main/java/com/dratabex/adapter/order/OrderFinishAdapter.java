/*
 * Shows one panel of finished lessons with their review comments, plus a comment button for
 * lessons that still lack a review. Lessons arrive through setCalendarItems and comment pages
 * through onCommentEvent, and both end in updateCommentButton. That method narrows calendarItems
 * to the lessons without a matching non-blank teachproposal and shows the button only if any
 * remain. Each mode hook inflates a new rootView, re-adds the kept OrderFinishItem views and runs
 * the check again. Clicking the button lists the remaining lessons by start time in a dialog
 * handled by FinishItemDialogClick.
 */
package com.dratabex.adapter.order;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.eventbus.event.order.CommentListEvent;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.rbean.main.order.CommentListBean;
import com.dratabex.view.order.OrderFinishItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderFinishAdapter 
extends ModeSwitchAdapter
implements View.OnClickListener{
	
	Context context;
	private View rootView;
	private TextView commentButton;
	private LinearLayout container;
	List<CalendarItemBean> calendarItems;
	private List<OrderFinishItem> items;
	private List<CommentListBean> comments;
	/**
	 * Secondary id of the last accepted event. While it is at most 10, each event replaces the
	 * comment list; above 10, an event with the same id is skipped and one with a new id is
	 * appended.
	 */
	private Long eventId = 0L;
	private Long pageSize = 10L;
	/**
	 * Turns each lesson's start time into a dialog label: month, day, hour and minute followed by
	 * fixed text.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm 课时评论");

	public OrderFinishAdapter(Context context){
		this.context = context;
		comments = new ArrayList<CommentListBean>();
		items = new ArrayList<OrderFinishItem>();
	}
	
	/**
	 * Maps mode to a layout: 1 gives orders_teach_finish, 2 and 4 keep orders_finish, and any
	 * other value yields 0.
	 */
	private int getLayoutId(){
		int layoutId = R.layout.orders_finish;
		switch (mode){
		case 1:
			layoutId = R.layout.orders_teach_finish;
			break;
		case 2:
		case 4:
			break;
		default:
			layoutId = 0;
		}
		return layoutId;
	}
	
	/**
	 * Both branches set commentButton's visibility, so onDeleteMode or edit must have assigned it
	 * before this runs.
	 */
	private void updateCommentButton(){
		if (null == calendarItems || calendarItems.size() == 0){
			commentButton.setVisibility(View.GONE);
		} else {
			List<CalendarItemBean> itemNeedComment = new ArrayList<CalendarItemBean>();
			for (int i = 0 ; i < calendarItems.size() ; i++){
				boolean needComment = true;
				for (int j = 0 ; j < comments.size() ; j++){
					// A lesson counts as reviewed when some comment has the same teachplantimeid
					// (two nulls also match) and a teachproposal that is not null, not empty and
					// not the text "null". For example, lessons 5 and 6 with one comment {id 5,
					// proposal "good"} leave only lesson 6.
					if ((calendarItems.get(i).getTeachplantimeid() == null ? comments.get(j).getTeachplantimeid() == null : calendarItems.get(i).getTeachplantimeid().equals(comments.get(j).getTeachplantimeid())) 
							&& comments.get(j).getTeachproposal()!=null && !"".equals(comments.get(j).getTeachproposal()) && !"null".equals(comments.get(j).getTeachproposal())){
						needComment = false;
						break;
					}
				}
				if (needComment)
					itemNeedComment.add(calendarItems.get(i));
			}				
			// calendarItems is narrowed in place, so later calls only re-check the remaining
			// items. If nothing remains, the list is emptied and the button is hidden.
			calendarItems.clear();
			calendarItems.addAll(itemNeedComment);
			// The click listener is set only here, so onClick can only fire once calendarItems
			// holds at least one lesson.
			if (itemNeedComment.size() != 0){
				commentButton.setVisibility(View.VISIBLE);
				commentButton.setOnClickListener(this);
			} else {
				commentButton.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	final public void onBrowseMode() {
		// Writes a fixed not-started message into orders_teach_finish_txt.
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		((TextView)rootView.findViewById(R.id.orders_teach_finish_txt)).setText("尚未开始上课。");
	}
	
    /**
     * Example: eventId starts at 0, so the first event clears comments and is taken. If it carried
     * secondary id 20, a later event with 20 is dropped, while one with 30 adds its comments to
     * the earlier ones.
     */
    public final void onCommentEvent(CommentListEvent event){		
		if (eventId <= 10L)
			comments.clear();
		else if (eventId == event.getSecondaryId())
			return;
		
		// Receiving comments moves mode 1 to mode 2, the same switch that setCalendarItems makes.
		if (mode == 1)
			setMode(2);
		eventId = event.getSecondaryId();
		pageSize = event.getPrimaryId();
		comments.addAll(event.getComments());
		// items and the container show only this event's comments, while comments keeps
		// accumulating for the review check in updateCommentButton.
		items.clear();
		
		for (CommentListBean comment : event.getComments()){
			OrderFinishItem itemReview = new OrderFinishItem(context);
			itemReview.bindComment(comment);
			items.add(itemReview);
		}
		// container is null until a mode hook has inflated the layout; the items are then added at
		// that hook.
		if (container != null){
			container.removeAllViews();
			for (OrderFinishItem item : items)
				container.addView(item);
		}
		// Re-runs the review check against the enlarged comment list, which can hide the button
		// once every remaining lesson has a review.
		updateCommentButton();
    }
	
	/**
	 * An empty list is ignored entirely, so mode, the stored lessons and the button stay as they
	 * were. A non-empty list is copied, so the in-place narrowing never alters the caller's list.
	 */
	public final void setCalendarItems(List<CalendarItemBean> calendarItems){
		if (calendarItems.size() != 0){
			if (mode == 1)
				setMode(2);
			
			this.calendarItems = new ArrayList<CalendarItemBean>();
			this.calendarItems.addAll(calendarItems);
			updateCommentButton();
		}
	}

	/**
	 * Looks up the container and the button in the new rootView, refills the container and
	 * re-evaluates the button; edit has the same body.
	 */
	@Override
	final void onDeleteMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		container = (LinearLayout) rootView.findViewById(R.id.orders_finish_layout);
		commentButton = (TextView) rootView.findViewById(R.id.orders_finish_comment);
		if (items.size() > 0){
			container.removeAllViews();
			for (OrderFinishItem item : items)
				container.addView(item);
		}
		updateCommentButton();
	}

	@Override
	void edit() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		container = (LinearLayout) rootView.findViewById(R.id.orders_finish_layout);
		commentButton = (TextView) rootView.findViewById(R.id.orders_finish_comment);
		if (items.size() > 0){
			container.removeAllViews();
			for (OrderFinishItem item : items)
				container.addView(item);
		}
		updateCommentButton();
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		return rootView;
	}


	/**
	 * Builds one label per remaining lesson in list order, so the index the dialog reports matches
	 * a position in calendarItems.
	 */
	@Override
	public void onClick(View v) {
		if (calendarItems.size() != 0){
			String[] labels = new String[calendarItems.size()];
			for (int i = 0 ; i < labels.length ; i++)
				labels[i] = dateFormat.format(new Date(calendarItems.get(i).getStarttime()));
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("评论");
			builder.setItems(labels, new FinishItemDialogClick(this));
			builder.create().show();
		}
	}
}
