/*
 * Opens the picture viewer when an image message is tapped. It passes the media key, left_right
 * value and big picture URL that bindMessage stored as tags on the image view, and any of the
 * three may be null.
 */
package com.dratabex.adapter.chat;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.SimpleSampleActivity;

final class MediaClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;

    MediaClickListener(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {

        String mediakey = (String) v.getTag(R.id.activity_map_home);
        Integer isLeftRight = (Integer) v.getTag(R.id.activity_map_local);
        String bigPic = (String) v.getTag(R.id.activity_map_mapview);

        Intent intent = new Intent(adapter.context, SimpleSampleActivity.class);
        intent.putExtra("mediakey", mediakey);
        intent.putExtra("isLeftRight", isLeftRight);
        intent.putExtra("bigPicture", bigPic);

        adapter.context.startActivity(intent);
    }
}
