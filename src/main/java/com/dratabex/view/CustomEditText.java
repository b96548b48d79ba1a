/*
 * EditText that changes paste handling: the clipboard text is passed through SmileyParser, the
 * spanned result is inserted at the cursor, and the cursor is moved to the end of the text. Any
 * exception during that custom paste hands the request back to the standard EditText handling.
 */
package com.dratabex.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dratabex.common.chat.SmileyParser;

public class CustomEditText extends EditText{

	private Context context;
	private SmileyParser smileyParser;

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		smileyParser = SmileyParser.getInstance(context);
	}

	/**
	 * 重写当点击粘贴时的操作，将粘贴进来的文字自动转化为表情图片后插入到光标处，并把光标移到末尾。
	 */
	@Override
	public boolean onTextContextMenuItem(int id) {
		if(id == android.R.id.paste) {
			try{
				// This uses the text-based android.content.ClipboardManager, whose getText returns
				// a CharSequence; the cast to String fails for other kinds, and the catch below
				// then falls back to the normal paste.
				ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
				//粘贴的文字
				String pasteString = (String)clipboardManager.getText();
				int position = getSelectionStart();//当前光标的位置
				CharSequence pasteStringToSmiley = smileyParser.addSmileySpans(pasteString);//将粘贴的文字转化为表情图片
				this.getText().insert(position,pasteStringToSmiley);
				if(this.getText() != null){
					// The cursor goes to the end of the whole text, not just after the pasted
					// part.
					this.setSelection(this.getText().toString().length());
				}
				return true;
			}catch(Exception e){
				return super.onTextContextMenuItem(id);
			}
		}
		return super.onTextContextMenuItem(id);
	}
}
