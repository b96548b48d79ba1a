/*
 * Shows a list of TeachersViewTeachingDiaryBean entries, each rendered by a ProductRemarkView that
 * does its own layout and binding. getView creates a view only when none is recycled and otherwise
 * reuses the offered one. It then binds the diary at that position.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TeachersViewTeachingDiaryBean;
import com.dratabex.view.other.ProductRemarkView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TeachingDiaryAdapter extends BaseAdapter {
    private List<TeachersViewTeachingDiaryBean> diaries;
    private final String[] statusLabels = {"未上课", "已签到", "已上课", "请求日结中", "已评价"};
    private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    private Context context;
    private TutorTypeUtils typeUtils;
    private ImageCacheManager imageCache = null;

    public TeachingDiaryAdapter(Context context, List<TeachersViewTeachingDiaryBean> diaries) {
        this.context = context;
        this.diaries = diaries;
        typeUtils = new TutorTypeUtils(this.context);
        imageCache = ImageCacheManager.getInstance(this.context);
    }

    private TeachersViewTeachingDiaryBean getDiary(int position) {
        return diaries.get(position);
    }

    public final int getCount() {
        return diaries.size();
    }

    public final Object getItem(int position) {
        return getDiary(position);
    }

    public final long getItemId(int position) {
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ProductRemarkView productRemarkView;
        if (convertView == null) {
            productRemarkView = new ProductRemarkView(context);
        } else {
            // The cast relies on every recycled view coming from this adapter, which only ever
            // returns ProductRemarkView instances.
            productRemarkView = (ProductRemarkView) convertView;
        }
        // Binding runs for new and recycled views alike, so each view shows only this position's
        // diary.
        productRemarkView.bindTeachingDiary(getDiary(position));
        return productRemarkView;
    }

}
