/*
 * A compound list-item view that inflates index_item into itself and keeps references to its image
 * and text children. All three constructors run the same inflate and then initViews, so an
 * instance looks the same whether it is built in code or from XML. The item also holds a shared
 * ImageCacheManager, a TutorTypeUtils, the same six-entry grade icon table as the profile page,
 * and a month-day date format.
 */
package com.dratabex.activity.tutor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;

import java.text.SimpleDateFormat;

public class IndexItem extends RelativeLayout {
    private ImageView imageView;
    private TextView titleView;
    private TextView bak1View;
    private TextView bak2View;
    private TextView lengthView;
    private TextView subjectView;
    private TextView salaryView;
    private TextView numberView;
    private TextView addressView;
    private TextView timeView;

    private Context context;
    private TutorTypeUtils typeUtils;
    /**
     * The same icon order as the profile page: index 0 is the "no grade" image and indexes 1 to 5
     * are the grades.
     */
    private final int[] gradeIcons = new int[]{R.drawable.image_none,
            R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4, R.drawable.v5};
    /**
     * Formats dates as month and day only, such as "03-07".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    private ImageCacheManager imageCache = null;


    public IndexItem(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as the root attaches the layout's children to the item itself.
        LayoutInflater.from(context).inflate(R.layout.index_item, this);
        initViews();
    }

    public IndexItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.index_item, this);
        initViews();
    }

    public IndexItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.index_item, this);
        initViews();
    }

    /**
     * Must run after the inflate, because findViewById searches the children it added.
     */
    private void initViews() {
        // getInstance takes the context, so every item reaches the cache through the same
        // accessor.
        imageCache = ImageCacheManager.getInstance(context);
        imageView = (ImageView) findViewById(R.id.tutor_list_search_item_img);
        titleView = (TextView) findViewById(R.id.tutor_list_search_item_title);
        bak1View = (TextView) findViewById(R.id.tutor_list_search_item_bak1);
        salaryView = (TextView) findViewById(R.id.tutor_list_search_item_salary);
        lengthView = (TextView) findViewById(R.id.tutor_list_search_item_length);
        subjectView = (TextView) findViewById(R.id.tutor_list_search_item_subject);
        bak2View = (TextView) findViewById(R.id.tutor_list_search_item_bak2);
        numberView = (TextView) findViewById(R.id.tutor_list_search_item_number);
        addressView = (TextView) findViewById(R.id.tutor_list_search_item_address);
        timeView = (TextView) findViewById(R.id.tutor_list_search_item_time);

        typeUtils = new TutorTypeUtils(context);
    }

}
