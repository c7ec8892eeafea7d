/*
 * Opens the results screen and checks that it lists four markets, each with its open and close
 * times in brackets. It also checks that the second row's name layout uses the game_w background.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;

import org.junit.Test;

import pelsalia.starplaymatka.Activity.ResultActivity;

public class ResultTest extends AppTestBase {

    @Test
    public void listsTheMarketsWithTheirTimes() throws Exception {
        ListAdapter results = listed(open(ResultActivity.class));
        assertEquals(4, results.getCount());
        assertEquals("SUNRISE | (10:30 AM - 11:30 AM)", row(results, 0));
        assertEquals("CITY DAY | (01:15 PM - 03:15 PM)", row(results, 1));
        // The background is identified by the resource it was created from.
        assertEquals(R.drawable.game_w, shadowOf(results.getView(1, null, null)
                .findViewById(R.id.layout_name).getBackground()).getCreatedFromResId());
    }
}
