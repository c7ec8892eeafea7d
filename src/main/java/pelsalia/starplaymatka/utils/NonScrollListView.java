/*
 * ListView that measures itself at the height of all its items and stores that height in its
 * layout params.
 */
package pelsalia.starplaymatka.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NonScrollListView extends ListView {
    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measures at full content height so the list does not scroll on its own.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, hence the shift; AT_MOST with this bound
        // lets every item be measured.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        // This requires layout params from a parent, or getLayoutParams returns null.
        getLayoutParams().height = getMeasuredHeight();
    }
}
