/*
 * A settings switch view that inflates its own layout, styles it from XML attributes and mirrors
 * one boolean stored in the app's private SharedPreferences. The constructor resolves the child
 * views, builds two reusable slide animators for the circle and calls setState to show the saved
 * value without visible animation. A click reads the stored boolean, slides the circle and
 * crossfades the two background ovals, then writes the inverted value back. The animators, the
 * crossfade flag and the preferences object are shared between setState and onClick, so clicks are
 * ignored while any of those animations is still running.
 */
package pelsalia.starplaymatka.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelsalia.starplaymatka.R;

public class SettingsToggle extends RelativeLayout implements View.OnClickListener {

    View background_oval_off;
    View background_oval_on;
    View toggleCircle;
    TextView textView;
    FrameLayout layout;
    /**
     * Pixel width of the toggle; the circle's "on" x position is dimen / 2 (integer division, so
     * 61 px gives 30).
     */
    int dimen;
    private ObjectAnimator _oaLeft, _oaRight;
    private String _prefName;

    private SharedPreferences _sp;
    /**
     * Set by _crossfadeViews and cleared only when the fading-out view finishes, so onClick can
     * tell that a crossfade is still in progress.
     */
    private Boolean _crossfadeRunning = false;

    public SettingsToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.settings_toggle, this, true);

        // Load attributes: off background, on background, preference name, text, text colour
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SettingsToggle);

        // Indexes 0 to 4 follow the attribute order in the SettingsToggle styleable; getString
        // gives null for an attribute the XML leaves out.
        String backgroundOff = a.getString(0);
        String backgroundOn = a.getString(1);
        _prefName = a.getString(2);
        String text = a.getString(3);
        String textColor = a.getString(4);

        a.recycle();

        background_oval_off = findViewById(R.id.background_oval_off);
        background_oval_on = findViewById(R.id.background_oval_on);
        toggleCircle = findViewById(R.id.toggleCircle);
        textView = findViewById(R.id.text);
        layout = findViewById(R.id.layout);

        // Set attributes
        if (backgroundOff != null) {
            // The drawable is found by its resource name at runtime, so the XML attribute holds a
            // name string rather than a resource reference.
            int resourceId = getResources().getIdentifier(
                    backgroundOff, "drawable", context.getPackageName());

            Drawable d = getResources().getDrawable(resourceId);
            background_oval_off.setBackground(d);
        }
        if (backgroundOn != null) {
            int resourceId = getResources().getIdentifier(
                    backgroundOn, "drawable", context.getPackageName());

            Drawable d = getResources().getDrawable(resourceId);
            background_oval_on.setBackground(d);
        }
        textView.setText(text);
        if (textColor != null) {
            textView.setTextColor(Color.parseColor(textColor));
        }
        layout.setOnClickListener(this);
        dimen = getResources().getDimensionPixelSize(R.dimen.settings_toggle_width);

        // Toggle switch animation
        _oaLeft = ObjectAnimator
                .ofFloat(toggleCircle, "x",
                        new float[]{dimen / 2, 0})
                .setDuration(250);
        _oaRight = ObjectAnimator
                .ofFloat(toggleCircle, "x",
                        new float[]{0.0f, dimen / 2})
                .setDuration(250);

        // Must be assigned before setState runs, because setState reads the stored value through
        // _sp.
        _sp = context.getSharedPreferences(
                context.getString(R.string.preferences_key), Context.MODE_PRIVATE);
        setState();
    }

    public SettingsToggle(Context context) {
        this(context, null);
    }

    /**
     * Places the circle directly and crossfades over 1 ms, so the view shows the stored value with
     * no visible motion; skipped in the layout editor's preview.
     */
    public void setState() {
        if (isInEditMode()) {
            return;
        }
        if (_sp.getBoolean(_prefName, false)) {
            toggleCircle.setX(dimen / 2);
            _crossfadeViews(background_oval_off, background_oval_on, 1);
        } else {
            toggleCircle.setX(0);
            _crossfadeViews(background_oval_on, background_oval_off, 1);
        }
    }

    /**
     * end is made transparent and visible before fading in, and begin ends up GONE so only one
     * oval stays visible.
     */
    private void _crossfadeViews(final View begin, final View end, int duration) {
        _crossfadeRunning = true;
        end.setAlpha(0f);
        end.setVisibility(View.VISIBLE);

        // Clearing the listener matters because a view keeps the listener from its last crossfade
        // as begin, which would otherwise hide it again when this fade-in ends.
        end.animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(null);

        begin.animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        begin.setVisibility(View.GONE);
                        _crossfadeRunning = false;
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Don't run when there is another animation running.
        if (_oaLeft.isRunning() || _oaRight.isRunning() || _crossfadeRunning) {
            return;
        }
        SharedPreferences.Editor editor = _sp.edit();
        // If stored true, the circle slides left and the "on" oval fades out in 110 ms; if false,
        // it slides right and the "on" oval fades in over 400 ms.
        boolean isChecked = _sp.getBoolean(_prefName, false);
        if (isChecked) {
            _oaLeft.start();
            _crossfadeViews(background_oval_on, background_oval_off, 110);
        } else {
            _oaRight.start();
            _crossfadeViews(background_oval_off, background_oval_on, 400);
        }
        // apply updates the in-memory value at once and writes to disk in the background, so the
        // next click already reads the new state.
        editor.putBoolean(_prefName, !isChecked);
        editor.apply();
    }
}
