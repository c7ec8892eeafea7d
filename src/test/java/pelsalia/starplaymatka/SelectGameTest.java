/*
 * Checks the game chooser. It titles itself with the market stored under PREF_GAME and starts the
 * bid screen with the chosen game's name as the "game" extra. Its last entry opens the half-sangam
 * screen instead.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import pelsalia.starplaymatka.Activity.PlayGameActivity;
import pelsalia.starplaymatka.Activity.PlayHalfActivity;
import pelsalia.starplaymatka.Activity.SelectGameActivity;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

public class SelectGameTest extends AppTestBase {

    @Test
    public void theStoredMarketIsPlayedAsTheGameChosen() {
        Matka.writeStringPreference(SharedPrefData.PREF_GAME, "SUNRISE");
        SelectGameActivity select = open(SelectGameActivity.class);
        assertEquals("SUNRISE", text(select, R.id.tvTitle));
        ListView games = select.findViewById(R.id.list);

        // performItemClick takes a position and an id, and both are 1 here, which is the Jodi
        // game.
        games.performItemClick(null, 1, 1);
        Intent play = shadowOf(select).getNextStartedActivity();
        assertEquals(PlayGameActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Jodi", play.getStringExtra("game"));

        // The last position is computed from the count, so the check holds however many games come
        // before it.
        games.performItemClick(null, games.getCount() - 1, games.getCount() - 1);
        assertEquals(PlayHalfActivity.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
