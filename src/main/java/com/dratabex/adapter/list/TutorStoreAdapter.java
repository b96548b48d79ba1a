/*
 * Binds TStoreListBean tutor stores into tutor_list_search_item3 rows showing avatar, name, grade
 * icon, price, distance from the current location, up to three subjects, sex, star rating and
 * school. getView inflates only when no recycled view is offered, keeps children in a
 * TutorStoreViewHolder tag and fills every field on each call, falling back to fixed text when a
 * value is missing. An avatar that cannot be loaded yet gets a placeholder and an entry in rows.
 * Every row shares one TutorStoreClickListener, which opens the tutor home page for the id tagged
 * on the row.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.util.DistanceUtils;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TStoreListBean;
import com.dratabex.view.bar.StarBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TutorStoreAdapter extends BaseAdapter {
    private final int[] gradeIcons = {R.drawable.image_none, R.drawable.v1, R.drawable.v2,
            R.drawable.v3, R.drawable.v4, R.drawable.v5};
    Context context;
    private List<TStoreListBean> stores;
    /**
     * Each entry holds position, avatar view and image URL for an avatar that was not ready;
     * getView keeps at most one entry per avatar view.
     */
    private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    /**
     * Refers to the holder of the row being bound only during the current getView call.
     */
    private TutorStoreViewHolder holder = null;
    private TutorTypeUtils typeUtils;
    private View.OnClickListener rowClickListener;

    public TutorStoreAdapter(Context context, List<TStoreListBean> stores) {
        rowClickListener = new TutorStoreClickListener(this);
        this.context = context;
        this.stores = stores;
        typeUtils = new TutorTypeUtils(this.context);
    }

    private TStoreListBean getStore(int position) {
        return stores.get(position);
    }

    /**
     * Maps null to "", so callers compare against "" once instead of also checking for null.
     */
    private static String orEmpty(String value) {
        return (value == null || "".equals(value)) ? "" : value;
    }

    public final int getCount() {
        return stores.size();
    }

    public final Object getItem(int position) {
        return getStore(position);
    }

    public final long getItemId(int position) {
        return 0;
    }


    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.tutor_list_search_item3,null);
            holder = new TutorStoreViewHolder(this);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.tutor_list_search_item_img);
            holder.nameView = (TextView) convertView.findViewById(R.id.tutor_list_search_item_name);
            holder.iconView = (TextView) convertView.findViewById(R.id.tutor_list_search_item_icon);
            holder.salaryView = (TextView) convertView.findViewById(R.id.tutor_list_search_item_salary);
            holder.lengthView = (TextView) convertView.findViewById(R.id.tutor_list_search_item_length);
            holder.subjectView = (TextView) convertView.findViewById(R.id.tutor_list_search_item_subject);
            holder.subject2View = (TextView) convertView.findViewById(R.id.tutor_list_search_item_subject2);
            holder.sexView = (TextView) convertView.findViewById(R.id.tutor_list_search_item_sex);
            holder.starBar = (StarBar) convertView.findViewById(R.id.tutor_list_search_item_star);
            holder.schoolView = (TextView) convertView.findViewById(R.id.tutor_list_search_item_school);
            holder.bak1View = (TextView) convertView.findViewById(R.id.tutor_list_search_item_bak1);
            holder.bak2View = (TextView) convertView.findViewById(R.id.tutor_list_search_item_bak2);

            convertView.setTag(holder);

        }else {
            holder = (TutorStoreViewHolder) convertView.getTag();
        }
        TStoreListBean store = getStore(position);

        new ImageLoader();
        // A null result sends the row to the placeholder branch below.
        Bitmap bitmap = ImageLoader.loadBitmap(this.context, store.getSmallhead());
        // Walking backward lets remove(i) run without skipping the entry that shifts into index i.
        // The entry removed belongs to whichever store this recycled view showed before.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).get("view") == holder.avatarView) {
                rows.remove(i);
            }
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.mini_avatar_shadow);
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("position", position);
            item.put("view", holder.avatarView);
            item.put("img", store.getSmallhead());
            rows.add(item);
        }
        holder.avatarView.setImageBitmap(bitmap);
        // An empty nickname shows "老师".
        String name = orEmpty(store.getNickname());
        if(!"".equals(name)) {
            holder.nameView.setText(store.getNickname());
        }else{
            holder.nameView.setText("老师");
        }

        //等级图标
        Long grade = store.getTutorgrade();
        // A null grade shows image_none.
        if(grade != null){
            // The grade is taken modulo the six icons, so grade 3 picks v3 and grade 7 wraps to
            // v1. The grade must be non-negative, since a negative remainder would index outside
            // the array.
            holder.iconView.setBackgroundResource(gradeIcons[(int) (grade % gradeIcons.length)]);
        } else {
            holder.iconView.setBackgroundResource(gradeIcons[0]);
        }

        //售价
        String salary = orEmpty(store.getSalary());
        // An empty salary shows "价格面议"; otherwise it is shown as "￥" + salary + "/课时".
        if ("".equals(salary)) {
            holder.salaryView.setText("价格面议");
        } else {
            holder.salaryView.setText("￥"+salary+"/课时");
        }
        // These labels are set on every bind, even when the distance text is cleared.
        holder.bak1View.setText("距离");
        holder.bak2View.setText("公里");

        //距我的距离
        LocationInfoBean currentLocation = DataCener.getInstance().getCurrentLocation();

        LocationBean homeLocation = store.getHomebean();
        // Without a home location the distance text is cleared.
        if(null != homeLocation){
            // currentLocation must be non-null here. Latitudes are passed before longitudes, with
            // the current location first in each pair.
            double distance = DistanceUtils.getDistance(currentLocation.getLat(), homeLocation.getLatitude(), currentLocation.getLon(), homeLocation.getLongitude());
            //保留两位小数
            distance = (double)((int)(distance * 100))/100;
            holder.lengthView.setText(String.valueOf(distance));
        } else {
            holder.lengthView.setText("");
        }


        String subject = orEmpty(store.getTeachingsubject());
        // Collects at most three comma-separated codes. For "a,b,c,d" the three passes append
        // "a,", "b," and "c,", leaving "a,b,c,", whose trailing comma is cut below. For "a,b" the
        // second pass appends the remaining "b" and stops.
        StringBuilder firstSubjects = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            if (-1 == subject.indexOf(",")) {
                firstSubjects.append(subject);
                break;
            } else {
                firstSubjects.append(subject.substring(0, subject.indexOf(",") + 1));
                subject = subject.substring(subject.indexOf(",") + 1);
            }

        }
        String newSubject = firstSubjects.toString();
        if(newSubject.endsWith(",")){
            newSubject = newSubject.substring(0, newSubject.length()-1);
        }

        if (!"".equals(newSubject)) {
            // codesToNames gets the comma as separator and a space as joiner; an empty subject
            // string shows "小学老师".
            holder.subjectView.setText(typeUtils.codesToNames(newSubject, ",", " "));
        } else {
            holder.subjectView.setText("小学老师");
        }

        String sex = orEmpty(store.getSex());
        if (!"".equals(sex)) {
            // "0" shows as male and any other non-empty value as female; empty clears the text.
            holder.sexView.setText("0".equals(sex) ? "男" : "女");
        } else {
            holder.sexView.setText("");
        }

        Double stars = store.getShopstars();
        // A null rating shows an empty star bar.
        if(stars != null){
            holder.starBar.setRating(stars.floatValue());
        } else {
            holder.starBar.setRating(0f);
        }

        String university = orEmpty(store.getUniversityname());
        if (!"".equals(university)) {
            holder.schoolView.setText(university);
        } else {
            holder.schoolView.setText("暂无学校信息");
        }


        // TutorStoreClickListener reads this tag back; the id is boxed as a Long so its cast
        // matches.
        convertView.setTag(R.id.album_list_view_img, Long.valueOf(store.getTutorid()));
        convertView.setOnClickListener(this.rowClickListener);

        return convertView;
    }
}
