/*
 * GridView that measures itself at the height of all its rows and writes that height into its
 * layout params.
 */
package pelsalia.starplaymatka.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewScrollable extends GridView {

        public GridViewScrollable(final Context context) {
            super(context);
        }

        public GridViewScrollable(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }

        public GridViewScrollable(final Context context, final AttributeSet attrs, final int defStyle) {
            super(context, attrs, defStyle);
        }

        // Measures at full content height so the grid does not scroll on its own.
        @Override
        public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
            // bits; AT_MOST with this bound lets every row be measured.
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            // This needs layout params already assigned by a parent; otherwise getLayoutParams
            // returns null.
            this.getLayoutParams().height = this.getMeasuredHeight();
        }
    }
