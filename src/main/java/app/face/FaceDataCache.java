/*
 * Keeps the buffers, token, attribute list and extra map of one face capture in a lazily created
 * shared instance that callers read and write through public fields; clear() drops them between
 * captures.
 */
package app.face;

import java.util.List;
import java.util.Map;

public class FaceDataCache {

    public String sessionToken;
    public Map extraMap;
    public byte[] frameBytes;
    public byte[] imageBytes;
    public byte[] faceBytes;
    public byte[] encryptedData;
    public List attrList;

    public static volatile FaceDataCache instance;

    public FaceDataCache() {
    }

    public static FaceDataCache getInstance() {
        if (instance == null) {
            synchronized (FaceDataCache.class) {
                if (instance == null) {
                    instance = new FaceDataCache();
                }
            }
        }
        return instance;
    }

    /**
     * Empties the attribute list before dropping it, so any other holder of that list sees it
     * empty too; extraMap is emptied but kept.
     */
    public void clear() {
        sessionToken = null;
        frameBytes = null;
        imageBytes = null;
        faceBytes = null;
        if (attrList != null) {
            attrList.clear();
        }
        attrList = null;
        encryptedData = null;
        if (extraMap != null) {
            extraMap.clear();
        }
    }
}
