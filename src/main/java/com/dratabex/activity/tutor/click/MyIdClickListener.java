/*
 * Opens a screen that shows the user's ID as a QR code, reading the ID from the fragment's ID text
 * view at tap time and passing it as the "id" extra.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.qrcode.ActivityMyId;

final class MyIdClickListener implements View.OnClickListener {
    final MainMineFragment fragment;

    MyIdClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 点击我的id用二维码展示出来
        String id = fragment.idText.getText().toString();
        // An empty text view opens nothing, so the QR screen never receives an empty id.
        if (id == null || "".equals(id)) {
            return;
        }

        Intent intent = new Intent(fragment.getActivity(), ActivityMyId.class);
        intent.putExtra("id", id);
        fragment.startActivity(intent);
    }
}
