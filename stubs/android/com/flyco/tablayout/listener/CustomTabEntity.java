/* Stand-in for FlycoTabLayout's CustomTabEntity (JitPack AAR): one tab's title and icons. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
