package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in backend's in-memory store: the open cities, their weather (table "weather", read at
 * the city-info path) and the subject/grade dictionary it serves, with their versions, and what
 * the app's requests put into it.
 */
public final class Store {

	/** 开通城市和科目字典的版本，服务器配置里下发 */
	public long openCityVersion = 1;
	public long subjectVersion = 1;
	/** 升级级别（0 不升级）和说明 */
	public long upgradeLevel = 0;
	public String upgradeContent = "";

	/** 开通城市：name, code */
	public final List<Map<String, Object>> openCities = new ArrayList<Map<String, Object>>();
	/** 科目（60 开头）和年级（80 开头）：name, code, super_code */
	public final List<Map<String, Object>> subjects = new ArrayList<Map<String, Object>>();

	/** 按名字存放的表：每行一个 JSON 对象，由各业务操作自己读写 */
	private final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();
	private long lastId = 1000;

	/** 名为 name 的表，不存在时建一个空表 */
	public List<JsonObject> table(String name) {
		List<JsonObject> table = tables.get(name);
		if (table == null) {
			table = new ArrayList<JsonObject>();
			tables.put(name, table);
		}
		return table;
	}

	/** 新行的 id */
	public long nextId() {
		return ++lastId;
	}

	/** 表中字段 field 的值为 value 的第一行，没有时为 null */
	public JsonObject find(String table, String field, String value) {
		for (JsonObject row : table(table)) {
			if (value != null && value.equals(StubServer.text(row, field))) {
				return row;
			}
		}
		return null;
	}

	/** 表中字段 field 的值为 value 的全部行（按存入的次序） */
	public List<JsonObject> rows(String table, String field, String value) {
		return rows(table, row -> value != null && value.equals(StubServer.text(row, field)));
	}

	/** 表中符合 filter 的全部行（按存入的次序） */
	public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject row : table(table)) {
			if (filter.test(row)) {
				rows.add(row);
			}
		}
		return rows;
	}

	Store() {
		city("杭州市", "330100");
		city("宁波市", "330200");
		city("南京市", "320100");
		// 开通城市的天气（按天气的城市编号；图标 d<n>.gif 白天、n<n>.gif 夜间）
		weather("101210101", "杭州", "20℃", "12℃", "多云", 1);
		weather("101210401", "宁波", "19℃", "13℃", "小雨", 7);
		weather("101190101", "南京", "17℃", "9℃", "晴", 0);
		subject("小学", "6007", "");
		subject("小学语文", "600701", "6007");
		subject("小学数学", "600702", "6007");
		subject("小学英语", "600703", "6007");
		subject("初中", "6006", "");
		subject("初中数学", "600605", "6006");
		subject("初中英语", "600604", "6006");
		subject("高中", "6005", "");
		subject("高中数学", "600505", "6005");
		subject("高中物理", "600506", "6005");
		String[] grades = { "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三", "高一", "高二", "高三" };
		for (int i = 0; i < grades.length; i++) {
			subject(grades[i], String.valueOf(8001 + i), "");
		}
	}

	private void city(String name, String code) {
		Map<String, Object> city = new LinkedHashMap<String, Object>();
		city.put("name", name);
		city.put("code", code);
		openCities.add(city);
	}

	private void weather(String cityId, String city, String high, String low, String weather, int icon) {
		JsonObject info = new JsonObject();
		info.addProperty("city", city);
		info.addProperty("cityid", cityId);
		info.addProperty("temp1", high);
		info.addProperty("temp2", low);
		info.addProperty("weather", weather);
		info.addProperty("img1", "d" + icon + ".gif");
		info.addProperty("img2", "n" + icon + ".gif");
		info.addProperty("ptime", "08:00");
		table("weather").add(info);
	}

	private void subject(String name, String code, String superCode) {
		Map<String, Object> subject = new LinkedHashMap<String, Object>();
		subject.put("name", name);
		subject.put("code", code);
		subject.put("super_code", superCode);
		subjects.add(subject);
	}

	/** 只有返回码和说明的响应 */
	public static Map<String, Object> result(int code, String errorcontext) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("code", code);
		if (errorcontext != null) {
			result.put("errorcontext", errorcontext);
		}
		return result;
	}

	/** 成功响应，带一个字段 */
	public static Map<String, Object> ok(String name, Object value) {
		Map<String, Object> result = result(200, null);
		result.put(name, value);
		return result;
	}
}
