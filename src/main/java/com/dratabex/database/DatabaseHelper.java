/*
 * Opens the ORMLite SQLite database "information.db" at schema version 34 and builds its tables.
 * onCreate creates ten entity tables and then seeds the dictionary and addresscode tables from CSV
 * files in raw resources. onUpgrade drops and recreates the same ten tables and seeds them again,
 * so rows in every table are lost on any version change. The seeding goes through the
 * DictionaryDao and AddressCodeDao singletons, which get this helper through OpenHelperManager.
 */
package com.dratabex.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.hzganggangedu.student.R;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.database.chat.MessageSerializableBean;
import com.dratabex.database.chat.MsgLastBean;
import com.dratabex.database.nearbyschool.NearSchoolInfoBean;
import com.dratabex.rbean.push.MessageUserListInfoBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * Only the public constructor sets this field; both import methods need it to open resources
	 * and get the DAOs.
	 */
	private Context context; // 保存当前环境

	public DatabaseHelper(Context context) { // 构造方法
		// A this(...) call must come first, so the Context is stored only after the superclass
		// constructor has run.
		this(context, "information.db");
		this.context = context;
	}

	private DatabaseHelper(Context context, String dbname) {
		// Raising 34 makes onUpgrade run on existing installs, and that wipes all data.
		super(context, dbname, null, 34); // 创建数据库
	}

	@Override
	public void onCreate(SQLiteDatabase database,
			ConnectionSource connectionSource) {
		// Any SQLException skips the remaining createTable calls and both imports; it is only
		// logged.
		try { // 创建数据表，第二个参数是个对应的实体类模型
			TableUtils.createTable(connectionSource,
					MessageSerializableBean.class);// 聊天记录信息数据表
			TableUtils.createTable(connectionSource,
					CollectSerializableBean.class);// 我的收藏数据表
			TableUtils.createTable(connectionSource,
					CollectInfoSerializableBean.class);// 收藏信息数据表
			TableUtils.createTable(connectionSource,
					DictionarySerializableBean.class);// 数据字典表
			TableUtils.createTable(connectionSource,
					AddressCodeSerializableBean.class);// 地区区号等表
			TableUtils.createTable(connectionSource,
					HistorySerializableBean.class);
			TableUtils.createTable(connectionSource,
					NearSchoolInfoBean.class);
			TableUtils.createTable(connectionSource,
					MessageUserListInfoBean.class);
			TableUtils.createTable(connectionSource,
					ChatUsersBean.class);
			TableUtils.createTable(connectionSource,
					MsgLastBean.class);
			// Seeding must come after the tables are created, because the DAOs insert into them.
			importDictionary(); // 将原始文件数据插入表中
			importAddressCodes();
		} catch (SQLException e) {
			Log.e(DatabaseHelper.class.getName(), "创建数据库失败", e);
			e.printStackTrace();
		}
	}

	/**
	 * Each line is expected as typeid,type,code,content. String.split drops trailing empty fields,
	 * so a line "5,sex,," gives two items, and items[2] throws an exception. That exception is
	 * caught below and ends the import for the remaining lines.
	 */
	private void importDictionary() { // 将数据字典文件插入到数据表中
		DictionaryDao dao = DictionaryDao.getInstance(context); // 得到对应的数据访问对象
		BufferedReader reader = null;
		try {
			InputStream in = context.getResources().openRawResource(
					R.raw.dictionary);
			reader = new BufferedReader(new InputStreamReader(in, "utf-8")); // 读取文件
			String line = null;
			while ((line = reader.readLine()) != null) {
				String[] items = line.split(","); // 根据逗号分离
				DictionarySerializableBean dic = new DictionarySerializableBean(); // 将字符串放到bean中
				dic.setTypeid(Long.valueOf(items[0]));
				dic.setType(items[1]);
				// An empty code is stored as "", and DictionaryDao's eq/ne on "" queries depend on
				// that.
				if (items[2] != null && !"".equals(items[2])) {
					dic.setCode(items[2]);
				} else {
					dic.setCode("");
				}
				dic.setContent(items[3]);
				// The boolean from insert is ignored, so a row that fails to insert is skipped
				// quietly.
				dao.insert(dic);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Closing the reader also closes the raw resource stream under it.
				if (reader != null)
					reader.close();
			} catch (Exception e2) {
				// nothing
			}
		}
	}

	/**
	 * 导入地区区号等表
	 */
	private void importAddressCodes() {
		// Fields are read in the order code, area, dcode, address, bak, quanpin, pinyin, zipcode.
		// Because split drops trailing empties, "0571,杭州,,,,,," yields two items, so only code and
		// area are set and the other six stay null instead of "".
		AddressCodeDao dao = AddressCodeDao.getInstance(context);
		BufferedReader reader = null;
		try {
			InputStream in = context.getResources().openRawResource(
					R.raw.addresscode);
			reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
			String line = null;
			while ((line = reader.readLine()) != null) {
				String[] items = line.split(",");
				AddressCodeSerializableBean addressCode = new AddressCodeSerializableBean();
				// Each length check keeps a short line from indexing past the array, so a short
				// line is still inserted.
				if (items.length > 0) {
					if (items[0] != null && !"".equals(items[0])) {
						addressCode.setCode(items[0]);
					} else {
						addressCode.setCode("");
					}
				}
				if (items.length > 1) {
					if (items[1] != null && !"".equals(items[1])) {
						addressCode.setArea(items[1]);
					} else {
						addressCode.setArea("");
					}
				}
				if (items.length > 2) {
					if (items[2] != null && !"".equals(items[2])) {
						addressCode.setDcode(items[2]);
					} else {
						addressCode.setDcode("");
					}
				}
				if (items.length > 3) {
					if (items[3] != null && !"".equals(items[3])) {
						addressCode.setAddress(items[3]);
					} else {
						addressCode.setAddress("");
					}
				}
				if (items.length > 4) {
					if (items[4] != null && !"".equals(items[4])) {
						addressCode.setBak(items[4]);
					} else {
						addressCode.setBak("");
					}
				}
				if (items.length > 5) {
					if (items[5] != null && !"".equals(items[5])) {
						addressCode.setQuanpin(items[5]);
					} else {
						addressCode.setQuanpin("");
					}
				}
				if (items.length > 6) {
					if (items[6] != null && !"".equals(items[6])) {
						addressCode.setPinyin(items[6]);
					} else {
						addressCode.setPinyin("");
					}
				}
				if (items.length > 7) {
					if (items[7] != null && !"".equals(items[7])) {
						addressCode.setZipcode(items[7]);
					} else {
						addressCode.setZipcode("");
					}
				}
				// insert catches SQLException and returns false, so one bad row does not stop the
				// loop.
				dao.insert(addressCode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (reader != null)
					reader.close();
			} catch (Exception e2) {
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {
		// Any difference between the versions rebuilds everything.
		if (newVersion != oldVersion) { // 数据库版本号不一样进行升级替换
			try {
				// The true flag ignores errors such as a missing table, so one absent table does
				// not abort the rebuild. A table added to onCreate must also be dropped and
				// recreated here.
				TableUtils.dropTable(connectionSource, MessageSerializableBean.class, true); // 删除所有数据表
				TableUtils.dropTable(connectionSource, CollectSerializableBean.class, true);
				TableUtils.dropTable(connectionSource, CollectInfoSerializableBean.class,
						true);
				TableUtils.dropTable(connectionSource, DictionarySerializableBean.class,
						true);
				TableUtils.dropTable(connectionSource, AddressCodeSerializableBean.class,
						true);
				TableUtils
						.dropTable(connectionSource, HistorySerializableBean.class, true);
				TableUtils
						.dropTable(connectionSource, NearSchoolInfoBean.class, true);
				TableUtils
						.dropTable(connectionSource, MessageUserListInfoBean.class, true);
				TableUtils
						.dropTable(connectionSource, ChatUsersBean.class, true);
				TableUtils
						.dropTable(connectionSource, MsgLastBean.class, true);
				// 创建新的数据库表
				TableUtils.createTable(connectionSource, MessageSerializableBean.class);
				TableUtils.createTable(connectionSource, CollectSerializableBean.class);
				TableUtils.createTable(connectionSource, CollectInfoSerializableBean.class);
				TableUtils
						.createTable(connectionSource, DictionarySerializableBean.class);
				TableUtils
						.createTable(connectionSource, AddressCodeSerializableBean.class);
				TableUtils.createTable(connectionSource, HistorySerializableBean.class);
				TableUtils.createTable(connectionSource, NearSchoolInfoBean.class);
				TableUtils.createTable(connectionSource, MessageUserListInfoBean.class);
				TableUtils.createTable(connectionSource, ChatUsersBean.class);
				TableUtils.createTable(connectionSource, MsgLastBean.class);
				// The dictionary and addresscode tables were just dropped, so they must be seeded
				// again or every lookup on them comes back empty.
				importDictionary(); // 将数据字典插入表
				importAddressCodes();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
