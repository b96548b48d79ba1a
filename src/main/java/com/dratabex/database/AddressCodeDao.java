/*
 * Keeps one shared ORMLite Dao for the addresscode table and runs the lookups that read it. The
 * constructor gets the DatabaseHelper through OpenHelperManager and asks it for the Dao, and every
 * query method builds its WHERE clause with a QueryBuilder. DatabaseHelper uses the
 * package-private insert while it seeds the table from the raw resource file. The instance is
 * created lazily, so the Context passed on the first call is the one it keeps.
 */
package com.dratabex.database;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class AddressCodeDao {
	/**
	 * Set once in the constructor; it stays null if getDao throws SQLException, because that
	 * exception is only printed.
	 */
	private Dao<AddressCodeSerializableBean, Integer> dao = null;
	private Context context = null;
	private DatabaseHelper helper = null;
	private static AddressCodeDao instance = null;
	private final String codeColumn = "code";
	private final String areaColumn = "area";
	private final String dcodeColumn = "dcode";
	private final String addressColumn = "address";
	private final String bakColumn = "bak";
	private final String quanpinColumn = "quanpin";
	private final String pinyinColumn = "pinyin";
	private final String zipcodeColumn = "zipcode";

	private AddressCodeDao(Context context) { // 单例模式
		this.context = context;
		helper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
		try {
			dao = helper.getDao(AddressCodeSerializableBean.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取单例对象
	 * 
	 * @param context
	 * @return
	 */
	public static AddressCodeDao getInstance(Context context) {
		// There is no locking, and later calls ignore their Context argument.
		if (instance == null) {
			instance = new AddressCodeDao(context);
		}
		return instance;
	}

	/**
	 * 查询地区区号等 code
	 * 
	 * @param codeValue
	 * @return
	 * @throws SQLException
	 */
	public final List<AddressCodeSerializableBean> findByCode(Object codeValue)
			throws SQLException {
		List<AddressCodeSerializableBean> listBeans = new ArrayList<AddressCodeSerializableBean>();
		QueryBuilder<AddressCodeSerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		// SQL LIKE with no wildcards added here acts like equality, so "0571" matches only "0571";
		// the caller must pass "057%" to get a prefix match.
		queryBuilder.where().like(codeColumn, codeValue);
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans;
	}

	/**
	 * 插入地区区号等
	 * 
	 * @param addressCodeSerializableBean
	 * @return
	 */
	final boolean insert(AddressCodeSerializableBean addressCodeSerializableBean) {
		// ORMLite create returns the number of rows inserted, so the result is 1 on success. If
		// SQLException is thrown, result stays -1 and the method returns false.
		int result = -1;
		try {
			result = dao.create(addressCodeSerializableBean);
		} catch (SQLException e) {
		}
		return result > -1;
	}

	/**
	 * 根据dcode查询地址
	 * 
	 * @param dcodeValue
	 * @return
	 * @throws SQLException
	 */
	public final List<AddressCodeSerializableBean> findByDcodeLike(
			Object dcodeValue) throws SQLException {
		List<AddressCodeSerializableBean> listBeans = new ArrayList<AddressCodeSerializableBean>();
		QueryBuilder<AddressCodeSerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		queryBuilder.where().like(dcodeColumn, dcodeValue);
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans;
	}

	/**
	 * 根据dcode查询地址
	 * 
	 * @param dcodeValue
	 * @return
	 * @throws SQLException
	 */
	public final AddressCodeSerializableBean getByDcode(Object dcodeValue)
			throws SQLException {
		List<AddressCodeSerializableBean> listBeans = new ArrayList<AddressCodeSerializableBean>();
		QueryBuilder<AddressCodeSerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		// This is an exact match, so it returns the first matching row. If nothing matches, get(0)
		// throws IndexOutOfBoundsException.
		queryBuilder.where().eq(dcodeColumn, dcodeValue);
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans.get(0);
	}

	/**
	 * 根据地址查询dcode
	 * 
	 * @param addressValue
	 * @return
	 * @throws SQLException
	 */
	public final AddressCodeSerializableBean getByAddress(Object addressValue)
			throws SQLException {
		List<AddressCodeSerializableBean> listBeans = new ArrayList<AddressCodeSerializableBean>();
		QueryBuilder<AddressCodeSerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		// Wrapping the value in % makes this a substring search, so "杭州" becomes "%杭州%". A null
		// value is concatenated as "%null%".
		queryBuilder.where().like(addressColumn, "%" + addressValue + "%");
		listBeans = dao.query(queryBuilder.prepare());
		// Returns the last row that matched. An empty result gives get(-1), which throws
		// IndexOutOfBoundsException.
		return listBeans.get(listBeans.size() - 1);
	}
}
