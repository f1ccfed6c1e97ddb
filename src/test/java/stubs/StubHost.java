package stubs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** Test helpers: an activity with one container, and a fragment that shows a text and logs its calls. */
public final class StubHost {
    private StubHost() {
    }

    public static class HostActivity extends AppCompatActivity {
        public static final int CONTAINER = View.generateViewId();
        public FrameLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    public static class TextFragment extends Fragment {
        public final List<String> calls = new ArrayList<>();
        public final String text;

        public TextFragment() {
            this("");
        }

        public TextFragment(String text) {
            this.text = text;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            calls.add("onCreateView");
            TextView view = new TextView(requireContext());
            view.setText(text);
            return view;
        }

        @Override
        public void onResume() {
            calls.add("onResume");
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            calls.add("visible=" + isVisibleToUser);
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            calls.add("hidden=" + hidden);
        }

        @Override
        public void onDestroy() {
            calls.add("onDestroy");
        }

        public String shownText() {
            return ((TextView) getView()).getText().toString();
        }
    }
}
