/*
 * Binds a list of TQueryDemandListInfoBean into item_attention_student rows that show avatar,
 * title, signup count and update time, each row with an action button. getView inflates a row only
 * when no recycled view is offered and caches its child views in an ItemViewHolder stored as the
 * view's tag. It rebinds every field on each call. The button carries the demand id and position
 * as tags and gets a DemandDialogClickListener, which shows the dialog passed to the constructor
 * and then sends the net client request for that demand.
 */
package com.dratabex.adapter.list;

import android.app.Dialog;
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
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DemandDialogAdapter extends BaseAdapter {

    //所有的数据
    private List<TQueryDemandListInfoBean> demands;
    private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    private boolean checked = false;
    /**
     * Package-visible so DemandDialogClickListener can show it before sending its request.
     */
    Dialog dialog;
    private Context context;
    private TutorTypeUtils typeUtils;
    private ImageCacheManager imageCache = null;
    /**
     * Reassigned on every getView call to the holder of the view being bound, so it refers to the
     * current row only during that call.
     */
    private ItemViewHolder holder = null;
    /**
     * Time when position 0 was last inflated. It starts at 0, so no row animates until position 0
     * has been inflated.
     */
    private long animationStart = 0;

    public DemandDialogAdapter(Context context, List<TQueryDemandListInfoBean> demands, Dialog dialog) {
        this.context = context;
        this.demands = demands;
        typeUtils = new TutorTypeUtils(this.context);
        this.dialog = dialog;
        this.imageCache = ImageCacheManager.getInstance(this.context);
    }

    private TQueryDemandListInfoBean getDemand(int position) {
        return demands.get(position);
    }

    public final int getCount() {
        return demands.size();
    }

    public final Object getItem(int position) {
        return getDemand(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every position reports id 0; the click listener identifies rows through the button's
        // tags instead.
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
            holder = new ItemViewHolder();
            holder.rootView = convertView.findViewById(R.id.front);
            holder.actionButton = (Button) convertView
                    .findViewById(R.id.example_row_b_action_3);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.item_attention_1_img);
            holder.firstText = (TextView) convertView
                    .findViewById(R.id.item_attention_1_title);
            holder.secondText = (TextView) convertView
                    .findViewById(R.id.item_attention_1_time);
            holder.thirdText = (TextView) convertView
                    .findViewById(R.id.item_attention_1_number);
            holder.fourthText = (TextView) convertView
                    .findViewById(R.id.item_attention_1_type);

            convertView.setTag(holder);
            // Restarting the clock when the first row is inflated lets rows inflated within the
            // next 1000 ms slide in one after another, each delayed 200 ms per position; position
            // 3, for example, starts 600 ms late.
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
            holder = (ItemViewHolder) convertView.getTag();
        }

        TQueryDemandListInfoBean row = getDemand(position);

        // The placeholder is set on every bind, so a recycled row does not keep the previous row's
        // avatar when this row has no URL or its thumbnail is still loading.
        holder.imageView.setImageResource(R.drawable.failed_to_load);
        if (row.getSmallhead() != null && !"".equals(row.getSmallhead())){
            holder.imageView.setTag(row.getSmallhead());
            imageCache.displayThumbnail(holder.imageView,
                    row.getSmallhead(), "TActivityStepsList",
                    "?imageMogr2/thumbnail/" + 20000 + "@");
        }
        String title = row.getTitle();
        title = (title == null || "".equals(title)) ? "" : title;
        if (!"".equals(title)) {
            holder.firstText.setText(row.getTitle());
        }else{
            holder.firstText.setText("");
        }

        // A missing count shows as "0人参与" instead of leaving the recycled row's text.
        Long number = row.getSignup_people_nb();
        if(number != null){
            holder.thirdText.setText(number + "人参与");
        } else{
            holder.thirdText.setText("0人参与");
        }
        // Without an update time the label falls back to today's date, formatted with formatDate
        // rather than formatTime.
        Long updateTime = row.getUpdate_time();
        if (updateTime != null) {
            holder.secondText.setText("更新时间" + CommonUtils.formatTime(updateTime));
        } else {
            holder.secondText.setText("更新时间" + CommonUtils.formatDate(new Date()));
        }

        // DemandDialogClickListener reads these id and position tags back; the position is the
        // adapter position at bind time.
        holder.actionButton.setTag(R.id.action_settings, row.getDemand_id());
        holder.actionButton.setTag(R.id.activity_add_payment_method, position);
        holder.actionButton.setOnClickListener(new DemandDialogClickListener(this));

        return convertView;
    }

}
