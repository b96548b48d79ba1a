/*
 * Binds TeacherViewFootprintsListInfoBean items into item_attention_student rows showing avatar,
 * title, signup count and time, each row with an action button. getView inflates only when no
 * recycled view is offered, caches children in a FootprintViewHolder tag and rebinds every field
 * on each call. The button gets the demand id and position as tags and a FootprintClickListener,
 * which deletes the footprint at that position. The footprints list is package-visible so the
 * listener can check positions against it.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TeacherViewFootprintsListInfoBean;

import java.util.Date;
import java.util.List;

/**
 * 老师圈 进度列表的适配类
 */
public final class FootprintListAdapter extends BaseAdapter {

    //所有的数据
    List<TeacherViewFootprintsListInfoBean> footprints;
    private boolean checked = false;
    private Context context;
    private ImageCacheManager imageCache = null;
    /**
     * Refers to the holder of the row being bound only during the current getView call.
     */
    private FootprintViewHolder holder = null;
    /**
     * Starts at 0, so rows animate only after position 0 has been inflated, and only for 1000 ms
     * after that.
     */
    private long animationStart = 0;

    public FootprintListAdapter(Context context, List<TeacherViewFootprintsListInfoBean> footprints) {
        this.context = context;
        this.footprints = footprints;
        this.imageCache = ImageCacheManager.getInstance(this.context);
    }

    public final TeacherViewFootprintsListInfoBean getFootprint(int position) {
        return footprints.get(position);
    }

    @Override
    public final int getCount() {
        return footprints.size();
    }

    @Override
    public final Object getItem(int position) {
        return getFootprint(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every position reports id 0; positions travel through view tags instead.
        return 0;
    }

    /**
     * 数据填充
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_attention_student,
                    null);
            holder = new FootprintViewHolder(this);
            holder.view = convertView.findViewById(R.id.front);
            holder.actionButton = (Button) convertView
                    .findViewById(R.id.example_row_b_action_3);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.item_attention_1_img);
            holder.title = (TextView) convertView
                    .findViewById(R.id.item_attention_1_title);
            holder.time = (TextView) convertView
                    .findViewById(R.id.item_attention_1_time);
            holder.number = (TextView) convertView
                    .findViewById(R.id.item_attention_1_number);
            holder.type = (TextView) convertView
                    .findViewById(R.id.item_attention_1_type);

            convertView.setTag(holder);
            // Rows inflated within 1000 ms of the first one slide in, each 200 ms later per
            // position; position 4, for example, starts 800 ms late.
            if (position == 0) {
                animationStart = System.currentTimeMillis();
            }
            if (1000 > System.currentTimeMillis() - animationStart) {
                Animation anim = AnimationUtils.loadAnimation(this.context,
                        R.anim.slide_right_in);
                anim.setStartOffset(position * 200);
                convertView.startAnimation(anim);
            }
        } else {
            holder = (FootprintViewHolder) convertView.getTag();
        }

        TeacherViewFootprintsListInfoBean row = getFootprint(position);

        // Reset on every bind so a recycled row shows the placeholder, not the previous avatar,
        // while this row's thumbnail loads or when it has none.
        holder.image.setImageResource(R.drawable.failed_to_load);
        if (row.getSmallhead() != null && !"".equals(row.getSmallhead())){
            holder.image.setTag(row.getSmallhead());
            imageCache.displayThumbnail(holder.image,
                    row.getSmallhead(), "TActivityStepsList",
                    "?imageMogr2/thumbnail/" + 20000 + "@");
        }
        String title = row.getTitle();
        title = (title == null || "".equals(title)) ? "" : title;
        if (!"".equals(title)) {
            holder.title.setText(row.getTitle());
        }else{
            holder.title.setText("");
        }

        // A null count shows "0人参与", so a recycled row's text never carries over.
        Long number = row.getSignup_people_nb();
        if(number != null){
            holder.number.setText(number + "人参与");
        } else{
            holder.number.setText("0人参与");
        }
        // Unlike DemandDialogAdapter, this shows the time without a prefix; a missing time falls
        // back to today's date via formatDate.
        Long updateTime = row.getUpdate_time();
        if (updateTime != null) {
            holder.time.setText(CommonUtils.formatTime(updateTime));
        } else {
            holder.time.setText(CommonUtils.formatDate(new Date()));
        }


        holder.actionButton.setTag(R.id.action_settings, row.getDemand_id());
        // FootprintClickListener reads this position and checks it against the list size before
        // deleting.
        holder.actionButton.setTag(R.id.activity_add_payment_method, position);
        holder.actionButton.setOnClickListener(new FootprintClickListener(this));
        // The row view carries its own copies of the id and position, separate from the button's
        // tags; the position is stored under activity_map_local.
        convertView.setTag(R.id.action_settings, Long.valueOf(row.getDemand_id()));
        convertView.setTag(R.id.activity_map_local, position);

        return convertView;
    }
}
