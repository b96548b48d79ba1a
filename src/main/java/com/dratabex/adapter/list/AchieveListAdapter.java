/*
 * Binds achievement beans to item_person_achievelist rows showing a date, a name and a
 * description. getView inflates a row only when no recycled view is passed in, caches its widgets
 * in an AchieveItemHolder stored as the view's tag, and then fills them from the bean at that
 * position. All delete buttons share one AchieveDeleteClickListener. That listener reads the
 * package-private context and achievements fields to open its confirmation dialog and to look up
 * the item to delete.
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
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 个人成就
 */
public final class AchieveListAdapter extends BaseAdapter
{

    Context context;

    /**
     * getCount and getItem read this list directly, and the delete listeners index into it by row
     * position.
     */
    List<TAddPersonAchieveInfoBean> achievements;

    /**
     * 个人成就时间格式
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 从View中缓存的ImageView、TextView，方便以后使用，避免重新findViewById浪费时间、造成卡顿。
     */
    private AchieveItemHolder holder = null;

    /**
     * One instance serves every row; rows are told apart only by the position tag set in getView.
     */
    private View.OnClickListener deleteClickListener;

    public AchieveListAdapter(Context context,
                              List<TAddPersonAchieveInfoBean> achievements)
    {
        this.deleteClickListener = new AchieveDeleteClickListener(this);

        this.context = context;

        this.achievements = achievements;
    }

    @Override
    public int getCount()
    {
        return achievements.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getAchieveAt(position);
    }

    private TAddPersonAchieveInfoBean getAchieveAt(int position)
    {
        return this.achievements.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        // Only a new inflation builds a holder; a recycled view gets back the holder that was
        // stored as its tag here, so the tag and the widget lookups happen once per view.
        if (null == view)
        {
            view = LayoutInflater.from(this.context).inflate(
                       R.layout.item_person_achievelist, null);

            holder = new AchieveItemHolder();
            holder.deleteButton =
                (Button) view.findViewById(R.id.example_row_b_action_3);
            holder.timeView =
                (TextView) view.findViewById(R.id.person_time);
            holder.achieveView =
                (TextView) view.findViewById(R.id.person_achieve);
            holder.descriptionView =
                (TextView) view.findViewById(R.id.person_description);

            view.setTag(holder);
        }
        else
        {
            holder = (AchieveItemHolder) view.getTag();
        }

        // 填充数据
        TAddPersonAchieveInfoBean achieve = getAchieveAt(position);

        /*************************设置删除按钮**************************************/
        holder.deleteButton.setTag(R.id.activity_map_local, position);
        // The position tag is rewritten on every bind because a recycled button still carries the
        // position of the row it showed before.
        holder.deleteButton.setOnClickListener(deleteClickListener);

        /*************************************时间**************************************/
        Long time = achieve.getTake_time();

        // take_time is treated as epoch milliseconds: DateFormat.format accepts a Long as a
        // Number, so 0 would show 1970-01-01 in the device time zone.
        if (null != time)
        {
            String achieveTime = this.dateFormat.format(time);
            holder.timeView.setText("" + achieveTime);
            // 复用的View可能之前被隐藏
            holder.timeView.setVisibility(View.VISIBLE);
        }
        else
        {
            // 隐藏View
            holder.timeView.setVisibility(View.GONE);
        }

        /*************************************成就**************************************/
        holder.achieveView.setText(orEmpty(achieve.getAchievement_name()));

        /*************************************成就描述**************************************/
        holder.descriptionView.setText(orEmpty(achieve.getDescription()));

        return view;
    }

    /**
     * Turns null into an empty string and returns any other value, the empty string included,
     * unchanged.
     */
    private static String orEmpty(String s)
    {
        return s == null || "".equals(s) ? "" : s;
    }
}
