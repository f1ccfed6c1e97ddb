/*
 * Drives the ID-card OCR activity, with the camera permission granted and the face session given
 * the application context before each test. Photos come in through pickFromAlbum, which answers
 * the page's ACTION_PICK request with a file URI to a local image. The first test reads the front
 * and then the back and expects the name and number in the RESULT_OK intent. The second sends the
 * request with an empty token and expects the identify error overlay. The third presses back twice
 * quickly and expects the camera panel hidden.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.jalvonor.common_lib.App;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.OCRActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import app.face.FaceSession;

/** The ID-card OCR page reads a photo's name and number through the server and hands them back when both sides are done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OcrTest extends SdkTest {
    /**
     * One local image serves for both card sides; the name and number the page shows come from the
     * server's reply.
     */
    private final File card = new File("stubs/server/files/cover.png");

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // With CAMERA granted, the take-photo path is not stopped by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FaceSession.getInstance().setAppContext(app);
    }

    @Test
    public void frontAndBackGiveTheNameAndNumber() throws Exception {
        login("lawyer", "pass2");
        // setup() runs the activity through create, start and resume, so its views can be clicked
        // at once.
        ActivityController<OCRActivity> c = Robolectric.buildActivity(OCRActivity.class).setup();
        OCRActivity a = c.get();
        View root = a.getWindow().getDecorView();

        pickFromAlbum(a, root);
        // Recognition replies arrive asynchronously, so the test polls until the number is on
        // screen.
        waitForText(root, "110101199001010002");
        assertTrue(texts(root).toString(), texts(root).stream().anyMatch(t -> t.contains("李律师")));
        // Next moves the page from the front side to the back side.
        root.findViewById(R.id.ocr_comm_next_button).performClick();

        pickFromAlbum(a, root);
        // The button becomes enabled only after the back side has been read.
        waitFor(() -> root.findViewById(R.id.ocr_comm_next_button).isEnabled());
        Thread.sleep(1100); // the next button takes one tap a second
        root.findViewById(R.id.ocr_comm_next_button).performClick();
        // The page finishes on its own after the last next tap, so the test waits for that before
        // reading the result.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result intent carries the front side's values under certName and certNo.
        assertEquals("李律师", shadowOf(a).getResultIntent().getStringExtra("certName"));
        assertEquals("110101199001010002", shadowOf(a).getResultIntent().getStringExtra("certNo"));
    }

    @Test
    public void aPhotoThatCantBeReadShowsTheIdentifyError() throws Exception {
        // With no login and an empty token, the recognition request cannot succeed, which leads
        // the page to its error overlay.
        util.PreferenceUtils.putValue("userToken", "");
        Activity a = Robolectric.buildActivity(OCRActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        pickFromAlbum((OCRActivity) a, root);
        waitFor(() -> root.findViewById(R.id.view_require_overlay).getVisibility() == View.VISIBLE);
        // The text is compared against the string resource, so the check holds in any locale.
        assertTrue(texts(root).toString(), texts(root).contains(a.getString(R.string.dtf_ocr_idcard_identity_error)));
    }

    @Test
    public void backTwiceClosesTheCameraPage() throws Exception {
        login("lawyer", "pass2");
        OCRActivity a = Robolectric.buildActivity(OCRActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        root.findViewById(R.id.ocr_take_photo_img_content).performClick();
        // Tapping the card opens the choice; take-photo makes the camera container visible.
        root.findViewById(R.id.txt_take_photo).performClick();
        View camera = root.findViewById(R.id.fl_ocr_take_photo_container);
        waitFor(() -> camera.getVisibility() == View.VISIBLE);
        // a second back within the page's 250 ms slide-out
        a.onBackPressed();
        a.onBackPressed();
        // Idling the main looper for one second lets the 250 ms slide-out and any pending
        // callbacks finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // INVISIBLE, not GONE, is what the page sets when the camera panel closes.
        assertEquals(View.INVISIBLE, camera.getVisibility());
    }

    /** Taps the card, chooses the album and answers the gallery with the photo. */
    private void pickFromAlbum(OCRActivity a, View root) {
        View photo = root.findViewById(R.id.ocr_take_photo_img_content);
        assertNotNull(photo);
        photo.performClick();
        root.findViewById(R.id.txt_choose_photo).performClick();
        // This pops the pending request, so each call of pickFromAlbum sees only the pick started
        // by its own tap.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivering RESULT_OK with the image URI as data runs the page's result handling as a
        // real gallery answer would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
    }
}
