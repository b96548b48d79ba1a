/*
 * Keeps one shared SQLiteOpenHelper for the "category" database at schema version 7. It seeds the
 * database by running each line of a bundled raw resource as an SQL statement inside a
 * transaction. getInstance builds the helper lazily and opens the writable database at once, which
 * triggers onCreate or onUpgrade. Any upgrade drops the category table and reruns onCreate, so all
 * of its data comes from the resource.
 */
package com.dratabex.database.category;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.hzganggangedu.student.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 分类数据库
 */
public final class CategoryDbHelper extends SQLiteOpenHelper {

    private Context context;

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built helper.
     */
    private static volatile CategoryDbHelper instance;

    private static SQLiteDatabase writableDb;

    private static Object lock = new Object();

    private CategoryDbHelper(Context context) {
        // Raising the version above 7 makes existing installs run onUpgrade the next time the
        // database is opened.
        super(context, "category", null, 7);
        this.context = context;
    }

    /**
     * Only the context from the first call is used, and later calls return the same helper. If
     * opening fails, the error is printed and the method returns whatever was built so far, or
     * null.
     */
    public static CategoryDbHelper getInstance(Context context) {
        try {
            if (instance == null) {
                synchronized (lock) {
                    if (instance == null) {
                        instance = new CategoryDbHelper(context);
                        writableDb = instance.getWritableDatabase();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            Log.e("test", "onCreate execute");
            BufferedReader reader = null;
            try {
                InputStream is = context.getResources()
                        .openRawResource(R.raw.category);
                // Each line of the resource must be one complete statement, decoded as UTF-8.
                reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    db.execSQL(line);
                }
            } catch (Exception e) {
                // 读取失败时，已执行的语句仍然提交
            } finally {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("test", e.toString());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion,
                                int newVersion) {
        try {
            db.beginTransaction();
            // Upgrading deletes the rows of the category table, then recreates and reseeds it
            // from the raw resource.
            db.delete("category", null, null);
            db.execSQL("DROP TABLE IF EXISTS category");
            // onCreate opens a nested transaction. On Android the outer transaction commits only
            // if that nested one was also marked successful.
            onCreate(db);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

}
