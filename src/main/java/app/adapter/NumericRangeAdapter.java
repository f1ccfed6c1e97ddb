/*
 * Exposes every integer from minValue to maxValue inclusive as an indexed item.
 */
package app.adapter;

import app.widget.ItemAdapter;

public class NumericRangeAdapter implements ItemAdapter {
    public int minValue;
    public int maxValue;

    //构造函数
    public NumericRangeAdapter(int min,int max){
        minValue = min;
        maxValue = max;
    }

    @Override
    public int getCount() {
        return (maxValue - minValue + 1);
    }

    @Override
    public Object getItem(int i) {
        // With min 3 and max 7, index 2 gives 5, and any index outside 0..4 gives 0.
        if (i >= 0 && i < getCount())
            return minValue + i;

        return 0;
    }
}
