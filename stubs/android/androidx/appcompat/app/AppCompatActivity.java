/* Stand-in for AndroidX AppCompat's AppCompatActivity (AAR, not on Maven Central): a FragmentActivity
 * whose layouts, as with AppCompat, inflate TextView, ImageView, EditText and SeekBar tags as their
 * AppCompat subclasses. */
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(new AppCompatViewFactory());
        }
        super.onCreate(savedInstanceState);
    }

    private static final class AppCompatViewFactory implements LayoutInflater.Factory2 {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // Only these four tags are swapped. Button, CheckBox, RadioButton, Spinner and similar
            // tags inflate as platform widgets here, unlike AppCompat, whose inflater maps those
            // to AppCompat subclasses too.
            switch (name) {
                case "TextView":
                    return new AppCompatTextView(context, attrs);
                case "ImageView":
                    return new AppCompatImageView(context, attrs);
                case "EditText":
                    return new AppCompatEditText(context, attrs);
                case "SeekBar":
                    return new AppCompatSeekBar(context, attrs);
                default:
                    return null;
            }
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
