/*
 * An adapter with no items: getCount is 0 and every other query returns 0 or null, so a list using
 * it has no position for which to request a view.
 */
package com.dratabex.adapter.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 空的列表适配器
 */
public final class EmptyListAdapter extends BaseAdapter
{
    @Override
    public int getCount()
    {
        return 0;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return null;
    }

}
