/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KSConversationActivity, the conversation screen: a title bar (views named back_rl and
   close_rl in the app's ids), the message list and the input row; a sent text joins the list. */
package cn.jalsavel.kssdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalsavel.kssdk.adapter.KSChatMessageAdapter;
import cn.jalsavel.kssdk.widget.KSCustomKeyboardLayout;

public class KSConversationActivity extends Activity
        implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemLongClickListener {
    protected KSCustomKeyboardLayout keyboardLayout;
    protected boolean isDialog;
    private KSChatMessageAdapter ksChatMessageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        LinearLayout back = barButton("back_rl", "返回");
        LinearLayout close = barButton("close_rl", "关闭");
        close.setVisibility(View.GONE);
        back.setOnClickListener(this);
        titleBar.addView(back);
        TextView title = new TextView(this);
        title.setText(getTitle());
        titleBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(close);
        root.addView(titleBar);

        ksChatMessageAdapter = new KSChatMessageAdapter(this);
        ListView listView = new ListView(this);
        listView.setAdapter(ksChatMessageAdapter);
        listView.setOnItemLongClickListener(this);
        listView.setOnTouchListener(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        keyboardLayout = new KSCustomKeyboardLayout(this);
        keyboardLayout.getSendButton().setOnClickListener(this);
        root.addView(keyboardLayout);
        setContentView(root);
    }

    private LinearLayout barButton(String idName, String text) {
        LinearLayout layout = new LinearLayout(this);
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        layout.setId(id != 0 ? id : View.generateViewId());
        TextView label = new TextView(this);
        label.setText(text);
        layout.addView(label);
        return layout;
    }

    public KSChatMessageAdapter getKsChatMessageAdapter() {
        return ksChatMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        if (keyboardLayout != null && v == keyboardLayout.getSendButton()) {
            String text = keyboardLayout.getInput().getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            ksChatMessageAdapter.getDataList().add(text);
            ksChatMessageAdapter.notifyDataSetChanged();
            keyboardLayout.getInput().setText("");
        } else {
            finish();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
