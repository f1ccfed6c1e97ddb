/* Stand-in for SmartRefreshLayout 1.x OnRefreshListener (com.scwang.smartrefresh:SmartRefreshLayout, an AAR). */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
