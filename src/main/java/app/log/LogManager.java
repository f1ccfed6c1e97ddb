package app.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Tagged logging: getLogger(tag).info/error/json(message) goes to every registered tree. App
 * registers a LogTree, which writes to Logcat.
 */
public class LogManager {
    private static final List<LogTree> trees = new ArrayList<>();

    public static void register(LogTree tree) {
        trees.add(tree);
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void info(String message) {
            for (LogTree tree : trees) {
                tree.log(Log.INFO, tag, message);
            }
        }

        public void error(String message) {
            for (LogTree tree : trees) {
                tree.log(Log.ERROR, tag, message);
            }
        }

        /** Logs a JSON text (as it is). */
        public void json(String json) {
            info(json);
        }
    }

    /** Writes to Logcat. */
    public static class LogTree {
        public void log(int priority, String tag, String message) {
            Log.println(priority, tag, message == null ? "null" : message);
        }
    }
}
