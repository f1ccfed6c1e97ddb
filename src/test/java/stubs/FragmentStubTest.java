package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FragmentStubTest {
    static final int CHILD_CONTAINER = View.generateViewId();

    public static class ParentFragment extends StubHost.TextFragment {
        final StubHost.TextFragment child = new StubHost.TextFragment("child");

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(requireContext());
            root.setId(CHILD_CONTAINER);
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            getChildFragmentManager().beginTransaction().add(CHILD_CONTAINER, child).commit();
        }
    }

    @Test
    public void transactionsShowHideAndRemoveFragments() {
        ActivityController<StubHost.HostActivity> controller = Robolectric.buildActivity(StubHost.HostActivity.class).setup();
        StubHost.HostActivity activity = controller.get();
        assertTrue(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null) instanceof AppCompatTextView);
        FragmentManager fm = activity.getSupportFragmentManager();
        StubHost.TextFragment first = new StubHost.TextFragment("first");
        ParentFragment parent = new ParentFragment();
        fm.beginTransaction().add(StubHost.HostActivity.CONTAINER, first, "first").add(StubHost.HostActivity.CONTAINER, parent).commit();

        assertTrue(first.isAdded());
        assertSame(first, fm.findFragmentByTag("first"));
        assertSame(activity.container, first.getView().getParent());
        assertEquals("first", first.shownText());
        assertEquals(Arrays.asList("onCreateView", "onResume"), first.calls);
        assertSame(parent.getView(), parent.child.getView().getParent());
        assertEquals(Arrays.asList("onCreateView", "onResume"), parent.child.calls);

        fm.beginTransaction().hide(first).commit();
        assertEquals(View.GONE, first.getView().getVisibility());
        fm.beginTransaction().show(first).commit();
        assertEquals(View.VISIBLE, first.getView().getVisibility());
        assertEquals(Arrays.asList("hidden=true", "hidden=false"), first.calls.subList(2, 4));

        StubHost.TextFragment second = new StubHost.TextFragment("second");
        fm.beginTransaction().replace(StubHost.HostActivity.CONTAINER, second).commitNow();
        assertFalse(first.isAdded());
        assertTrue(first.calls.contains("onDestroy"));
        assertTrue(parent.child.calls.contains("onDestroy"));
        assertEquals(1, activity.container.getChildCount());
        assertEquals(Arrays.asList(second), fm.getFragments());

        assertEquals(Lifecycle.State.RESUMED, second.getLifecycle().getCurrentState());
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        controller.pause().stop().destroy();
        assertTrue(second.calls.contains("onDestroy"));
        assertFalse(JobKt.isActive(scope.getCoroutineContext()));
    }

    public static class HelloDialog extends DialogFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(requireContext());
            view.setText("hello");
            return view;
        }
    }

    @Test
    public void dialogFragmentShowsAndDismisses() {
        StubHost.HostActivity activity = Robolectric.buildActivity(StubHost.HostActivity.class).setup().get();
        HelloDialog dialogFragment = new HelloDialog();
        dialogFragment.show(activity.getSupportFragmentManager(), "hello");

        Dialog dialog = dialogFragment.getDialog();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertSame(dialogFragment.getView(), content.getChildAt(0));
        dialogFragment.dismiss();
        assertFalse(dialog.isShowing());
        assertFalse(dialogFragment.isAdded());

        BottomSheetDialogFragment sheet = new BottomSheetDialogFragment() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                return new TextView(requireContext());
            }
        };
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        assertTrue(sheet.getDialog() instanceof BottomSheetDialog);
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }
}
