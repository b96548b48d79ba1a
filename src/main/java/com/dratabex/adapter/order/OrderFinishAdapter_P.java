/*
 * Displays the review comments of finished lessons in a single panel driven by the inherited mode.
 * onCommentEvent rebuilds the OrderFinishItem views from each accepted event and swaps them into
 * the container once one exists. The mode hooks inflate a fresh rootView and re-add those views.
 * setCalendarItems stores a copy of the lessons, which onClick turns into a dialog handled by
 * FinishPresenterDialogClick.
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
import com.dratabex.view.order.TeachPlanTimeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Variant of OrderFinishAdapter in which every item gets timeSelectListener and edit mode adds a load
 * button. No comment button is managed here.
 */
public class OrderFinishAdapter_P 
extends ModeSwitchAdapter
implements View.OnClickListener{
	
	Context context;
	private View rootView;
	private TextView commentText;
	private TextView loadButton;
	private LinearLayout container;
	List<CalendarItemBean> calendarItems;
	private List<OrderFinishItem> items;
	private List<CommentListBean> comments;
	/**
	 * Secondary id of the last accepted event. While it is at most 10, each event replaces the
	 * comment list; above 10, an event with the same id is skipped and a new id is appended.
	 */
	private Long eventId = 0L;
	private Long pageSize = 10L;
	/**
	 * Formats each lesson's start time as a dialog label: month, day, hour and minute followed by
	 * fixed text.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm 课时评论");
	/**
	 * A single listener, built with this adapter, is shared by every item that onCommentEvent
	 * creates.
	 */
	private TeachPlanTimeListener timeSelectListener = new FinishTimeSelectListener(this);

	public OrderFinishAdapter_P(Context context){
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
	 * Writes a fixed message into orders_teach_finish_txt; no container is looked up, so items
	 * stay where they were.
	 */
	@Override
	final public void onBrowseMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		((TextView)rootView.findViewById(R.id.orders_teach_finish_txt)).setText("无上课评语");
	}
	
    /**
     * Example: eventId starts at 0, so the first event always clears comments and is taken. If it
     * had secondary id 12, a later event with 12 is dropped, and one with 15 has its comments
     * appended.
     */
    public final void onCommentEvent(CommentListEvent event){		
		if (eventId <= 10L)
			comments.clear();
		else if (eventId == event.getSecondaryId())
			return;
		
		// Receiving comments moves mode 1 to mode 2, as setCalendarItems also does.
		if (mode == 1)
			setMode(2);
		eventId = event.getSecondaryId();
		pageSize = event.getPrimaryId();
		comments.addAll(event.getComments());
		// The item views are rebuilt from this event alone, even when comments keeps earlier
		// pages.
		items.clear();
		
		for (CommentListBean comment : event.getComments()){
			OrderFinishItem itemReview = new OrderFinishItem(context);
			itemReview.setListener(timeSelectListener);
			itemReview.bindComment(comment);
			items.add(itemReview);
		}
		// container is null until onDeleteMode or edit has run; the items are then added at that
		// call.
		if (container != null){
			container.removeAllViews();
			for (OrderFinishItem item : items)
				container.addView(item);
		}
    }
	
	/**
	 * Nothing is filtered here, so calendarItems keeps every lesson, reviewed or not; an empty
	 * list leaves everything unchanged.
	 */
	public final void setCalendarItems(List<CalendarItemBean> calendarItems){
		if (calendarItems.size() != 0){
			if (mode == 1)
				setMode(2);
			
			this.calendarItems = new ArrayList<CalendarItemBean>();
			this.calendarItems.addAll(calendarItems);
		}
	}

	/**
	 * Same steps as edit, but with no load button; the container is emptied before the items are
	 * added.
	 */
	@Override
	final void onDeleteMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		container = (LinearLayout) rootView.findViewById(R.id.orders_finish_layout);
		commentText = (TextView) rootView.findViewById(R.id.orders_finish_comment);
		if (items.size() > 0){
			container.removeAllViews();
			for (OrderFinishItem item : items)
				container.addView(item);
		}
	}

	@Override
	void edit() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		container = (LinearLayout) rootView.findViewById(R.id.orders_finish_layout);
		commentText = (TextView) rootView.findViewById(R.id.orders_finish_comment);
		// The load button exists only in edit; FinishViewClick receives this adapter.
		loadButton = (TextView) rootView.findViewById(R.id.orders_finish_load);
		loadButton.setOnClickListener(new FinishViewClick(this));
		// Unlike onDeleteMode, the container is not emptied first, so any children the layout
		// already holds stay ahead of the items.
		if (items.size() > 0){
			for (OrderFinishItem item : items)
				container.addView(item);
		}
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
	 * Builds one label per stored lesson in list order, so the dialog's chosen index matches a
	 * position in calendarItems.
	 */
	@Override
	public void onClick(View v) {
		if (calendarItems.size() != 0){
			String[] labels = new String[calendarItems.size()];
			for (int i = 0 ; i < labels.length ; i++)
				labels[i] = dateFormat.format(new Date(calendarItems.get(i).getStarttime()));
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("评论");
			builder.setItems(labels, new FinishPresenterDialogClick(this));
			builder.create().show();
		}
	}
}
