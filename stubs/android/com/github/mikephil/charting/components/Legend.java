/* Stand-in for MPAndroidChart's Legend (JitPack): the list of slice labels under the chart. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
