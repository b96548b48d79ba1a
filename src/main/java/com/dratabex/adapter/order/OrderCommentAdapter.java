/*
 * Shows one comment panel for an order inside an adapter-backed list, with the layout picked by
 * the inherited mode. Each of onBrowseMode, onDeleteMode and edit inflates a fresh rootView, and
 * getView hands back that single view, since getCount is fixed at one. setComments turns the beans
 * into OrderCommentItem views kept in items, and onDeleteMode and edit re-attach those same views
 * to the newly found container, so the comments carry over a mode change. Only onDeleteMode and
 * edit assign layout and commentText, so one of them must run before setComments receives a
 * comment whose group is "tutor".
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

public class OrderCommentAdapter extends ModeSwitchAdapter{
	
	Context context;
	/**
	 * Looked up only in edit, so both stay null after onDeleteMode or onBrowseMode.
	 */
	EditText contentEdit;
	RatingBar ratingBar;
	private View rootView;
	/**
	 * Item views built by setComments; they outlive each rootView and are re-added after every
	 * inflate.
	 */
	private List<OrderCommentItem> items;
	private List<OrderCommentListBean> comments;
	private LinearLayout layout;
	private LinearLayout commentContainer;
	private TextView commentText;

	public OrderCommentAdapter(Context context){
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
	 * Only inflates; no views are looked up, so commentContainer and the other view fields still
	 * point into the previous rootView.
	 */
	@Override
	public final void onBrowseMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
	}
	
	/**
	 * Copies the caller's list and rebuilds every item from scratch; an empty list clears items
	 * and, when a container exists, empties it as well.
	 */
	public final void setComments(List<OrderCommentListBean> comments){
		this.comments = new ArrayList<OrderCommentListBean>();
		this.comments.addAll(comments);
		items.clear();
		for(OrderCommentListBean commentListBean:comments){
			OrderCommentItem item = new OrderCommentItem(context);
			// A comment from the "tutor" group hides both the input layout and commentText for the
			// whole panel, not just for that item.
			if("tutor".equals(commentListBean.getGroup())){
				layout.setVisibility(View.GONE);
				commentText.setVisibility(View.GONE);
			}
			item.bind(commentListBean);
			items.add(item);
		}
		// commentContainer is null until onDeleteMode or edit has run; in that case the new items
		// are attached at the next such call instead.
		if(commentContainer!=null){
			commentContainer.removeAllViews();
			for(OrderCommentItem item:items){
				commentContainer.addView(item);
			}
		}
	}
	
	@Override
	final void onDeleteMode() {
		// Clearing the old container first detaches the items, since an Android view that still
		// has a parent cannot be added to another ViewGroup.
		if (commentContainer != null) commentContainer.removeAllViews();
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		commentText = (TextView) rootView.findViewById(R.id.orders_comment_comment);
		layout = (LinearLayout) rootView.findViewById(R.id.orders_comment_layout);
		commentContainer = (LinearLayout) rootView.findViewById(R.id.orders_comment_commentlayout);
		// This mode hides the input layout and the submit text outright, while edit leaves them as
		// the layout inflates them.
		layout.setVisibility(View.GONE);
		commentText.setVisibility(View.GONE);
		if (items.size() > 0){
			for (OrderCommentItem item : items)
				commentContainer.addView(item);
		}
	}

	@Override
	void edit() {
		if (commentContainer != null) commentContainer.removeAllViews();
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		commentText = (TextView) rootView.findViewById(R.id.orders_comment_comment);
		layout = (LinearLayout) rootView.findViewById(R.id.orders_comment_layout);
		commentContainer = (LinearLayout) rootView.findViewById(R.id.orders_comment_commentlayout);
		contentEdit  = (EditText) rootView.findViewById(R.id.orders_comment_content);
		ratingBar = (RatingBar) rootView.findViewById(R.id.orders_comment_ratingbar);
		// A tap on commentText goes to CommentSubmitClick, which is given this adapter.
		commentText.setOnClickListener(new CommentSubmitClick(this));
		if (items.size() > 0){
			for (OrderCommentItem item : items)
				commentContainer.addView(item);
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
		// Returns the view from the last inflate whatever the position or convertView; it is null
		// until a mode hook has run.
		return rootView;
	}
}
