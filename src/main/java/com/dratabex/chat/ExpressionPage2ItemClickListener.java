/*
 * Handles taps on the second face grid. Position 23 is a backspace that deletes a whole face tag
 * ending at the cursor, or else one character. Other positions are offset by 24, inserted as a
 * "[n]" tag at the cursor and shown as the matching face image through an ImageSpan over that tag.
 */
package com.dratabex.chat;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import com.dratabex.common.CommonUtils;

/**
 * 第二页表情点击动作监听器
 */
final class ExpressionPage2ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final ExpressionPanel owner;

    ExpressionPage2ItemClickListener(final ExpressionPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final android.widget.AdapterView<?> arg0, final View arg1, final int position, final long arg3) {

        if (position == 23) {
            // 删除最后一个字符，实际要判断是否是'['和']'
            final int selectionIndex = owner.inputEditText.getSelectionStart(); // 当前光标所在位置

            // A cursor at position 0 leaves nothing to delete, so the tap is ignored.
            if (selectionIndex > 0) {

                final String body = owner.inputEditText.getText().toString();

                if (!TextUtils.isEmpty(body)) {

                    final String beforeCursor = body.substring(0, selectionIndex);

                    final int i = beforeCursor.lastIndexOf("["); // 用于处理用户移动光标的情况
                    if (i != -1) {
                        final CharSequence sequence = beforeCursor.subSequence(i, selectionIndex);
                        // The text from the last '[' to the cursor must be four characters or
                        // fewer, end in ']' and hold an index that CommonUtils.isFaceIndex
                        // accepts. Example: "ok[30]" with the cursor at 6 finds '[' at 2, so
                        // delete(2, 6) removes "[30]" in one tap.
                        if (selectionIndex - i < 5 && sequence.toString().startsWith("[")
                                && sequence.toString().endsWith("]")
                                && CommonUtils.isFaceIndex(sequence.subSequence(1, sequence.length() - 1).toString())) {
                            owner.inputEditText.getEditableText().delete(i, selectionIndex); // 从光标位置一直删除到'['为止

                            return;
                        }
                    }

                    // beforeCursor.length() equals selectionIndex, so exactly one character before the
                    // cursor is removed.
                    owner.inputEditText.getEditableText().delete(beforeCursor.length() - 1, selectionIndex); // 匹配不到，则删除前一个字符
                }
            }

        } else {

            // Position 3 on this page becomes face 27, inserted as "[27]".
            final int faceIndex = position + 24;// 表情数组的索引
            // Positions 0 to 22 give faces 24 to 46; slot 47, the delete image, is never read here
            // because position 23 takes the branch above.
            final int resId = ExpressionPanel.faceResIds[faceIndex];

            final int cursorPos = owner.inputEditText.getSelectionStart(); // 当前光标所在位置

            final Editable editable = owner.inputEditText.getText().insert(
                    cursorPos,
                    "[" + faceIndex + "]"); // 在当前光标位置插入一个表情

            final String contentShow = "[" + faceIndex + "]";
            final Drawable dr = owner.context.getResources().getDrawable(resId);
            // Bounds are a fixed 50 x 50 pixels; the span starts at the cursor and ends after the
            // tag, e.g. "[27]" at cursor 0 spans 0 to 4.
            dr.setBounds(0, 0, 50, 50);
            final ImageSpan imageSpan = new ImageSpan(dr, faceIndex + ".png", ImageSpan.ALIGN_BASELINE);
            editable.setSpan(imageSpan, cursorPos, cursorPos + contentShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }
}
