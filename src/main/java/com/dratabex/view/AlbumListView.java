/*
 * FrameLayout that inflates the album_list_view layout into itself as soon as it is built and
 * keeps the image view found there. Both constructors run the same steps.
 */
package com.dratabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hzganggangedu.student.R;

public class AlbumListView extends FrameLayout{

	private ImageView imageView;
	private Context context;

	public AlbumListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Passing true attaches the inflated views directly to this layout.
		LayoutInflater.from(context).inflate(R.layout.album_list_view, this,true);
		imageView = (ImageView) findViewById(R.id.album_list_view_img);
	}
	
	public AlbumListView(Context context) {
		super(context);
		this.context = context;
        LayoutInflater.from(context).inflate(R.layout.album_list_view, this,true);
		imageView = (ImageView) findViewById(R.id.album_list_view_img);
    }
}
