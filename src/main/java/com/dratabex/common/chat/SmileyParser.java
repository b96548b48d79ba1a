/*
 * Turns "[n]" markers in text into drawn emoticon images. The constructor, run once through init,
 * builds a table from each index to a drawable id found by resource name. addSmileySpans scans the
 * text with a regex and lays an ImageSpan over each marker whose index has a nonzero id. The
 * singleton keeps the application context when one is available.
 */
package com.dratabex.common.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.SparseIntArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情解析：文字里的表情记号 "[n]"（n 为表情序号，与表情面板一致）换成表情图片。
 * 表情图片为 drawable f000～f072，23、47、71 是面板上的删除键，不是表情。
 */
public final class SmileyParser {

	/** 表情个数（序号 0～72） */
	private static final int FACE_COUNT = 73;
	/** 表情图片显示大小（像素），与输入框里插入的一致 */
	private static final int FACE_SIZE = 50;

	/**
	 * One or two digits inside brackets, so "[100]" never matches, and "[7]" and "[07]" both map
	 * to index 7.
	 */
	private static final Pattern FACE_PATTERN = Pattern.compile("\\[(\\d{1,2})\\]");

	private static SmileyParser instance = null;

	private final Context context;
	/** 序号到图片资源 id，0 为没有该图片 */
	private final SparseIntArray faceResIds = new SparseIntArray();

	private SmileyParser(Context context) {
		this.context = context;
		for (int i = 0; i < FACE_COUNT; i++) {
			// These indices get no entry, so lookups return the default 0 and their markers stay
			// as text.
			if (i == 23 || i == 47 || i == 71) {
				continue;
			}
			// Pads the index to three digits: 5 becomes f005 and 42 becomes f042. getIdentifier
			// returns 0 for a missing drawable, which is also treated as no face.
			String name = i < 10 ? "f00" + i : "f0" + i;
			faceResIds.put(i, context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
		}
	}

	/**
	 * 初始化（只在第一次调用时读取表情图片）
	 */
	public static synchronized void init(Context context) {
		if (instance == null) {
			Context app = context.getApplicationContext();
			instance = new SmileyParser(app != null ? app : context);
		}
	}

	/**
	 * Calls init on every call, so the first caller's context is kept and later ones are ignored.
	 */
	public static SmileyParser getInstance(Context context) {
		init(context);
		return instance;
	}

	/**
	 * 把文字里的表情记号换成图片，文字本身不变（记号仍在，只是画成图片），原有样式保留。
	 * 例如 "你好[5]" 的 [5] 显示为表情 f005；不是表情的记号如 [23]、[99] 原样显示。
	 *
	 * @return 带表情图片的文字；text 为 null 时返回空串
	 */
	public CharSequence addSmileySpans(CharSequence text) {
		if (text == null) {
			return "";
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		Matcher matcher = FACE_PATTERN.matcher(text);
		while (matcher.find()) {
			int index = Integer.parseInt(matcher.group(1));
			// Indices above 72, such as 99, have no entry and fall back to 0.
			int resId = faceResIds.get(index, 0);
			if (resId == 0) {
				continue;
			}
			Drawable drawable = context.getResources().getDrawable(resId);
			drawable.setBounds(0, 0, FACE_SIZE, FACE_SIZE);
			// EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the marker from being
			// drawn as part of the image.
			builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), matcher.start(), matcher.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return builder;
	}
}
