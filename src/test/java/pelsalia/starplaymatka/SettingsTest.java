/*
 * Checks a settings toggle. Tapping the sound toggle flips its stored boolean without touching the
 * vibrate one. Reopening the screen shows the on state, and tapping again stores off. Values are
 * read from the preferences file named by the preferences_key string.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Test;

import java.time.Duration;

import pelsalia.starplaymatka.Activity.SettingsActivity;
import pelsalia.starplaymatka.utils.SharedPrefData;

public class SettingsTest extends AppTestBase {

    @Test
    public void aToggleFlipsItsStoredValueAndShowsItOnReopening() {
        SettingsActivity settings = open(SettingsActivity.class);
        SharedPreferences stored = settings.getSharedPreferences(settings.getString(R.string.preferences_key), 0);
        View sound = settings.findViewById(R.id.toggleSound);

        sound.findViewById(R.id.layout).performClick();
        // Advancing the main looper by a second lets delayed work posted on the main thread run
        // before the stored value is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(stored.getBoolean(SharedPrefData.PREF_ISNOTISOUND, false));
        assertFalse(stored.getBoolean(SharedPrefData.PREF_ISNOTIVIBRATE, false));

        View reopened = open(SettingsActivity.class).findViewById(R.id.toggleSound);
        // The reopened toggle only shows its stored state after the queued main-thread work has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.background_oval_on).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.background_oval_off).getVisibility());

        reopened.findViewById(R.id.layout).performClick();
        // The read defaults to true, so a missing key would not pass as off; only a stored false
        // passes.
        assertFalse(stored.getBoolean(SharedPrefData.PREF_ISNOTISOUND, true));
    }
}
