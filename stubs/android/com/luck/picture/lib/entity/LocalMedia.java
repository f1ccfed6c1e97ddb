/* Stand-in for PictureSelector v3 LocalMedia (io.github.lucksiege:pictureselector, an AAR): one
   picked file. */
package com.luck.picture.lib.entity;

import java.io.File;

/**
 * Only paths; PictureSelector's LocalMedia also holds mime type, size.
 */
public class LocalMedia {
    private String path;
    private String realPath;

    public static LocalMedia generateLocalMedia(String path) {
        LocalMedia media = new LocalMedia();
        File file = new File(path);
        media.path = path;
        media.realPath = file.getAbsolutePath();
        return media;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }
}
