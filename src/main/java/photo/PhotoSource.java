package photo;

import android.graphics.Bitmap;

/** The last frame the camera preview delivered, which a camera shot is cut from. */
public class PhotoSource {
    private Bitmap photo;

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }
}
