/* Stand-in for PictureSelector v3 PictureSelectionModel (io.github.lucksiege:pictureselector, an AAR):
   the gallery's settings; forResult answers with the files named by PictureSelector.FILES_PROPERTY. */
package com.luck.picture.lib.basic;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public class PictureSelectionModel {
    private final boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum;

    PictureSelectionModel(boolean camera) {
        this.camera = camera;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /**
     * This stub accepts the span count, the camera tile, the image engine, preview and animation
     * settings and ignores them, while PictureSelector applies them to its gallery screen.
     */
    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        if (selectionMode == 1) maxSelectNum = 1;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        return this;
    }

    public PictureSelectionModel setRecyclerAnimationMode(int animationMode) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        int max = camera ? 1 : Math.max(1, maxSelectNum);
        for (String path : System.getProperty(PictureSelector.FILES_PROPERTY, "").split(",")) {
            if (picked.size() >= max) break;
            if (!path.trim().isEmpty() && new File(path.trim()).isFile()) {
                picked.add(LocalMedia.generateLocalMedia(path.trim()));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Too few files end in onCancel here, while PictureSelector's gallery instead keeps
            // the user from confirming fewer than minSelectNum.
            if (picked.isEmpty() || picked.size() < minSelectNum) listener.onCancel();
            else listener.onResult(picked);
        });
    }
}
