package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NiceDialogStubTest {
    @Test
    public void dialogInflatesConvertsAndDismisses() {
        UiLibHost activity = Robolectric.buildActivity(UiLibHost.class).setup().get();
        BaseNiceDialog dialog = NiceDialog.init().setLayoutId(android.R.layout.simple_list_item_2)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog d) {
                        holder.setText(android.R.id.text1, "Delete this case?");
                        holder.setOnClickListener(android.R.id.text2, v -> d.dismiss());
                    }
                })
                .setDimAmount(0.3f).setGravity(Gravity.BOTTOM).setOutCancel(false).setWidth(300)
                .show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        TextView title = shown.findViewById(android.R.id.text1);
        assertEquals("Delete this case?", title.getText().toString());
        assertEquals(Gravity.BOTTOM, shown.getWindow().getAttributes().gravity);
        assertEquals(0.3f, shown.getWindow().getAttributes().dimAmount, 0.001f);

        shown.findViewById(android.R.id.text2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        assertFalse(dialog.isAdded());
    }
}
