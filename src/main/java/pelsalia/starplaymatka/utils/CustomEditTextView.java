/*
 * EditText whose typeface can come from a layout attribute: every constructor runs init, which
 * reads a font file name from the view's styled attributes and loads that file from the app's
 * assets.
 */
package pelsalia.starplaymatka.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import pelsalia.starplaymatka.R;

public class CustomEditTextView extends EditText {
    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomEditTextView(Context context) {
        super(context);
        // A view built in code has no attributes, so init does nothing and the default typeface
        // stays.
        init(null);
    }

    // Applies the font named by the first styled attribute, loaded from assets/fonts.
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditTextView);
            String fontName = a.getString(0);
            if (fontName != null) {
                try {
                    // A value such as MyFont.ttf resolves to the asset fonts/MyFont.ttf; if
                    // loading fails, the exception is only printed and the default typeface stays.
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                    setTypeface(myTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This line runs whether or not the font loaded, because the exception is caught
            // above, so the TypedArray is returned in both cases.
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
