/*
 * Gives data access to the "cache" table through one shared instance, turning CacheModel objects
 * into ContentValues and back through CacheModel's static helpers. Key lookups are built on
 * BaseDao's query and exists.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import cache.CacheModel;

import java.util.List;

public class CacheDao extends BaseDao {
    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    public abstract static class InstanceHolder {
        public static final CacheDao instance = new CacheDao();

        public static CacheDao get() {
            return instance;
        }
    }

    public CacheDao() {
        super(new DatabaseHelper());
    }

    public static CacheDao getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public String tableName() {
        return "cache";
    }

    public CacheModel findByKey(String key) {
        if (key == null) {
            return null;
        }
        // Only the first matching row is returned, so a key stored more than once yields whichever
        // row query lists first.
        List<CacheModel> rows = query("key=?", new String[]{key});
        return rows.size() > 0 ? rows.get(0) : null;
    }

    public ContentValues toValues(CacheModel m) {
        return CacheModel.toContentValues(m);
    }

    @Override
    public CacheModel fromCursor(Cursor c) {
        return CacheModel.fromCursor(c);
    }

    @Override
    public ContentValues toContentValues(Object o) {
        return toValues((CacheModel) o);
    }

    public boolean existsByKey(String key) {
        if (key == null) {
            return false;
        }
        return exists("key=?", new String[]{key});
    }

    public CacheModel saveWithKey(String key, CacheModel m) {
        m.setKey(key);
        insert(m);
        return m;
    }
}
