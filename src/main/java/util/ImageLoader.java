/*
 * Loads remote images into an ImageView with Glide, in three variants that differ in placeholder,
 * caching and shape. Each variant first checks for an empty URL and, if so, shows a resource
 * directly without starting a request. Otherwise the URL goes through buildGlideUrl, which
 * attaches a Referer header set to the base URL from UrlConfig.
 */
package util;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvonor.common_lib.R;
import com.jalvonor.common_lib.common.UrlConfig;

/**
 * App 图片加载类
 */

public abstract class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        // 创建默认的占位图
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.color.color_EEEEEE) // 加载失败显示的图片
                .placeholder(R.color.color_EEEEEE) // 占位图
                .dontAnimate(); // 禁用默认动画

        // 检查 URL 是否有效
        if (url == null || url.isEmpty()) {
            // Empty URLs stop here, so none of the loaders ever makes buildGlideUrl throw.
            imageView.setImageResource(R.color.color_EEEEEE);
            return;
        }

        Glide.with(imageView.getContext())
                .load(buildGlideUrl(url))
                .apply(options)
                .into(imageView);
    }

    // 支持自定义占位图的加载方法
    public static void loadImageWithPlaceholder(String url, ImageView imageView, Integer placeholderResId) {
        // 创建自定义占位图配置
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(placeholderResId)
                .placeholder(placeholderResId)
                .dontAnimate();

        if (url == null || url.isEmpty()) {
            // An empty URL falls back to the fixed color, not to placeholderResId.
            imageView.setImageResource(R.color.color_EEEEEE);
            return;
        }

        Glide.with(imageView.getContext())
                .load(buildGlideUrl(url))
                .apply(options)
                .into(imageView);
    }


    public static void loadRoundedImage(String url, ImageView imageView, Integer placeholderResId) {
        // Converted to pixels with the current screen density before the transform is built.
        final int radius = 8; // 圆角半径 dp
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(placeholderResId)
                .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(radius)))
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate();

        if (url == null || url.isEmpty()) {
            imageView.setImageResource(placeholderResId); // 直接使用 placeholderResId
            return;
        }

        Glide.with(imageView.getContext())
                .load(buildGlideUrl(url))
                .apply(options)
                .into(imageView);
    }

    public static GlideUrl buildGlideUrl(String url) {
        // 校验 URL
        if (url == null || url.isEmpty()) {
            String errorMsg = "Invalid URL: " + url;
            Log.e("ImageLoaderUtils", errorMsg);
            // The error is logged first, and then an exception is thrown instead of building a
            // request for an empty URL.
            throw new IllegalArgumentException("URL must not be null or empty");
        }

        return new GlideUrl(
                url,
                new LazyHeaders.Builder()
                        .addHeader("Referer", UrlConfig.getBaseUrl())
                        .build()
        );
    }

}
