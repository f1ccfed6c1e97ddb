/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KSChatMessageAdapter, the messages of a conversation, one text row each. */
package cn.jalsavel.kssdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class KSChatMessageAdapter extends BaseAdapter {
    private final Context context;
    private final List<Object> dataList = new ArrayList<>();

    public KSChatMessageAdapter(Context context) {
        this.context = context;
    }

    public List<Object> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(String.valueOf(dataList.get(position)));
        return view;
    }
}
