/*
 * A focusable popup sized to its content, with two entries, order and course. Both entries share
 * one click listener, which reads the popup's package fields callback and title. Outside touches
 * are enabled, so a tap elsewhere can close it.
 */
package com.dratabex.view.chat;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.chat.ActionItem;

import java.util.ArrayList;

public class TitlePopup extends PopupWindow {

    protected final int maxItems = 10;
    private Rect bounds = new Rect();
    private final int[] location = new int[2];

    private int selectedIndex = 0;
    private ArrayList<ActionItem> actionItems = new ArrayList<>();
    /**
     * Shared by both entries; it tells them apart by view id.
     */
    View.OnClickListener itemClickListener = new TitlePopupClickListener(this);

    private TextView orderView, courseView;
    private Context context;
    /**
     * Package-visible so TitlePopupClickListener can read callback and title when an entry is
     * clicked.
     */
    PopupCallback callback;
    String title = null;

    public TitlePopup(Context context) {
        super(context);

        this.context = context;

        // 设置可以获得焦点
        setFocusable(true);
        // 设置弹窗内可点击
        setTouchable(true);
        // 设置弹窗外可点击
        setOutsideTouchable(true);

        // 设置弹窗的宽度和高度
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // platforms.
        setBackgroundDrawable(new BitmapDrawable());

        View view = LayoutInflater.from(this.context).inflate(R.layout.comment_popu, null);
        setContentView(view);

        // Before layout the inflated view reports zero for both height and width.
        Log.e("", "3333==========" + view.getHeight() + "    " + view.getWidth());
        orderView = (TextView) view.findViewById(R.id.popu_order);
        courseView = (TextView) view.findViewById(R.id.popu_course);

        // Both entries use the same listener instance.
        orderView.setOnClickListener(itemClickListener);
        courseView.setOnClickListener(itemClickListener);
    }

}
