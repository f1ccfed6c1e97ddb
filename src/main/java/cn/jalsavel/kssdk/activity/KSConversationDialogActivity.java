/*
 * Turns the conversation screen into a centered floating window with a close control in place of
 * the back control. Send clicks go to the chat engine from ClassicCaseManager, and only after the
 * engine accepts the message does the parent's send handling run. Records arriving on the
 * "ksaction.receiveMessages" broadcast are appended to the adapter's list. The receiver is
 * registered in onCreate and unregistered in onDestroy, so those two calls must stay paired. A
 * long press on a text message opens a menu dialog placed near the pressed bubble.
 */
package cn.jalsavel.kssdk.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Map;

import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.kssdk.widget.KSCustomKeyboardLayout;
import cn.jalsavel.model.ModelDialogRecord;

import app.files.ClassicCaseManager;
import app.sdk.ChatSdk;

import app.chat.message.ChatMessage2;
import app.chat.message.MessageMenuDialog;
import app.chat.message.TextMessage;

public class KSConversationDialogActivity extends KSConversationActivity implements View.OnClickListener, View.OnTouchListener {
    /** Records the chat engine received (MessageSyncTask's broadcast) join the conversation. */
    private final BroadcastReceiver receivedMessages = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Object data = intent.getSerializableExtra("data");
            // A payload that is not a List, or a broadcast that arrives before the adapter exists,
            // is dropped whole; list elements that are not ModelDialogRecord are skipped one by
            // one.
            if (!(data instanceof List) || getKsChatMessageAdapter() == null) return;
            for (Object o : (List) data) {
                if (o instanceof ModelDialogRecord) {
                    // Only the record's content object is stored. The list is changed directly, so
                    // the notifyDataSetChanged below is required to redraw it.
                    getKsChatMessageAdapter().getDataList().add(((ModelDialogRecord) o).getRecContent());
                }
            }
            getKsChatMessageAdapter().notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(receivedMessages, new IntentFilter("ksaction.receiveMessages"), Context.RECEIVER_NOT_EXPORTED);

        KSCustomKeyboardLayout keyboardLayout = this.keyboardLayout;
        if (keyboardLayout != null) {
            keyboardLayout.setIsDialog(true);
        }

        // This is set after super.onCreate, so it is not yet true while the parent's onCreate
        // runs.
        this.isDialog = true;
        //设置dialog
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = this.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Example: on a 1080x1920 display the window is 864 wide and 1152 tall; the int cast
        // truncates any fraction.
        lp.height = (int) (outSize.y * 0.6);
        lp.width = (int) (outSize.x * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //将返回按钮隐藏
        LinearLayout backLayout = (LinearLayout) this.findViewById(this.getResources().getIdentifier("back_rl", "id", this.getPackageName()));
        // INVISIBLE rather than GONE keeps the control's space in the header.
        backLayout.setVisibility(View.INVISIBLE);
        //将关闭按钮显示
        LinearLayout closeLayout = (LinearLayout) this.findViewById(this.getResources().getIdentifier("close_rl", "id", this.getPackageName()));
        closeLayout.setVisibility(View.VISIBLE);
        // A weight of 1 gives the close control the header's leftover width.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
        closeLayout.setLayoutParams(closeParams);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KSConversationDialogActivity.this.finish();
            }
        });

    }

    /** Send goes through the chat engine: a stored message joins the conversation, then the answers are fetched. */
    @Override
    public void onClick(final View v) {
        // Any click other than the send button goes to the parent's handler unchanged.
        if (keyboardLayout == null || v != keyboardLayout.getSendButton()) {
            super.onClick(v);
            return;
        }
        String text = keyboardLayout.getInput().getText().toString().trim();
        // Input that is empty or only whitespace sends nothing.
        if (text.isEmpty()) return;
        final ChatSdk sdk = ClassicCaseManager.getInstance().getChatSdk(this);
        sdk.sendMessage(text, new SdkSendMessageCallback() {
            @Override
            public void onSuccess(Map result) {
                // The original view is passed on, so the parent sees a send-button click, run on
                // the main thread.
                runOnUiThread(() -> KSConversationDialogActivity.super.onClick(v));
                // The completion callback here is empty.
                sdk.receiveMessages(ChatSdk.getSession(sdk), () -> { });
            }

            @Override
            public void onFailure(final String msg) {
                // On failure only a short toast shows the engine's message; the parent's handler
                // is not called.
                runOnUiThread(() -> Toast.makeText(KSConversationDialogActivity.this, msg, Toast.LENGTH_SHORT).show());
            }
        });
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receivedMessages);
        super.onDestroy();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.getKsChatMessageAdapter() != null) {
            // The position indexes the adapter's data list directly.
            Object object = this.getKsChatMessageAdapter().getDataList().get(position);
            if (object instanceof TextMessage) {
                Display display = this.getWindowManager().getDefaultDisplay();
                Point outSize = new Point();
                display.getSize(outSize);

                ChatMessage2 message = (TextMessage) object;
                // Only text messages with code 0 or 1 get the menu.
                if (message.getCode() == 0 || message.getCode() == 1) {
                    String content = message.getContent();
                    //添加文本消息管理器Dialog显示
                    int tag = this.getResources().getIdentifier("dialog", "style", this.getPackageName());
                    Dialog dialog = new MessageMenuDialog(KSConversationDialogActivity.this, content, tag);
                    Window menuWindow = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = menuWindow.getAttributes();
                    if (view instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        // A row with more than one child is anchored on child 1, otherwise on
                        // child 0.
                        if (linearLayout.getChildCount() > 1) {
                            View rightView = linearLayout.getChildAt(1);
                            // x is an offset from the screen's horizontal center. For example, a
                            // row 800 wide with a child at left 500 and width 200 gives
                            // 500+100-400 = 200, which places the menu under the child's center. y
                            // is the row top plus 20% of the display height, 384 on a 1920-high
                            // display.
                            layoutParams.x = rightView.getLeft() + rightView.getWidth() / 2 - view.getWidth() / 2;
                            layoutParams.y = view.getTop() + (int) (outSize.y * 0.2);
                        } else {
                            View leftView = linearLayout.getChildAt(0);
                            layoutParams.x = leftView.getLeft() + leftView.getWidth() / 2 - view.getWidth() / 2;
                            layoutParams.y = view.getTop() + (int) (outSize.y * 0.2);
                        }
                    } else if (view instanceof TextView) {
                        // For a TextView, its parent is the anchor and its grandparent is the row.
                        View innerView = (View) view.getParent();
                        View wholeView = (View) innerView.getParent();
                        layoutParams.x = innerView.getLeft() + innerView.getWidth() / 2 - wholeView.getWidth() / 2;
                        layoutParams.y = wholeView.getTop() + (int) (outSize.y * 0.2);
                    }
                    menuWindow.setAttributes(layoutParams);
                    // TOP gravity measures y from the top edge while x stays center-relative.
                    menuWindow.setGravity(Gravity.TOP);
                    dialog.show();
                }
            }
        }
        // The long press is always reported as not consumed.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down that reaches the activity closes the soft keyboard of the focused view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {  // 隐藏软键盘
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
