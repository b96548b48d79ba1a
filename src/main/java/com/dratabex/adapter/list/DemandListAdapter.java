/*
 * Binds TQueryDemandListInfoBean items into tutor_list_search_item2 rows showing avatar thumbnail,
 * title, signup count, teaching method and update time. getView inflates only when no recycled
 * view is offered, keeps child views in a DemandViewHolder tag, and tags the row with its demand
 * id. A single DemandClickListener, created in the constructor, is shared by every row and opens
 * the release detail screen for the tagged id. Only the demands list supplies rows; the
 * recommended list is read only in getCount.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.rbean.main.tutor.TAppRecommendedListInfoBean;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;

import java.util.List;

public final class DemandListAdapter extends BaseAdapter {
    private List<TQueryDemandListInfoBean> demands;
    private List<TAppRecommendedListInfoBean> recommended;
    private final float radius = 10f;
    private final int[] gradeIcons = {R.drawable.image_none, R.drawable.v1, R.drawable.v2, R.drawable.v3,
            R.drawable.v4, R.drawable.v5};
    private String listSource = null;
    Context context;
    private TutorTypeUtils typeUtils;
    private ImageCacheManager imageCache = null;
    /**
     * Points at the holder of the row being bound only during the current getView call.
     */
    private DemandViewHolder holder = null;
    private long animationStart = 0;
    private View.OnClickListener rowClickListener;
    private ItemClickListener itemClickListener = null;

    /**
     * Both lists must be non-null, since getCount reads the size of each.
     */
    public DemandListAdapter(Context context, List<TAppRecommendedListInfoBean> recommended,
                             List<TQueryDemandListInfoBean> demands, String listSource) {
        // Built once and set on every row, so it holds no per-row state; it reads the id from the
        // clicked view.
        this.rowClickListener = new DemandClickListener(this);
        this.context = context;
        this.demands = demands;
        this.recommended = recommended;
        typeUtils = new TutorTypeUtils(this.context);
        this.listSource = listSource;
        this.imageCache = ImageCacheManager.getInstance(this.context);
    }

    private TQueryDemandListInfoBean getDemand(int position) {
        return demands.get(position);
    }

    public final void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public final int getCount() {
        // The result equals demands.size() in every case. When both lists are empty it is 0, which
        // is demands.size(); otherwise demands.size() is returned directly.
        return (recommended.size() == 0) && (demands.size() == 0) ? 0 : demands.size();
    }

    public final Object getItem(int position) {
        return getDemand(position);
    }

    public final long getItemId(int position) {
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tutor_list_search_item2, null);
            holder = new DemandViewHolder(this);
            holder.head = (ImageView) convertView.findViewById(R.id.tutor_list_head);
            holder.title = (TextView) convertView.findViewById(R.id.tutor_list_title);
            holder.joinNum = (TextView) convertView.findViewById(R.id.tutor_list_join_num);
            holder.time = (TextView) convertView.findViewById(R.id.tutor_list_time);
            holder.way = (TextView) convertView.findViewById(R.id.tutor_list_way);

            convertView.setTag(holder);
            // Inflating the first row restarts the animation clock. Rows inflated within 1000 ms
            // of it slide in with a delay of 200 ms per position, so position 2 starts 400 ms
            // late.
            if (position == 0) {
                animationStart = System.currentTimeMillis();
            }
            if (1000 > System.currentTimeMillis() - animationStart) {
                Animation anim = AnimationUtils.loadAnimation(this.context, R.anim.slide_right_in);
                anim.setStartOffset(position * 200);
                convertView.startAnimation(anim);
            }
        } else {
            holder = (DemandViewHolder) convertView.getTag();
        }
        TQueryDemandListInfoBean row = getDemand(position);
        //头像
        holder.head.setImageResource(R.drawable.failed_to_load);
        // Any non-null URL, even an empty one, is handed to the cache along with listSource.
        if (row.getSmallhead() != null){
            holder.head.setTag(row.getSmallhead());
            if (imageCache != null){
                imageCache.displayThumbnail(holder.head,
                        row.getSmallhead(), listSource,
                        "?imageMogr2/thumbnail/" + 20000 + "@");
            }
        }
        String title = row.getTitle();
        holder.title.setText((title == null || "".equals(title)) ? "" : title);

        //人数
        if(!CommonUtils.isEmpty(row.getSignup_people_nb())){
            holder.joinNum.setText(""+row.getSignup_people_nb());
        }else{
            holder.joinNum.setText("");
        }
        //上课方式
        if(!CommonUtils.isEmpty(row.getTeachingmethod())){
            // The method code is looked up in TutorFilterOptions.teachingLocationCodes; an empty
            // code shows "老师上门".
            holder.way.setText(TutorFilterOptions.teachingLocationCodes.get(row.getTeachingmethod()));
        }else{
            holder.way.setText("老师上门");
        }
        //时间
        if (!CommonUtils.isEmpty(row.getUpdate_time())){
            holder.time.setText(CommonUtils.formatTime(row.getUpdate_time()));
        }else{
            holder.time.setText("");
        }

        // DemandClickListener reads this tag back; the row view itself, not a child view, carries
        // both the tag and the shared listener.
        convertView.setTag(R.id.action_settings, Long.valueOf(row.getDemand_id()));
        convertView.setOnClickListener(this.rowClickListener);
        return convertView;
    }

    public final void notifyDataSetChanged() {
        // Only delegates to BaseAdapter, so observers are notified just as they would be without
        // the override.
        super.notifyDataSetChanged();
    }
}
