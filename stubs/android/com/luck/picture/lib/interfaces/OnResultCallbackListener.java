/* Stand-in for PictureSelector v3 OnResultCallbackListener (io.github.lucksiege:pictureselector, an AAR). */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
