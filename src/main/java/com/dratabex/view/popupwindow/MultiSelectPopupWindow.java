/*
 * Shows a full-width popup with a grid of text items the user can check, up to three, plus submit
 * and cancel buttons. The window owns the items and their checked flags. MultiSelectGridAdapter
 * draws them and MultiSelectItemClickListener changes them through package-private fields.
 * MultiSelectSubmitListener joins the checked items and passes the result to the callback. The
 * buttons respond only after bindClickListeners is called, and submit needs setCallback to have
 * been called first.
 */
package com.dratabex.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;

/**
 * 多选 弹出 popupwindow
 *
 */
public final class MultiSelectPopupWindow extends PopupWindow {

	Context context;
	private TextView submitView;
	private TextView cancelView;
    private GridView gridView;
    int itemHeight = 0;
    int height;
    private  View contentView;
    /**
     * Number of true entries in checked, kept up to date by the item click listener and compared
     * with 3 by the adapter.
     */
    int selectedCount = 0;
    
    /**
     * One flag per entry of items, at the same index; all flags start false.
     */
    boolean[] checked;
    String[] items;
    MultiSelectCallback callback = null;

    public MultiSelectPopupWindow(Context context, String[] items) {
        super(context);
        this.items = items;
        checked = new boolean[this.items.length];
        this.context = context;
        itemHeight = CommonUtils.dip2px(this.context, 30);
        // The context must be an Activity because the height is a third of its default display
        // height; any other Context throws ClassCastException here.
        height = ((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight()/3;
        
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(height);
        
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimRBtoLT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        contentView = LayoutInflater.from(this.context).inflate(R.layout.popup_window_select_area, null);
        this.setContentView(contentView);
        submitView = (TextView) contentView.findViewById(R.id.select_submit);
        cancelView = (TextView) contentView.findViewById(R.id.select_cancel);
        gridView = (GridView) contentView.findViewById(R.id.gridview);
        gridView.setAdapter(new MultiSelectGridAdapter(this));
        
    }

    public void bindClickListeners(){
    	cancelView.setOnClickListener(new MultiSelectCancelListener(this));
    	submitView.setOnClickListener(new MultiSelectSubmitListener(this));
    }
    
    // 设置按钮监听
    public void setCallback(MultiSelectCallback callback) {
    	this.callback = callback;
    }
}
