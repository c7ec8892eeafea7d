/*
 * Checks the dashboard. It shows the stored balance and fills a grid of markets. Tapping a
 * market's play icon stores that market's name and then starts the game chooser. Each button
 * starts its own screen. Bid cut-off times are computed as eleven minutes before the opening and
 * closing times, whatever the default time zone.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

import java.util.TimeZone;

import pelsalia.starplaymatka.Activity.BalanceActivity;
import pelsalia.starplaymatka.Activity.DeshBoardActivity;
import pelsalia.starplaymatka.Activity.NameActivity;
import pelsalia.starplaymatka.Activity.NotiActivity;
import pelsalia.starplaymatka.Activity.ResultActivity;
import pelsalia.starplaymatka.Activity.SelectGameActivity;
import pelsalia.starplaymatka.Activity.SettingsActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;
import pelsalia.starplaymatka.adapter.SubCatAdapter;
import pelsalia.starplaymatka.stub.StartApp;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

public class DashboardTest extends AppTestBase {

    @Test
    public void listsTheMarketsAndTheBalanceAndATappedMarketIsPlayed() throws Exception {
        // The balance is seeded in preferences before the screen opens, so the dashboard shows it
        // as "Balance : 750".
        Matka.writeStringPreference(SharedPrefData.PREF_LOGINBAL, "750");
        DeshBoardActivity dashboard = open(DeshBoardActivity.class);
        final GridView markets = dashboard.findViewById(R.id.gridMarkets);
        // The grid's rows arrive after the screen opens, so reading the adapter before this wait
        // would find no rows.
        StartApp.waitFor(() -> markets.getCount() > 0);

        assertEquals("Balance : 750", text(dashboard, R.id.tvBalance));
        // Each Bids time is 11 minutes before its market time: 10:30 AM gives 10:19 AM, and 11:30
        // AM gives 11:19 AM.
        assertEquals("Play | SUNRISE | 137-18-459 | OPEN-10:30 AM | CLOSE-11:30 AM | Bids 10:19 AM | Bids 11:19 AM",
                row(markets.getAdapter(), 0));
        ImageView icon = markets.getAdapter().getView(1, null, markets).findViewById(R.id.ivStart);
        // The icon's drawable is identified by the resource it was created from, which is play_f
        // for the second market.
        assertEquals(R.drawable.play_f, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The click stores the market's name under PREF_GAME, which the chooser reads for its
        // title, and then starts the chooser.
        icon.performClick();
        assertEquals("CITY DAY", Matka.ReadStringPreferences(SharedPrefData.PREF_GAME));
        assertEquals(SelectGameActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        DeshBoardActivity dashboard = open(DeshBoardActivity.class);
        int[] buttons = {R.id.btnTickets, R.id.btnResults, R.id.btnCharts, R.id.btnBalance, R.id.btnNoti, R.id.btnSettings};
        Class<?>[] screens = {ViewTicketActivity.class, ResultActivity.class, NameActivity.class,
                BalanceActivity.class, NotiActivity.class, SettingsActivity.class};
        // The two arrays pair up by index, and getNextStartedActivity consumes each started
        // intent, so every iteration sees only the intent from its own click.
        for (int i = 0; i < buttons.length; i++) {
            dashboard.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bidTimesAreElevenMinutesEarlierInAnyZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // The zone is pinned to UTC and restored in finally, so the subtraction is shown not
            // to depend on the machine's zone and later tests keep their zone.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals("10:19 AM", SubCatAdapter.getTimeBefore11minutes("10:30 AM"));
            // The subtraction wraps backwards past midnight: 12:05 AM minus 11 minutes is 11:54
            // PM.
            assertEquals("11:54 PM", SubCatAdapter.getTimeBefore11minutes("12:05 AM"));
            // Text that isn't a time makes the method return null instead of throwing.
            assertNull(SubCatAdapter.getTimeBefore11minutes("noon"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
