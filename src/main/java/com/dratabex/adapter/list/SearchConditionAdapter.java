/*
 * Lists child filter options from a string list, with one freshly inflated row per position. The
 * raw option is stored as the row's tag, and the shown text drops a leading school-level prefix.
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

public final class SearchConditionAdapter extends BaseAdapter {

    private SearchConditionHolder holder = null;

    private Context context;

    private ArrayList<String> items;
    private String keyword;
    private LayoutInflater inflater;

    public SearchConditionAdapter(Context context,
            ArrayList<String> items, String keyword) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.keyword=keyword;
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        String item ;
        View childView = null;
        String title = null;
        // A new row is inflated on every call, so the row's tag always belongs to the current
        // position.
        childView = inflater.inflate(R.layout.sereach_child_item, null);
        TextView condition_tv_child = (TextView) childView
                .findViewById(R.id.condition_tv_child);

        // Any exception while reading the item is swallowed, which leaves title null and sets the
        // TextView to null text.
        try{
            item = this.items.get(position);
            childView.setTag(item);
            title=item;
            // Each of the three prefixes is two characters long, so substring(2) removes exactly
            // one of them. For example, a six-character entry starting with 初中 is shown as its
            // last four characters.
            if(title.startsWith("小学") || title.startsWith("初中") || title.startsWith("高中")){
                 title = title.substring(2);
            }
        }catch(Exception e){

        }

        condition_tv_child.setText(title);
        return childView;
    }

}
