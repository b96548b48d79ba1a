/*
 * Binds teaching-experience beans to item_teaching_experiencelist rows showing a date range, an
 * address and a description. A row is inflated only when no recycled view is passed in, and its
 * widgets are cached in a ButtonRowHolder stored as the view's tag. Every action button shares one
 * TeachingExperienceDeleteClickListener, which reads the package-private context and experiences
 * fields to confirm the deletion and find the item.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 教学经历
 */
public final class TeachingExperienceListAdapter extends BaseAdapter
{
    Context context;

    /**
     * The delete listeners index into this list by row position.
     */
    List<TAddTeachingExperienceInfoBean> experiences;

    /**
     * 教学经历时间格式
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 从View中缓存的ImageView、TextView，方便以后使用，避免重新findViewById浪费时间、造成卡顿。
     */
    private ButtonRowHolder holder = null;

    private View.OnClickListener deleteClickListener;

    public TeachingExperienceListAdapter(Context context,
                                         List<TAddTeachingExperienceInfoBean> experiences)
    {
        // One listener for every row; the position tag set in getView identifies which row was
        // clicked.
        this.deleteClickListener = new TeachingExperienceDeleteClickListener(this);

        this.context = context;

        this.experiences = experiences;
    }

    @Override
    public int getCount()
    {
        return experiences.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getExperienceAt(position);
    }

    private TAddTeachingExperienceInfoBean getExperienceAt(int position)
    {
        return this.experiences.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        if (null == view)
        {
            view = LayoutInflater.from(this.context).inflate(
                       R.layout.item_teaching_experiencelist, null);

            // The holder's four widget fields are filled right here, and the holder is then stored
            // as the view's tag for reuse.
            holder = new ButtonRowHolder(this, (byte) 0);
            holder.actionButton = (Button) view.findViewById(R.id.example_row_b_action_3);
            holder.timeRangeView = (TextView) view.findViewById(R.id.experience_time);
            holder.addressView = (TextView) view.findViewById(R.id.experience_school);
            holder.descriptionView = (TextView) view.findViewById(R.id.experience_description);

            view.setTag(holder);
        }
        else
        {
            holder = (ButtonRowHolder) view.getTag();
        }

        // 填充数据
        TAddTeachingExperienceInfoBean experience =
            getExperienceAt(position);

        /*************************设置删除按钮**************************************/
        holder.actionButton.setTag(R.id.activity_map_local, position);
        // The position tag is rewritten on each bind, since a recycled button keeps the position
        // of the row it last showed.
        holder.actionButton.setOnClickListener(deleteClickListener);

        /*************************************时间**************************************/
        Long startTime = experience.getStart_time();
        Long endTime = experience.getEnd_time();

        // The range shows only when both times are non-null; otherwise the view becomes INVISIBLE,
        // so it keeps its space in the layout instead of collapsing.
        if (null != experience.getStart_time() &&
                null != endTime)
        {
            String startDate = "";
            String endDate = "";

            // A side for which CommonUtils.isEmpty reports true stays an empty string, so only the
            // other half of the range appears around the ～.
            if (!CommonUtils.isEmpty(startTime))
            {
                // Times are epoch milliseconds passed as a Long Number: 0 would format as
                // 1970-01-01 in the device time zone.
                startDate = dateFormat.format(startTime);
            }

            if (!CommonUtils.isEmpty(endTime))
            {
                endDate = dateFormat.format(endTime);
            }

            if (null != startTime && null != endTime)
            {
                holder.timeRangeView.setText(
                    startDate + "～" + endDate);
            }

            // 复用的View可能之前被隐藏
            holder.timeRangeView.setVisibility(View.VISIBLE);
        }
        else
        {
            // 隐藏View
            holder.timeRangeView.setVisibility(View.INVISIBLE);
        }

        /*************************************学校**************************************/
        holder.addressView.setText(
            orEmpty(experience.getAddress()) +
            ""
        );

        /*************************************描述**************************************/
        holder.descriptionView.setText(orEmpty(experience.getDescription()));

        return view;
    }

    /**
     * Null becomes an empty string; any other value, the empty string included, comes back
     * unchanged.
     */
    private static String orEmpty(String s)
    {
        return s == null || "".equals(s) ? "" : s;
    }
}
