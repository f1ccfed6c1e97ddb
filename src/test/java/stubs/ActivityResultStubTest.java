package stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultStubTest {
    public static class PickerActivity extends StubHost.HostActivity {
        final List<ActivityResult> results = new ArrayList<>();
        final ActivityResultLauncher<Intent> launcher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), results::add);
    }

    public static class ResultFragment extends StubHost.TextFragment {
        final List<ActivityResult> results = new ArrayList<>();
        final ActivityResultLauncher<Intent> launcher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), results::add);
        int requestCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
        }
    }

    @Test
    public void resultsComeBackToLaunchersAndFragments() {
        PickerActivity activity = Robolectric.buildActivity(PickerActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.launcher.launch(new Intent("pick"));
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("name", "Li"));
        assertEquals(1, activity.results.size());
        assertEquals(Activity.RESULT_OK, activity.results.get(0).getResultCode());
        assertEquals("Li", activity.results.get(0).getData().getStringExtra("name"));

        ResultFragment fragment = new ResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(StubHost.HostActivity.CONTAINER, fragment).commit();
        fragment.launcher.launch(new Intent("other"));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, fragment.results.get(0).getResultCode());

        fragment.startActivityForResult(new Intent("third"), 7);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(7, fragment.requestCode);
    }
}
