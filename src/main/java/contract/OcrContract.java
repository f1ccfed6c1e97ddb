/*
 * Callback contracts between the OCR page's views and whatever drives them. Each view exposes one
 * listener setter, and the nested listener interfaces carry the clicks back.
 */
package contract;

import android.graphics.Bitmap;
import android.view.View;

/** The OCR page's photo card, photo-source chooser and title bar. */
public interface OcrContract {
    interface PhotoView {
        void showPhoto(boolean isFront, Bitmap bitmap);

        /**
         * One listener receives both the image tap and the requirements tap.
         */
        void setOnClickListener(OnPhotoClickListener listener);

        interface OnPhotoClickListener {
            void onImageClick();

            void onRequirementClick();
        }
    }

    interface PhotoSourceChooser {
        void setPhotoSourceChooseClickListener(OnChooseListener listener);

        interface OnChooseListener {
            void onTakePhoto();

            void onChooseFromAlbum();
        }
    }

    interface TitleView {
        void setOnClickListener(View.OnClickListener listener);
    }
}
