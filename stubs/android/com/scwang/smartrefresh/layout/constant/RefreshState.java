/* Stand-in for SmartRefreshLayout 1.x RefreshState (AAR), reduced to the states the stand-in has. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
