/*
 * Click handler that passes the owning ChatComponents context to CommonUtils.pickPhoto each time
 * the view is tapped.
 */
package com.dratabex.chat;

import android.view.View;

import com.dratabex.common.CommonUtils;

public final class ChatOptionClickListener implements View.OnClickListener {

    final ChatComponents owner;

    public ChatOptionClickListener(final ChatComponents owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        CommonUtils.pickPhoto(owner.context);
    }

}
