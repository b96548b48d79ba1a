/*
 * Shows the same single-view comment panel as OrderCommentAdapter, with a few changes in behavior.
 * Comments of the "person" group hide the input area; onDeleteMode and edit both show a continue
 * button wired to a reset click, and edit submits through CommentSubmitPresenterClick. Each mode
 * hook inflates a new rootView and moves the kept OrderCommentItem views into its container, first
 * detaching each one from whatever parent it still has. layout and commentText are assigned only
 * by onDeleteMode or edit, so one of them must run before setComments receives a "person" comment.
 * getView always returns the last inflated rootView, as the only row.
 */
package com.dratabex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.order.OrderCommentListBean;
import com.dratabex.view.order.OrderCommentItem;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentAdapter_P extends ModeSwitchAdapter{
	
	Context context;
	private View rootView;
	private List<OrderCommentItem> items;
	private List<OrderCommentListBean> comments;
	private LinearLayout layout;
	private LinearLayout commentContainer;
	private TextView commentText;
	/**
	 * Made visible in both onDeleteMode and edit; only its click handler differs,
	 * CommentResetAltClick in the first and CommentResetClick in the second.
	 */
	private TextView continueButton;
	/**
	 * Looked up only in edit, so both stay null in the other modes.
	 */
	EditText contentEdit;
	RatingBar ratingBar;

	public OrderCommentAdapter_P(Context context){
		this.context = context;
		this.items = new ArrayList<OrderCommentItem>();
	}
	
	/**
	 * Maps mode to a layout: 1 gives orders_noedit, 2 and 4 keep orders_comment, and any other
	 * value yields 0.
	 */
	private int getLayoutId(){
		int layoutId = R.layout.orders_comment;
		switch (mode){
		case 1:
			layoutId = R.layout.orders_noedit;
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
	 * Only inflates, so no continue button or submit handler is wired, and the view fields still
	 * refer to the previous rootView.
	 */
	@Override
	public final void onBrowseMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
	}
	
	/**
	 * Copies the caller's list and rebuilds every item; an empty list clears items and empties an
	 * existing container.
	 */
	public final void setComments(List<OrderCommentListBean> comments){
		this.comments = new ArrayList<OrderCommentListBean>();
		this.comments.addAll(comments);
		items.clear();
		for(OrderCommentListBean commentListBean:comments){
			OrderCommentItem item = new OrderCommentItem(context);
			// A comment from the "person" group hides the input layout and commentText for the
			// whole panel.
			if("person".equals(commentListBean.getGroup())){
				layout.setVisibility(View.GONE);
				commentText.setVisibility(View.GONE);
			}
			item.bind(commentListBean);
			items.add(item);
		}
		// commentContainer is null until onDeleteMode or edit has run; the items are then attached
		// at the next such call.
		if(commentContainer!=null){
			commentContainer.removeAllViews();
			for(OrderCommentItem item:items){
				commentContainer.addView(item);
			}
		}
	}
	
	@Override
	final void onDeleteMode() {
		// The old container is not cleared here; instead each item is detached from its own parent
		// below before it is added.
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		commentText = (TextView) rootView.findViewById(R.id.orders_comment_comment);
		layout = (LinearLayout) rootView.findViewById(R.id.orders_comment_layout);
		commentContainer = (LinearLayout) rootView.findViewById(R.id.orders_comment_commentlayout);
		layout.setVisibility(View.GONE);
		commentText.setVisibility(View.GONE);
		
		if (items.size() > 0){
			for (OrderCommentItem item : items){
				// An item still attached to the previous container would make addView throw, so it
				// is removed from that parent first.
				if (item.getParent() != null)
					((ViewGroup) item.getParent()).removeView(item);
				commentContainer.addView(item);
			}
		}
		// Looked up after the items are moved; its click goes to CommentResetAltClick with this
		// adapter.
		continueButton = (TextView) rootView.findViewById(R.id.orders_comment_continue);
		continueButton.setVisibility(View.VISIBLE);
		continueButton.setOnClickListener(new CommentResetAltClick(this));
	}

	@Override
	void edit() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		commentText = (TextView) rootView.findViewById(R.id.orders_comment_comment);
		layout = (LinearLayout) rootView.findViewById(R.id.orders_comment_layout);
		commentContainer = (LinearLayout) rootView.findViewById(R.id.orders_comment_commentlayout);
		contentEdit  = (EditText) rootView.findViewById(R.id.orders_comment_content);
		ratingBar = (RatingBar) rootView.findViewById(R.id.orders_comment_ratingbar);
		// Submitting in edit mode goes through CommentSubmitPresenterClick rather than the
		// CommentSubmitClick used by OrderCommentAdapter.
		commentText.setOnClickListener(new CommentSubmitPresenterClick(this));
		
		continueButton = (TextView) rootView.findViewById(R.id.orders_comment_continue);
		continueButton.setVisibility(View.VISIBLE);
		continueButton.setOnClickListener(new CommentResetClick(this));
		
		if (items.size() > 0){
			for (OrderCommentItem item : items){
				// Same detach step as in onDeleteMode, for the same reason.
				if (item.getParent() != null)
					((ViewGroup) item.getParent()).removeView(item);
				commentContainer.addView(item);
			}
		}
	}

	@Override
	public int getCount() {
		// Fixed at one row, because the whole panel is a single view.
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
		// Returns the last inflated view whatever the position; it is null until a mode hook has
		// run.
		return rootView;
	}
	
	
}
