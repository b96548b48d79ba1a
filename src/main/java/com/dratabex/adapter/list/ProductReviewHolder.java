/*
 * Caches the avatar, content, time and star bar views of one review row, so ProductReviewAdapter
 * looks them up only when a row is inflated.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.dratabex.view.bar.StarBar;

final class ProductReviewHolder{

	TextView contentView;

	private ProductReviewHolder(ProductReviewAdapter adapter) {
		super();
		owner = adapter;
	}

	ProductReviewHolder(ProductReviewAdapter adapter, byte ignored) {
		this(adapter);
	}

	final ProductReviewAdapter owner;
	ImageView avatarView;
	StarBar starBar;
	TextView timeView;
}
