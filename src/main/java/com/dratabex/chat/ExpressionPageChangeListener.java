/*
 * Keeps the indicator dots in step with the face ViewPager: when a new page is selected its dot is
 * set focused, the previous page's dot unfocused, and currentPage records the new index.
 */
package com.dratabex.chat;

import com.hzganggangedu.student.R;

/**
 * 表情分页切换监听器
 */
public final class ExpressionPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final ExpressionPanel owner;


    public ExpressionPageChangeListener(final ExpressionPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrollStateChanged(final int arg0) {
    }


    @Override
    public final void onPageScrolled(final int arg0, final float arg1, final int arg2) {
    }

    @Override
    public final void onPageSelected(final int index) {
        // Ignores out-of-range indices and reselection of the current page. It reads
        // pageIndicators, which ExpressionToggleClickListener builds, so that listener must have
        // run first.
        if (index >= 0 && index <= owner.pages.size() - 1 && owner.currentPage != index) {
            owner.pageIndicators[index].setImageResource(R.drawable.appkefu_page_focused); // 选中的页面对应指示点设为选中状态
            owner.pageIndicators[owner.currentPage].setImageResource(R.drawable.appkefu_page_unfocused); // 上一个页面还原为未选中状态
            owner.currentPage = index;
        }
    }
}
