/*
 * Gives data access to the "cookie" table through a lazily created singleton, converting
 * CookieModel objects through its static helpers.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cookie.CookieModel;

public class CookieDao extends BaseDao {
    public static volatile CookieDao instance;
    public static Context appContext;

    /**
     * Must run before the first getInstance, because the constructor passes appContext to
     * DatabaseHelper. Later calls leave an existing instance untouched.
     */
    public static void init(Context context) {
        appContext = context;
    }

    public static CookieDao getInstance() {
        // Double-checked locking, where volatile makes the built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (CookieDao.class) {
                if (instance == null) {
                    instance = new CookieDao();
                }
            }
        }
        return instance;
    }

    public CookieDao() {
        super(new DatabaseHelper(appContext));
    }

    @Override
    public String tableName() {
        return "cookie";
    }

    public ContentValues toValues(CookieModel m) {
        return CookieModel.toContentValues(m);
    }

    @Override
    public CookieModel fromCursor(Cursor c) {
        return CookieModel.fromCursor(c);
    }

    @Override
    public ContentValues toContentValues(Object o) {
        return toValues((CookieModel) o);
    }
}
