/*
 * Lists group-level filter labels from a string list. Each row is a freshly inflated
 * sereach_group_item layout whose TextView shows the label at that position.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.util.ArrayList;

/**
 * 筛选项父类适配器
 */
public final class ConditionGroupAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<String> items;

    private LayoutInflater inflater;

    public ConditionGroupAdapter(Context context,
            ArrayList<String> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so no tag or holder
        // state carries over between rows.
        convertView = inflater.inflate(R.layout.sereach_group_item, null);
        TextView condition_tv_group = (TextView) convertView
                .findViewById(R.id.condition_tv_group);
        // A null entry leaves the TextView with whatever text the layout gives it.
        if (this.items.get(position) != null)
            condition_tv_group.setText(this.items.get(position));
        return convertView;
    }

}
