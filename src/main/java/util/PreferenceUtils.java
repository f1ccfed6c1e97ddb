/*
 * Reads and writes SharedPreferences files in private mode through the context from
 * App.getContext(). Methods without a file name use the "share_data" file. Every write builds an
 * Editor and hands it to EditorCommitter, which applies the change when Editor.apply can be found
 * and commits it otherwise.
 */
package util;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences.Editor;

import com.jalvonor.common_lib.App;

import java.lang.reflect.Method;

public abstract class PreferenceUtils {
    public static void putValue(String key, Object v) {
        putValueInFile("share_data", key, v);
    }

    public static void clearFile(String spFileName) {
        Editor editor = App.getContext().getSharedPreferences(spFileName, MODE_PRIVATE).edit();
        // This editor holds only the clear, so committing it empties the whole file.
        editor.clear();
        EditorCommitter.commitEditor(editor);
    }

    /**
     * defaultValue is unboxed for getBoolean, so it must not be null; the same holds for the Long
     * defaults below.
     */
    public static boolean getBoolean2(String key, Boolean defaultValue) {
        return getBooleanInFile("share_data", key, defaultValue);
    }

    public static boolean getBooleanInFile(String spFileName, String key, Boolean defaultValue) {
        return App.getContext().getSharedPreferences(spFileName, MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static int getInt2(String spFileName, String key, int defaultValue) {
        return App.getContext().getSharedPreferences(spFileName, MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static long getLong2(String key, Long defaultValue) {
        return getLongInFile("share_data", key, defaultValue);
    }

    public static long getLongInFile(String spFileName, String key, Long defaultValue) {
        return App.getContext().getSharedPreferences(spFileName, MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static String getString2(String key, String defaultValue) {
        return getStringInFile("share_data", key, defaultValue);
    }

    public static String getStringInFile(String spFileName, String key, String defaultValue) {
        return App.getContext().getSharedPreferences(spFileName, MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putValueInFile(String spFileName, String key, Object v) {
        Editor ed = App.getContext().getSharedPreferences(spFileName, MODE_PRIVATE).edit();
        // Types are checked in this order. Anything else, such as a Double 1.5, is stored as its
        // toString text "1.5". A null v is not accepted, because it would reach v.toString().
        if (v instanceof String) {
            ed.putString(key, (String) v);
        } else if (v instanceof Integer) {
            ed.putInt(key, (Integer) v);
        } else if (v instanceof Boolean) {
            ed.putBoolean(key, (Boolean) v);
        } else if (v instanceof Float) {
            ed.putFloat(key, (Float) v);
        } else if (v instanceof Long) {
            ed.putLong(key, (Long) v);
        } else {
            ed.putString(key, v.toString());
        }
        EditorCommitter.commitEditor(ed);
    }

    public static void remove(String key) {
        removeInFile("share_data", key);
    }

    public static void removeInFile(String spFileName, String key) {
        Editor ed = App.getContext().getSharedPreferences(spFileName, MODE_PRIVATE).edit();
        ed.remove(key);
        EditorCommitter.commitEditor(ed);
    }

    public abstract static class EditorCommitter {
        /**
         * Looked up once when the class is initialized; null means apply was not found.
         */
        public static final Method applyMethod = lookupApplyMethod();

        public static void commitEditor(Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply writes the change to memory at once and to disk in the background,
                    // without returning a success value.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception ignored) {
            }

            // Reached when apply is missing or its reflective call throws; commit writes
            // synchronously.
            editor.commit();
        }

        public static Method lookupApplyMethod() {
            try {
                return Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }
            return null;
        }
    }
}
