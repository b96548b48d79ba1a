/*
 * Handles taps on the first face grid. The cell at position 23 works as a backspace that removes
 * either a whole face tag or the one character before the cursor. Any other cell inserts the tag
 * "[position]" at the cursor and covers it with an ImageSpan, so the face shows as a picture while
 * the text keeps the tag.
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
 * 第一页表情点击动作监听器
 */
final class ExpressionPage1ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final ExpressionPanel owner;

    ExpressionPage1ItemClickListener(final ExpressionPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final android.widget.AdapterView<?> arg0, final View arg1, final int position, final long arg3) {

        if (position == 23) {
            // 删除最后一个字符，实际要判断是否是'['和']'
            final int selectionIndex = owner.inputEditText.getSelectionStart(); // 当前光标所在位置

            // With the cursor at 0 there is nothing before it, so the delete cell does nothing.
            if (selectionIndex > 0) {

                final String body = owner.inputEditText.getText().toString();

                if (!TextUtils.isEmpty(body)) {

                    final String beforeCursor = body.substring(0, selectionIndex);

                    final int i = beforeCursor.lastIndexOf("["); // 用于处理用户移动光标的情况
                    if (i != -1) {
                        final CharSequence sequence = beforeCursor.subSequence(i, selectionIndex);
                        // A tag counts only if it spans at most four characters from the last '['
                        // to the cursor, ends in ']' and CommonUtils.isFaceIndex accepts the inner
                        // text. Example: "hi[12]" with the cursor at 6 finds '[' at 2 with length
                        // 4, so delete(2, 6) removes the whole tag.
                        if (selectionIndex - i < 5 && sequence.toString().startsWith("[")
                                && sequence.toString().endsWith("]")
                                && CommonUtils.isFaceIndex(sequence.subSequence(1, sequence.length() - 1).toString())) {
                            owner.inputEditText.getEditableText().delete(i, selectionIndex); // 从光标位置一直删除到'['为止

                            return;
                        }
                    }

                    // beforeCursor.length() equals selectionIndex, so this removes exactly the one
                    // character before the cursor.
                    owner.inputEditText.getEditableText().delete(beforeCursor.length() - 1, selectionIndex); // 匹配不到，则删除前一个字符
                }
            }

        } else {

            // On this page the grid position is the face index itself, for positions 0 to 22.
            final int resId = ExpressionPanel.faceResIds[position];

            final int cursorPos = owner.inputEditText.getSelectionStart(); // 当前光标所在位置

            final Editable editable = owner.inputEditText.getText().insert(
                    cursorPos,
                    "[" + position + "]"); // 在当前光标位置插入一个表情

            final String contentShow = "[" + position + "]";
            final Drawable dr = owner.context.getResources().getDrawable(resId);
            // Fixed 50 x 50 pixel bounds; the span covers exactly the inserted characters, e.g.
            // "[7]" inserted at cursor 4 spans 4 to 7.
            dr.setBounds(0, 0, 50, 50);
            final ImageSpan imageSpan = new ImageSpan(dr, position + ".png", ImageSpan.ALIGN_BASELINE);
            editable.setSpan(imageSpan, cursorPos, cursorPos + contentShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }
}
