package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlideStubTest {
    @Test
    public void loadsHttpImageWithHeadersAndShowsErrorOnFailure() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        List<String> referers = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img.png", ex -> {
            referers.add(ex.getRequestHeaders().getFirst("Referer"));
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            List<String> events = new ArrayList<>();
            RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
                    events.add("failed");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean first) {
                    events.add("ready " + dataSource);
                    return false;
                }
            };
            GlideUrl url = new GlideUrl(base + "/img.png", new LazyHeaders.Builder().addHeader("Referer", base + "/").build());
            Glide.with(view.getContext()).load(url).apply(new RequestOptions().placeholder(android.R.color.darker_gray))
                    .listener(listener).into(view);
            waitFor(events, 1);
            assertEquals("ready REMOTE", events.get(0));
            assertEquals(base + "/", referers.get(0));
            assertTrue(view.getDrawable() instanceof BitmapDrawable);
            assertEquals(8, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

            Glide.with(view.getContext()).load(base + "/missing.png")
                    .apply(new RequestOptions().error(android.R.drawable.ic_delete)).listener(listener).into(view);
            waitFor(events, 2);
            assertEquals("failed", events.get(1));
            assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
        } finally {
            server.stop(0);
        }
    }

    private static void waitFor(List<String> events, int size) throws InterruptedException {
        for (int i = 0; i < 200 && events.size() < size; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
