/* Stand-in for weigan LoopView's OnItemSelectedListener (com.weigan:loopview, JitPack). */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
