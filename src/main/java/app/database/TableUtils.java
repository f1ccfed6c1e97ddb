/*
 * Checks whether a SQLite table exists and whether its live columns still match a TableSchema, so
 * callers can tell when a table must be created or rebuilt.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.log.LogUtils;

public abstract class TableUtils {
    public static boolean needsUpgrade(SQLiteDatabase db, TableSchema cstr) {
        if (!tableExists(db, cstr.name)) {
            return true;
        }
        // Only this cursor's column names are read here.
        Cursor cursor = db.rawQuery("select * from " + cstr.name, null);
        if (cursor == null) return false;
        try {
            int fieldCount = cstr.columnCount();
            // The counts must match, and every live column must exist in the schema. For example,
            // schema (a, b) against table (a, c) passes the count check but fails on c.
            if (fieldCount != cursor.getColumnCount()) {
                return true;
            }
            for (int i = 0; i < fieldCount; i++) {
                String fieldName = cursor.getColumnName(i);
                if (cstr.indexOfColumn(fieldName) == -1) return true;
            }
            return false;
        } finally {
            cursor.close();
        }
    }

    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        if ((tableName == null) || (db == null) || (!db.isOpen())) {
            return false;
        }
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                    new String[]{"table", tableName});
            if (!cursor.moveToFirst()) return false;
            count = cursor.getInt(0);
        } catch (Exception e) {
            LogUtils.logError("TableUtils", String.valueOf(e));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return (count > 0);
    }
}
