/*
 * Closes the popup on any click, then branches on the clicked view's id between the order and
 * course entries.
 */
package com.dratabex.view.chat;

import android.view.View;

import com.hzganggangedu.student.R;

final class TitlePopupClickListener implements View.OnClickListener {
    final TitlePopup popup;

    TitlePopupClickListener(TitlePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing first means every click closes the popup, including ids outside the two
        // cases.
        popup.dismiss();
        switch (v.getId()) {
            case R.id.popu_order: {
                PopupCallback callback = popup.callback;
                String title = popup.title;
                break;
            }
            case R.id.popu_course: {
                PopupCallback callback = popup.callback;
                String title = popup.title;
                break;
            }
            default:
                break;
        }
    }
}
