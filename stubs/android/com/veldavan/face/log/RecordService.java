/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): RecordService, the SDK's event log; events are kept in memory and written to logcat on flush. */
package com.veldavan.face.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordService {
    public static boolean NEED_FILE_LOG = false;

    private static final RecordService INSTANCE = new RecordService();

    private final List<String> pending = new ArrayList<>();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public synchronized void recordEvent(int level, String event, String... params) {
        pending.add(level + " " + event + " " + Arrays.toString(params));
    }

    public synchronized void recordException(Throwable t) {
        pending.add("exception " + Log.getStackTraceString(t));
    }

    public synchronized void flush(boolean force) {
        for (String e : pending) Log.i("RecordService", e);
        pending.clear();
    }
}
