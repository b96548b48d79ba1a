/*
 * Binds demand records to item_attention_student2 rows showing an image, a title, a sign-up count
 * and an update time. Every row opens the demand's detail screen through one shared
 * DemandItemClickListener. Rows are inflated only when no recycled view is passed in, with their
 * widgets cached in a DemandItemHolder tag. Newly inflated rows slide in with a staggered delay
 * during the first second after position 0 is inflated. The demand id is stored on each row under
 * the action_settings tag for the listener to read.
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
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;

import java.util.Date;
import java.util.List;

/**
 * 需求列表
 */
public final class DemandListAdapter2 extends BaseAdapter
{
    /**
     * Package-private because DemandItemClickListener starts the detail activity from this
     * context.
     */
    Context context;

    private View.OnClickListener itemClickListener;

    private List<TQueryDemandListInfoBean> demands;

    private ImageCacheManager imageCacheManager = null;

    /**
     * 从View中缓存的ImageView、TextView，方便以后使用，避免重新findViewById浪费时间、造成卡顿。
     */
    private DemandItemHolder holder = null;

    /**
     * 保存上一次listview刷新的时间，当超过1000ms时，就不进行setAnimation操作
     */
    private long lastAnimationTime = 0;

    public DemandListAdapter2(Context context,
                              List<TQueryDemandListInfoBean> demands)
    {
        this.itemClickListener = new DemandItemClickListener(this);

        this.context = context;
        this.demands = demands;

        imageCacheManager = ImageCacheManager.getInstance(this.context);
    }

    @Override
    public int getCount()
    {
        return demands.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getDemandAt(position);
    }

    private TQueryDemandListInfoBean getDemandAt(int position)
    {
        return this.demands.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // All items report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        if (null == view)
        {
            view = LayoutInflater.from(context).inflate(
                       R.layout.item_attention_student2, null);

            holder = new DemandItemHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.item_attention_1_img);
            holder.titleView = (TextView) view.findViewById(R.id.item_attention_1_title);
            holder.timeView = (TextView) view.findViewById(R.id.item_attention_1_time);
            holder.numberView = (TextView) view.findViewById(R.id.item_attention_1_number);
            view.setTag(holder);

            // 当position=0时，声明下个动画的开始时间
            if (0 == position)
            {
                // The one-second animation window restarts each time a row at position 0 is newly
                // inflated.
                lastAnimationTime = System.currentTimeMillis();
            }

            // 如果在动画有效显示时间(1秒)内，则执行动画
            if (1000 > System.currentTimeMillis() - lastAnimationTime)
            {
                // Example: position 2 inflated 300 ms after position 0 starts 400 ms late; a row
                // first inflated after 1000 ms appears without animation.
                Animation animation = AnimationUtils.loadAnimation(context,
                                      R.anim.slide_right_in);
                // 效果：让每个Item的动画延迟0.2秒执行
                animation.setStartOffset(position * 200);
                view.startAnimation(animation);
            }
        }
        else
        {
            // Recycled rows skip the slide-in and reuse their cached holder.
            holder = (DemandItemHolder) view.getTag();
        }

        // 填充数据
        TQueryDemandListInfoBean demand = getDemandAt(position);

        /*************************************头像************************************************/
        holder.imageView.setImageResource(R.drawable.failed_to_load);

        // 加载头像图片
        if (null != demand.getSmallhead() &&
                !"".equals(demand.getSmallhead()))
        {
            // Reached only for a non-empty smallhead. Otherwise the failed_to_load image set above
            // remains, which also replaces whatever picture a recycled row was showing.
            holder.imageView.setTag(demand.getSmallhead());

            imageCacheManager.displayThumbnail(
                        holder.imageView,
                        demand.getSmallhead(),
                        "TActivityCollectList",
                        "?imageMogr2/thumbnail/20000@"
                    );
        }

        /************************************************标题***************************************************/
        String title = demand.getTitle();

        // The whole condition reduces to "title is neither null nor empty"; both of those cases
        // clear the text.
        if (!"".equals(null == title || "".equals(title) ? "" : title))
        {
            holder.titleView.setText(demand.getTitle());
        }
        else
        {
            holder.titleView.setText("");
        }

        /*****************************************************报名*************************************************/
        Long number = demand.getSignup_people_nb();

        // A null count shows 0人参与, the same as a count of zero.
        if (null != number)
        {
            holder.numberView.setText(number + "人参与");
        }
        else
        {
            holder.numberView.setText("0" + "人参与");
        }

        /***************************************************时间***************************************************/
        Long time = demand.getUpdate_time();

        // A null update time falls back to the current date through CommonUtils.formatDate, so the
        // row shows today instead of a blank.
        if (null != time)
        {
            holder.timeView.setText("更新时间" + CommonUtils.formatTime(time));
        }
        else
        {
            holder.timeView.setText("更新时间" + CommonUtils.formatDate(new Date()));
        }

        /**************************************************点击查看需求详情**********************************************/
        view.setTag(R.id.action_settings, demand.getDemand_id().longValue());

        // 设置项目监听器
        view.setOnClickListener(itemClickListener);

        return view;
    }
}
