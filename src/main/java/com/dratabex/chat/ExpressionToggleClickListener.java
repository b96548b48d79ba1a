/*
 * Click handler for the face button. It shows the indicator row, resets every dot so that only
 * page 0 is marked focused, then asks dao.setInputMode to switch between mode 4 and mode 3 and
 * stores the mode that call returns in the panel.
 */
package com.dratabex.chat;

import android.view.View;
import android.widget.ImageView;

import com.hzganggangedu.student.R;

/**
 * 表情切换动作监听器
 */
public final class ExpressionToggleClickListener implements android.view.View.OnClickListener {

    final ExpressionPanel owner;

    public ExpressionToggleClickListener(final ExpressionPanel owner) {
        this.owner = owner;

    }

    @Override
    public final void onClick(final View v) {

        owner.indicatorLayout.setVisibility(View.VISIBLE);

        // The dots are rebuilt from indicatorLayout's children on every click, so the layout needs
        // an ImageView child for each page, and setupFacePanel must already have filled pages.
        owner.pageIndicators = new ImageView[owner.pages.size()];

        for (int pageIndex = 0; pageIndex < owner.pages.size(); pageIndex++) {
            owner.pageIndicators[pageIndex] = (ImageView) owner.indicatorLayout.getChildAt(pageIndex);
            owner.pageIndicators[pageIndex].setImageResource(R.drawable.appkefu_page_unfocused); // 默认设为未选中状态
        }

        owner.currentPage = 0;
        owner.pageIndicators[owner.currentPage].setImageResource(R.drawable.appkefu_page_focused);

        // 在模式 4 与模式 3 之间切换
        if (owner.inputMode == 4) {
            // Any stored mode other than 4, including the initial 0, requests 4; only 4 requests
            // 3.
            owner.inputMode = owner.dao.setInputMode(
                    owner.soundButton,
                    owner.keyboardButton,
                    owner.inputBar,
                    owner.talkButton,
                    owner.viewPager,
                    owner.indicatorLayout,
                    owner.extendPanel,
                    owner.inputMethodManager,
                    owner.inputEditText,
                    3);
        } else {
            owner.inputMode = owner.dao.setInputMode(
                    owner.soundButton,
                    owner.keyboardButton,
                    owner.inputBar,
                    owner.talkButton,
                    owner.viewPager,
                    owner.indicatorLayout,
                    owner.extendPanel,
                    owner.inputMethodManager,
                    owner.inputEditText,
                    4);
        }

    }

}
