/*
 * Holds a row's root view, one image, four text views and an action button, so a row's widgets can
 * be looked up once and reused.
 */
package com.dratabex.adapter.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder
{
    View rootView;
    ImageView imageView;
    TextView firstText;
    TextView secondText;
    TextView thirdText;
    TextView fourthText;
    Button actionButton;
}
