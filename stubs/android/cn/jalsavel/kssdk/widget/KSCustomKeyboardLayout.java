/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KSCustomKeyboardLayout, the input row of the conversation screen (text field and send button). */
package cn.jalsavel.kssdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class KSCustomKeyboardLayout extends LinearLayout {
    final EditText input;
    final Button send;
    private boolean isDialog;

    public KSCustomKeyboardLayout(Context context) {
        this(context, null);
    }

    public KSCustomKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send);
    }

    public void setIsDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public EditText getInput() {
        return input;
    }

    public Button getSendButton() {
        return send;
    }
}
