/*
 * Adapts the picture picker's ImageEngine callbacks to util.ImageLoader through one shared
 * instance. Every load method, whatever the kind of image, hands only the url and the target view
 * to ImageLoader.loadImage. The context and the maximum width and height are therefore ignored.
 */
package app.session;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

import util.ImageLoader;

/** How the picture picker (PictureSelector) loads its images: through util.ImageLoader (Glide). */
public class ImageLoaderEngine implements ImageEngine {
    /**
     * Created eagerly when the class loads, so getInstance returns the same object to every
     * caller.
     */
    private static final ImageLoaderEngine instance = new ImageLoaderEngine();

    public static ImageLoaderEngine getInstance() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(url, imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        ImageLoader.loadImage(url, imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(url, imageView);
    }

    /** Loads are not paused while the gallery scrolls. */
    @Override
    public void pauseRequests(Context context) {
    }

    @Override
    public void resumeRequests(Context context) {
    }
}
