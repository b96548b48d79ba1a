/*
 * Keeps one shared ORMLite Dao for the dictionary table and runs typed lookups against it. Rows
 * are grouped by typeid and type. A code of "" marks rows with no code, as DatabaseHelper's import
 * writes them, and the queries split on that value. Single-row lookups take the first match, while
 * list lookups return everything that matches. The instance is created lazily with the first
 * Context passed.
 */
package com.dratabex.database;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class DictionaryDao { // 数据字典访问对象
	/**
	 * It stays null if getDao throws, because the exception is only printed.
	 */
	private Dao<DictionarySerializableBean, Integer> dao = null;
	private Context context = null;
	private DatabaseHelper helper = null; // 帮助对象
	private static DictionaryDao instance = null; // 静态实例

	private DictionaryDao(Context context) { // 单例模式
		this.context = context;
		helper = OpenHelperManager.getHelper(context, DatabaseHelper.class); // 得到帮助对象
		try {
			dao = helper.getDao(DictionarySerializableBean.class); // 得到数据操作对象
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * There is no locking, and later Context arguments are ignored.
	 */
	public static DictionaryDao getInstance(Context context) { // 单例模式
		if (instance == null) {
			instance = new DictionaryDao(context);
		}
		return instance;
	}

	/**
	 * Both conditions must match. If no row matches, get(0) throws IndexOutOfBoundsException.
	 */
	public final DictionarySerializableBean findByTypeIdAndCode(Long typeid,
			String code) throws SQLException { // 根据TypeId 和Code 获得
		List<DictionarySerializableBean> listBeans = new ArrayList<DictionarySerializableBean>();
		QueryBuilder<DictionarySerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		queryBuilder.where()
				.eq(typeidColumn, typeid).and().eq(codeColumn, code);
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans.get(0);
	}

	public final DictionarySerializableBean findFirstByType(String type) // 根据类型查询
			throws SQLException {
		List<DictionarySerializableBean> listBeans = new ArrayList<DictionarySerializableBean>();
		QueryBuilder<DictionarySerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		// Leaves out typeid 1005 and keeps only rows of this type whose code is "". It returns the
		// first of these and throws if there are none.
		queryBuilder.where().ne(typeidColumn, typeIdExcluded).and()
				.eq(typeColumn, type).and().eq(codeColumn, "");
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans.get(0);
	}

	public final DictionarySerializableBean findByContentAndTypeId(
			String content, Long typeid) throws SQLException { // 根据内容和类型Id查询
		List<DictionarySerializableBean> listBeans = new ArrayList<DictionarySerializableBean>();
		QueryBuilder<DictionarySerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		// Both typeid and content must match exactly; the first match is returned, and an empty
		// result throws.
		queryBuilder.where().eq(typeidColumn, typeid).and()
				.eq(contentColumn, content);
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans.get(0);
	}

	public final List<DictionarySerializableBean> listByTypeId(Long typeid)
			throws SQLException { // 获取对应标识信息
		List<DictionarySerializableBean> listBeans = new ArrayList<DictionarySerializableBean>();
		QueryBuilder<DictionarySerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		queryBuilder.where().eq(typeidColumn, typeid);
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans;
	}

	/**
	 * Returns false only when SQLException is thrown; the 1 that create returns on success makes
	 * it true.
	 */
	public final boolean insert(DictionarySerializableBean dic) { // 插入新的数据行
		int result = -1;
		try {
			result = dao.create(dic);
		} catch (SQLException e) {
		}
		return result > -1;
	}

	public final List<DictionarySerializableBean> listByTypeIdWithoutCode(
			Long typeid) throws SQLException {
		List<DictionarySerializableBean> listBeans = new ArrayList<DictionarySerializableBean>();
		QueryBuilder<DictionarySerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		// Keeps only the rows of this typeid whose code is "".
		queryBuilder.where().eq(typeidColumn, typeid).and()
				.eq(codeColumn, "");
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans;
	}

	public final List<DictionarySerializableBean> listByType(String type)
			throws SQLException { // 获取对应标识信息
		List<DictionarySerializableBean> listBeans = new ArrayList<DictionarySerializableBean>();
		QueryBuilder<DictionarySerializableBean, Integer> queryBuilder = dao
				.queryBuilder();
		// The counterpart of findFirstByType: the same type and the same typeid exclusion, but
		// only rows whose code is not "".
		queryBuilder.where().ne(typeidColumn, typeIdExcluded).and()
				.eq(typeColumn, type).and().ne(codeColumn, "");
		listBeans = dao.query(queryBuilder.prepare());
		return listBeans;
	}

	/**
	 * ORMLite deletes by the id field, so dic needs the id from the database. The row count is
	 * ignored, so the method returns true even when no row matched, and false only on an
	 * exception.
	 */
	public final boolean delete(DictionarySerializableBean dic) {
		try {
			dao.delete(dic);
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	public final long typeIdThirty = 30;
	public final long typeIdSixty = 60;
	/**
	 * findFirstByType and listByType use this value to leave out rows with typeid 1005.
	 */
	public final long typeIdExcluded = 1005;// 查询时排除的类型
	public final long typeIdEighty = 80;
	public final long typeIdZero = 0;
	public final long typeIdThousandOne = 1001;

	/**
	 * These names must match the bean's field names, which ORMLite uses as column names by
	 * default.
	 */
	private final String typeidColumn = "typeid";
	private final String typeColumn = "type";
	private final String codeColumn = "code";
	private final String contentColumn = "content";
}
