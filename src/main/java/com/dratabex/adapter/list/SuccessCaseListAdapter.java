/*
 * Binds success-case beans to item_success_case rows showing name, grade, school and description.
 * A row is inflated only when no recycled view is passed in, and its widgets are cached in a
 * SuccessCaseItemHolder stored as the view's tag. Every delete button shares one
 * SuccessCaseDeleteClickListener, which reads the package-private context and successCases fields
 * to confirm the deletion and find the item.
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
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;

import java.util.List;

/**
 * 案例列表
 */
public final class SuccessCaseListAdapter extends BaseAdapter
{
    Context context;

    /**
     * Indexed directly by the delete listeners using the row position tag, so it must match what
     * the list currently shows.
     */
    List<TAddSuccessCaseInfoBean> successCases;

    /**
     * 从View中缓存的ImageView、TextView，方便以后使用，避免重新findViewById浪费时间、造成卡顿。
     */
    private SuccessCaseItemHolder holder = null;

    private View.OnClickListener deleteClickListener;

    public SuccessCaseListAdapter(Context context,
                                  List<TAddSuccessCaseInfoBean> successCases)
    {
        // A single listener for all rows; the clicked row is identified by the position tag set in
        // getView.
        this.deleteClickListener = new SuccessCaseDeleteClickListener(this);

        this.context = context;

        this.successCases = successCases;
    }

    @Override
    public int getCount()
    {
        return this.successCases.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getSuccessCaseAt(position);
    }

    private TAddSuccessCaseInfoBean getSuccessCaseAt(int position)
    {
        return this.successCases.get(position);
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

        // A new view gets a new holder stored as its tag; a recycled view reuses the holder found
        // there.
        if (null == view)
        {
            view = LayoutInflater.from(this.context).inflate(
                       R.layout.item_success_case, null);

            holder = new SuccessCaseItemHolder();
            holder.deleteButton = (Button) view.findViewById(R.id.example_row_b_action_3);
            holder.nameView = (TextView) view.findViewById(R.id.success_name);
            holder.gradeView = (TextView) view.findViewById(R.id.success_grade);
            holder.schoolView = (TextView) view.findViewById(R.id.success_school);
            holder.descriptionView = (TextView) view.findViewById(R.id.success_description);

            view.setTag(holder);
        }
        else
        {
            holder = (SuccessCaseItemHolder) view.getTag();
        }

        // 填充数据
        TAddSuccessCaseInfoBean successCase = getSuccessCaseAt(position);

        /*************************设置删除按钮**************************************/
        holder.deleteButton.setTag(R.id.activity_map_local, position);
        // The tag is set again on every bind because a recycled button would otherwise keep its
        // previous row's position.
        holder.deleteButton.setOnClickListener(deleteClickListener);

        /*******************************************************姓名*****************************************************/
        holder.nameView.setText(orEmpty(successCase.getName()));

        /*******************************************************年级*****************************************************/
        holder.gradeView.setText(orEmpty(successCase.getGrade()));

        /*******************************************************学校*****************************************************/
        holder.schoolView.setText(orEmpty(successCase.getSchool_name()));

        /*******************************************************描述*****************************************************/
        holder.descriptionView.setText(orEmpty(successCase.getDescription()));

        return view;
    }

    /**
     * Null becomes an empty string; any other string is returned unchanged.
     */
    private static String orEmpty(String s)
    {
        return s == null || "".equals(s) ? "" : s;
    }
}
