/*
 * Installs the crash handler and inflates the settings layout; no code here reads or writes any
 * setting.
 */
package pelsalia.starplaymatka.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.utils.ExceptionHandler;

/**
 * The notification settings, each a SettingsToggle that keeps its own state.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_settings);
    }
}
