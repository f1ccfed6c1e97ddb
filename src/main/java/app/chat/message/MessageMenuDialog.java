/*
 * Shows a popup menu for a chat message with a single item that copies the message text to the
 * clipboard. The constructor must find countView before adding the copy item, because new rows are
 * added to countView. Tapping the row copies the text, shows a toast and closes the dialog.
 */
package app.chat.message;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import util.ScreenUtils;

public class MessageMenuDialog extends Dialog {
    public LinearLayout countView;
    public int counter = 0;
    public Context context;
    public String text;

    public MessageMenuDialog(Context context, String text, int theme) {
        super(context, theme);

        // The layout is looked up by name at runtime, so a missing ks_message_menu resource
        // surfaces only when the app runs.
        setContentView(context.getResources().getIdentifier("ks_message_menu", "layout", context.getPackageName()));
        this.context = context;
        this.text = text;
        initCountView();

        addCopyItem();

    }

    /**
     * The text parameter is only the row label. A click copies the dialog's text field, not this
     * label.
     */
    public final void addMenuItem(LinearLayout container, String text) {
        LinearLayout info = new LinearLayout(getContext());

        info.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        info.setPadding(ScreenUtils.dpToPx(20.0F), ScreenUtils.dpToPx(10.0F),
                ScreenUtils.dpToPx(20.0F), ScreenUtils.dpToPx(10.0F));
        info.setClickable(true);
        info.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setTextSize(15);
        tv.setText(text);
        info.addView(tv);
        container.addView(info);

        info.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {
            // Any clipboard or toast failure is swallowed, so the dialog is still dismissed below.
            try {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null) cmb.setText(MessageMenuDialog.this.text);
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Throwable e) {
            }

            if (isShowing()) {
                MessageMenuDialog.this.dismiss();
            }

        }
        });
    }

    public final void addCopyItem() {
        addMenuItem(this.countView, "复制");
    }

    public final void initCountView() {
        // If the layout has no view with id countView, this field stays null and the later addView
        // call throws.
        this.countView = ((LinearLayout) findViewById(getContext().getResources().getIdentifier("countView", "id", getContext().getPackageName())));
    }

}
