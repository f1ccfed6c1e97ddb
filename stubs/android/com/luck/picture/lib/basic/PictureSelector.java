/* Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, an AAR). There is no gallery
   or camera here: the "picked" files are the paths in the system property picture.selector.files
   (comma separated; a test or the start command sets it). The listener gets those that exist (the
   camera the first one, the gallery at most maxSelectNum), posted to the main thread, or onCancel
   when there are none. */
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class PictureSelector {
    public static final String FILES_PROPERTY = "picture.selector.files";

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(false);
    }

    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(true);
    }
}
