/*
 * Binds bill records to my_bill_item rows showing an avatar, a shortened nickname, the creation
 * date, the subject, class hours with unit price, and the payment. Rows that are newly inflated
 * slide in with a staggered delay, but only within one second of the row at position 0 being
 * inflated. The avatar comes first from ImageLoader, or from a default drawable, and is then
 * passed to ImageCacheManager.displayThumbnail. Rows whose ImageLoader result is null are also
 * recorded in missingImageItems.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.rbean.main.tutor.TQueryBillInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 账单查询列表
 */
public final class BillListAdapter extends BaseAdapter
{
    private Context context;

    /**
     * Each entry holds the keys position, view and img for a row whose avatar ImageLoader did not
     * supply. Within this class entries are only ever appended, one for each such bind.
     */
    private List<Map<String, Object>> missingImageItems;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private List<TQueryBillInfoBean> bills;

    private TutorTypeUtils typeUtils;

    private ImageCacheManager imageCacheManager = null;

    /**
     * 从View中缓存的ImageView、TextView，方便以后使用，避免重新findViewById浪费时间、造成卡顿。
     */
    private BillItemHolder holder = null;

    /**
     * 保存上一次listview刷新的时间，当超过1000ms时，就不进行setAnimation操作
     */
    private long lastAnimationTime = 0;

    public BillListAdapter(Context context, List<TQueryBillInfoBean> bills)
    {
        this.missingImageItems = new ArrayList<>();

        this.context = context;
        this.bills = bills;

        typeUtils = new TutorTypeUtils(this.context);

        imageCacheManager = ImageCacheManager.getInstance(this.context);
    }

    @Override
    public int getCount()
    {
        return bills.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getBillAt(position);
    }

    private TQueryBillInfoBean getBillAt(int position)
    {
        return bills.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        if (null == view)
        {
            view = LayoutInflater.from(context).inflate(
                       R.layout.my_bill_item, null);

            holder = new BillItemHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.to_evaluate_item_img);
            holder.nameView = (TextView) view.findViewById(R.id.to_evaluate_item_name);
            holder.hoursView = (TextView) view.findViewById(R.id.to_evaluate_item_hours);
            holder.timeView = (TextView) view.findViewById(R.id.to_evaluate_item_time);
            holder.subjectView = (TextView) view.findViewById(R.id.to_evaluate_item_subject);
            holder.salaryView = (TextView) view.findViewById(R.id.to_evaluate_item_salary);
            view.setTag(holder);

            // 当position=0时，声明下个动画的开始时间
            if (0 == position)
            {
                lastAnimationTime = System.currentTimeMillis();
            }

            // 如果在动画有效显示时间(1秒)内，则执行动画
            if (1000 > System.currentTimeMillis() - lastAnimationTime)
            {
                // Example: position 3 inflated 400 ms after position 0 starts 600 ms late. A row
                // first inflated after the 1000 ms window, such as one scrolled into view later,
                // does not animate. Because lastAnimationTime starts at 0, nothing animates until
                // a position-0 row has been inflated.
                Animation animation = AnimationUtils.loadAnimation(context,
                                      R.anim.slide_right_in);
                // 效果：让每个Item的动画延迟0.2秒执行
                animation.setStartOffset(position * 200);
                view.startAnimation(animation);
            }
        }
        else
        {
            // Recycled rows take this branch and never animate.
            holder = (BillItemHolder) view.getTag();
        }

        // 填充数据
        TQueryBillInfoBean bill = getBillAt(position);

        Bitmap avatarBitmap = null;

        // 加载Bitmap，加载不成功时使用默认图片。
        new ImageLoader();
        avatarBitmap = ImageLoader.loadBitmap(
                       context,
                       bill.getPersonsmallhead()
                   );

        // No bitmap came back, so the mini_avatar_shadow resource is used and the row is queued
        // with its position, image view and avatar URL.
        if (null == avatarBitmap)
        {
            avatarBitmap =
                BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.mini_avatar_shadow
                );

            Map<String, Object> item = new HashMap<>();
            item.put("position", position);
            item.put("view", holder.imageView);
            item.put("img", bill.getPersonsmallhead());

            missingImageItems.add(item);
        }

        // failed_to_load is shown only when decoding the default resource also returned null.
        if (null != avatarBitmap)
        {
            holder.imageView.setImageBitmap(avatarBitmap);
        }
        else
        {
            holder.imageView.setImageResource(R.drawable.failed_to_load);
        }

        // 加载头像图片
        if (null != bill.getPersonsmallhead())
        {
            // Runs for any non-null URL, even when a bitmap was already set above, so the
            // thumbnail request comes after the image that is shown immediately.
            holder.imageView.setTag(bill.getPersonsmallhead());

            imageCacheManager.displayThumbnail(
                        holder.imageView,
                        bill.getPersonsmallhead(),
                        "TActivityHistoryBillList",
                        "?imageMogr2/thumbnail/20000@"
                    );
        }

        /**************************************** 昵称 ******************************************************/
        String name = orEmpty(bill.getPersonnickname());

        String displayStr = name;

        // Names longer than three characters keep only their first two characters plus "..": a
        // four- or five-character name becomes two characters and two dots, while a
        // three-character name is shown whole.
        if (name.length() > 3)
        {
            displayStr = name.substring(0, 2);
            displayStr += "..";
        }

        holder.nameView.setText(displayStr);

        // 创建时间
        Long createTime = bill.getCreatetime();

        // A null creation time clears the date text.
        if (null != createTime)
        {
            // createTime is epoch milliseconds, formatted as yyyy-MM-dd in the device's default
            // time zone.
            holder.timeView.setText(dateFormat.format(new Date(createTime)));
        }
        else
        {
            holder.timeView.setText("");
        }

        // 授课科目
        holder.subjectView.setText(typeUtils.getFirstName(orEmpty(bill.getTeachingsubject())));

        // 课时总额
        Long classHour = bill.getClasshour();
        Long unitPrice = bill.getTeachingunitprice();

        // Both values are needed: 10 hours at a unit price of 80 shows 10课时(￥80/课时), and if either
        // is null the text is cleared.
        if (null != classHour &&
                null != unitPrice)
        {
            holder.hoursView.setText(classHour + "课时(￥" + unitPrice +  "/课时)");
        }
        else
        {
            holder.hoursView.setText("");
        }

        // 实收收益
        Double payment = bill.getPaymentamount();

        // String.valueOf on a Double always prints a decimal point, so 150 shows as 150.0.
        if (null != payment)
        {
            holder.salaryView.setText(String.valueOf(payment));
        }
        else
        {
            holder.salaryView.setText("");
        }

        return view;
    }

    /**
     * Null becomes an empty string; any other value is returned as is.
     */
    private static String orEmpty(String s)
    {
        return s == null || s.equals("") ? "" : s;
    }
}
