/*
 * Builds and holds the three-page face picker under the chat input. setupFacePanel fills the
 * static faceResIds table, inflates three grid pages of 24 cells, attaches one click listener per
 * page and installs the pages in the ViewPager; it must run before ExpressionToggleClickListener
 * reads pages. The package-private fields are shared state for those listeners: inputEditText
 * receives face tags, pageIndicators and currentPage track the dots, and inputMode holds the mode
 * returned by dao.setInputMode.
 */
package com.dratabex.chat;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.hzganggangedu.student.R;
import com.dratabex.adapter.chat.ViewPagerAdapter;
import com.dratabex.view.CustomEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情面板组件
 */
public final class ExpressionPanel {

    /**
     * Static and indexed by face number, so the page listeners read it directly; slots 23, 47 and
     * 71 hold the delete image. Slot 72 is filled but shown on no page, since the grids take
     * indices 0 to 71.
     */
    public static Integer[] faceResIds = new Integer[73];
    private LayoutInflater inflater = null;
    List<View> pages;
    ImageView[] pageIndicators;
    private ViewPagerAdapter pagerAdapter;
    ViewPager viewPager = null;
    LinearLayout indicatorLayout = null;
    View extendPanel = null;
    ImageView soundButton = null;
    Button talkButton = null;
    private final List<Map<String, Object>> firstPageItems = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> secondPageItems = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> thirdPageItems = new ArrayList<Map<String, Object>>();
    /**
     * Index of the page whose dot is focused; set to 0 by ExpressionToggleClickListener and
     * changed by ExpressionPageChangeListener.
     */
    int currentPage;
    CustomEditText inputEditText;
    /**
     * Starts at 0; ExpressionToggleClickListener switches it between 4 and 3 using the value
     * setInputMode returns.
     */
    int inputMode = 0;
    ChatDataDao dao = null;
    View inputBar;
    Context context;
    InputMethodManager inputMethodManager = null;
    ImageView keyboardButton;

    public ExpressionPanel(
            final Context context,
            final CustomEditText inputEdit,
            final ViewPager viewPager,
            final LinearLayout indicatorLayout,
            final ImageView soundButton,
            final ImageView keyboardButton,
            final View inputBar,
            final Button talkButton,
            final View extendPanel,
            final InputMethodManager inputMethodManager,
            final ChatDataDao dao) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.inputEditText = inputEdit;
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.soundButton = soundButton;
        this.keyboardButton = keyboardButton;
        this.inputBar = inputBar;
        this.talkButton = talkButton;
        this.extendPanel = extendPanel;
        this.dao = dao;
        this.inputMethodManager = inputMethodManager;

    }

    /**
     * 表情面板渲染
     */

    public final void setupFacePanel() {

        // Resource names are "f00" plus the index below 10 and "f0" plus the index otherwise, e.g.
        // 7 gives f007 and 42 gives f042. getIdentifier returns 0 when no drawable has that name,
        // and that 0 is stored.
        for (int i = 0; i < 73; i++) {

            Integer resId = null;

            if (i < 10) {

                final String str = "f00" + i;

                resId = context.getResources().getIdentifier(str, "drawable", context.getPackageName());

            } else {

                // Within this loop isDeleteCell is true for 23, 47 and 71, the last cell of each
                // 24-cell page. Those cells hold the delete key instead of a face.
                boolean isDeleteCell = i == 23 || i == 47 || i == 71 || i == 95 || i == 119;

                final String str = "f0" + i;

                resId = context.getResources().getIdentifier(str, "drawable", context.getPackageName());

                if (isDeleteCell) {
                    faceResIds[i] = R.drawable.del_btn; // 表情列表中的删除键单独处理

                    continue;
                }

            }

            faceResIds[i] = resId;
        }

        pages = new ArrayList<View>();
        final View firstPage = inflater.inflate(R.layout.face1, null);
        final View secondPage = inflater.inflate(R.layout.face2, null);
        final View thirdPage = inflater.inflate(R.layout.face3, null);
        final GridView firstGridView = (GridView) firstPage.findViewById(R.id.expression_gridview1);
        final GridView secondGridView = (GridView) secondPage.findViewById(R.id.expression_gridview2);
        final GridView thirdGridView = (GridView) thirdPage.findViewById(R.id.expression_gridview3);

        // 封装表情图片
        for (int i = 0; i < 72; i++) {

            final Map<String, Object> map = new HashMap<String, Object>();

            // Index i goes to page i / 24: 0 to 23 on the first, 24 to 47 on the second, 48 to 71
            // on the third, so position p on page k maps back to face 24k + p, the offset each
            // page listener adds.
            if (i < 24) {
                map.put("IMAGE", faceResIds[i]);

                firstPageItems.add(map);
            }

            if (i > 23 && i < 48) {
                map.put("IMAGE", faceResIds[i]);

                secondPageItems.add(map);
            }

            if (i > 47 && i < 72) {
                map.put("IMAGE", faceResIds[i]);

                thirdPageItems.add(map);
            }

        }
        // 生成会话适配器，与会话表情元素一一对应
        final SimpleAdapter firstAdapter = new SimpleAdapter(context, firstPageItems, R.layout.expressiondialog_context, new String[]{"IMAGE"}, new int[]{R.id.expressiondialog_image});

        final SimpleAdapter secondAdapter = new SimpleAdapter(context, secondPageItems, R.layout.expressiondialog_context, new String[]{"IMAGE"}, new int[]{R.id.expressiondialog_image});

        final SimpleAdapter thirdAdapter = new SimpleAdapter(context, thirdPageItems, R.layout.expressiondialog_context, new String[]{"IMAGE"}, new int[]{R.id.expressiondialog_image});

        // Each SimpleAdapter binds a row's "IMAGE" value, a drawable resource id, to the image
        // view in the cell layout.
        firstGridView.setAdapter(firstAdapter);
        secondGridView.setAdapter(secondAdapter);
        thirdGridView.setAdapter(thirdAdapter);

        // Each page has its own listener because each applies a different index offset; all share
        // this panel as owner.
        firstGridView.setOnItemClickListener(new ExpressionPage1ItemClickListener(this));
        secondGridView.setOnItemClickListener(new ExpressionPage2ItemClickListener(this));
        thirdGridView.setOnItemClickListener(new ExpressionPage3ItemClickListener(this));

        this.pages.add(firstPage);
        this.pages.add(secondPage);
        this.pages.add(thirdPage);
        // Pages are added in order, so pager index 0 is the first face page, matching the dot
        // order used by the page-change listener.
        this.pagerAdapter = new ViewPagerAdapter(pages);
        this.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 隐藏表情面板
     */
    public final void hidePanels() {
        // Hides the pager, dots and extended panel without touching inputMode, so the next
        // ExpressionToggleClickListener click still toggles from the stored mode.
        this.viewPager.setVisibility(View.GONE);
        this.indicatorLayout.setVisibility(View.GONE);
        this.extendPanel.setVisibility(View.GONE);
    }

}
