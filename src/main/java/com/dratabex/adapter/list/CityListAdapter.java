/*
 * Feeds a city picker list with two fixed header rows followed by one row per city of the caller's
 * sorted list. getPositionForSection maps a first letter to its list row, and getView uses the
 * same lookup to show the letter only above the first city of each letter. Rows are built in code,
 * and each row keeps a CityViewHolder as its tag for reuse.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratabex.rbean.location.PinYinBean;

import java.util.List;

/**
 * 选择城市列表：第0行是当前定位城市，第1行是“全部城市”标题，其后是按拼音首字母排好序的城市，
 * 每个字母的第一个城市上方显示这个字母。
 */
public final class CityListAdapter extends BaseAdapter {

	/** Rows before the first city of the list: the current city and the title row. */
	private static final int HEAD_ROWS = 2;

	private Context context;
	private PinYinBean currentCity;
	/**
	 * The caller's list, already sorted by first letter.
	 */
	private List<PinYinBean> cities;

	public CityListAdapter(Context context, PinYinBean currentCity, List<PinYinBean> cities) {
		this.context = context;
		this.currentCity = currentCity;
		this.cities = cities;
	}

	/**
	 * 定位到新城市后更新第0行
	 */
	public final void setCurrentCity(PinYinBean currentCity) {
		this.currentCity = currentCity;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The two header rows are always counted, so an empty city list still gives 2 rows.
		return cities.size() + HEAD_ROWS;
	}

	/**
	 * Row 0 is the current city and row 1, the title, has no item.
	 */
	@Override
	public Object getItem(int position) {
		if (position == 0) {
			return currentCity;
		}
		// Cities start at row 2, so row 5 returns cities.get(3).
		return position < HEAD_ROWS ? null : cities.get(position - HEAD_ROWS);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 字母section第一个城市所在的行，没有这个字母的城市时返回-1
	 */
	public final int getPositionForSection(int section) {
		// This is a linear scan, so the first match in list order wins. With first letters B, B,
		// C, the B section starts at row 2 and the C section at row 4.
		for (int i = 0; i < cities.size(); i++) {
			if (sectionOf(cities.get(i)) == section) {
				return i + HEAD_ROWS;
			}
		}
		return -1;
	}

	private static int sectionOf(PinYinBean city) {
		String letters = city.getSortLetters();
		// The section is the upper-cased first sort letter as a char code, so "b" and "B" share
		// one section. A null or empty letter gives -1, and getView shows no label for such a
		// city.
		return letters == null || letters.length() == 0 ? -1 : Character.toUpperCase(letters.charAt(0));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityViewHolder holder;
		if (convertView == null) {
			convertView = createRow();
		}
		// Every row from createRow carries its holder as its tag, so recycled rows need no view
		// lookups.
		holder = (CityViewHolder) convertView.getTag();

		if (position == 0) {
			// Each branch sets both visibilities because a recycled row may have been drawn as
			// another kind of row.
			holder.sectionView.setVisibility(View.VISIBLE);
			holder.sectionView.setText("当前定位城市");
			holder.nameView.setVisibility(View.VISIBLE);
			String name = currentCity == null ? null : currentCity.getName();
			holder.nameView.setText(name == null || "".equals(name) ? "定位中..." : name);
		} else if (position == 1) {
			holder.sectionView.setVisibility(View.VISIBLE);
			holder.sectionView.setText("全部城市");
			holder.nameView.setVisibility(View.GONE);
		} else {
			PinYinBean city = cities.get(position - HEAD_ROWS);
			// The letter shows above the first city of each section only.
			int section = sectionOf(city);
			// With B, B, C, row 3 holds the second B city. Its section starts at row 2, so its
			// label is hidden.
			if (section != -1 && position == getPositionForSection(section)) {
				holder.sectionView.setVisibility(View.VISIBLE);
				holder.sectionView.setText(String.valueOf((char) section));
			} else {
				holder.sectionView.setVisibility(View.GONE);
			}
			holder.nameView.setVisibility(View.VISIBLE);
			holder.nameView.setText(city.getName());
		}
		return convertView;
	}

	/**
	 * A row is a grey section label over the city name.
	 */
	private View createRow() {
		float density = context.getResources().getDisplayMetrics().density;
		// 12 dp converted to pixels. The section label uses a third of it as vertical padding.
		int padding = (int) (12 * density);

		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);

		TextView sectionView = new TextView(context);
		sectionView.setPadding(padding, padding / 3, padding, padding / 3);
		sectionView.setBackgroundColor(0xFFEEEEEE);
		sectionView.setTextColor(0xFF888888);
		sectionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

		TextView nameView = new TextView(context);
		nameView.setPadding(padding, padding, padding, padding);
		nameView.setTextColor(0xFF333333);
		nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

		row.addView(sectionView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		row.addView(nameView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		row.setTag(new CityViewHolder(sectionView, nameView));
		return row;
	}
}
