/*
 * Checks single-number bidding. It follows the route from a dashboard market through the game
 * chooser to the bid screen, keeps a running total of added bids, and removes a bid when it is
 * tapped. The bids are submitted as one ticket that is debited from the balance. It also checks
 * that incomplete bids are rejected, that a recycled row shows and removes only its own bid, and
 * that a ticket above the balance is refused with its bids kept. play() seeds the market name and
 * opens the bid screen for the Single game directly.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelsalia.starplaymatka.Activity.DeshBoardActivity;
import pelsalia.starplaymatka.Activity.PlayGameActivity;
import pelsalia.starplaymatka.Activity.SelectGameActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;
import pelsalia.starplaymatka.stub.StartApp;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

public class PlayGameTest extends AppTestBase {

    private PlayGameActivity play() {
        // The bid screen's title combines this stored market with the game extra, so the market is
        // written before opening.
        Matka.writeStringPreference(SharedPrefData.PREF_GAME, "SUNRISE");
        return open(PlayGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayGameActivity.class).putExtra("game", "Single"));
    }

    @Test
    public void bidsChosenFromTheDashboardAddUpAndGoInOneTicket() throws Exception {
        DeshBoardActivity dashboard = open(DeshBoardActivity.class);
        final GridView markets = dashboard.findViewById(R.id.gridMarkets);
        StartApp.waitFor(() -> markets.getCount() > 0);
        markets.getAdapter().getView(0, null, markets).findViewById(R.id.ivStart).performClick();
        // Each screen is opened from the intent the previous one started, so the extras and the
        // stored market flow as they do in real use.
        SelectGameActivity select = open(SelectGameActivity.class, shadowOf(dashboard).getNextStartedActivity());
        ((ListView) select.findViewById(R.id.list)).performItemClick(null, 0, 0);
        PlayGameActivity play = open(PlayGameActivity.class, shadowOf(select).getNextStartedActivity());
        assertEquals("SUNRISE - Single", text(play, R.id.tvTitle));

        bid(play, "5", "10");
        bid(play, "7", "20");
        bid(play, "9", "40");
        ListView bids = play.findViewById(R.id.list);
        // Tapping the value in row 1 removes the 20 bid: 10 + 20 + 40 = 70, minus 20 leaves 50,
        // and the 40 bid moves up into row 1.
        bids.getAdapter().getView(1, null, bids).findViewById(R.id.value).performClick();
        assertEquals("Total : 50", text(play, R.id.tvTotal));
        assertEquals("9 | 40", row(bids.getAdapter(), 1));

        submit(play);
        // A successful submit clears the bids, so the total returns to 0.
        assertEquals("Total : 0", text(play, R.id.tvTotal));
        assertEquals("Ticket", ShadowToast.getTextOfLatestToast().split(" ")[0]);
        String ticket = row(listed(open(ViewTicketActivity.class)), 0);
        assertEquals("SUNRISE - Single | 50", ticket.substring(ticket.indexOf("SUNRISE"), ticket.indexOf(" | View")));
        // The balance starts at 1000, and the 50 ticket brings it to 950.
        assertEquals("Balance : 950", text(open(DeshBoardActivity.class), R.id.tvBalance));
    }

    @Test
    public void aBidWithoutNumberOrAmountIsNotAdded() {
        PlayGameActivity play = play();
        // Leaving either field empty blocks the bid and shows the enter_bid message.
        bid(play, "", "10");
        bid(play, "5", "");
        assertEquals(0, ((ListView) play.findViewById(R.id.list)).getCount());
        assertEquals(play.getString(R.string.enter_bid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecycledRowOfAZeroBidShowsAndRemovesNoOtherBid() {
        PlayGameActivity play = play();
        bid(play, "5", "10");
        bid(play, "7", "0");
        ListView bids = play.findViewById(R.id.list);
        // Row 0's view is passed back as the convert view for row 1, so the adapter must rewrite
        // every text instead of leaving the 10 bid showing.
        View recycled = bids.getAdapter().getView(1, bids.getAdapter().getView(0, null, bids), bids);
        assertEquals(row(bids.getAdapter(), 1), StartApp.texts(recycled));
        // A zero amount still adds a row, and after the tap both rows remain, so the recycled view
        // removes neither bid.
        recycled.findViewById(R.id.value).performClick();
        assertEquals(2, bids.getCount());
    }

    @Test
    public void aRefusedTicketKeepsItsBids() throws Exception {
        PlayGameActivity play = play();
        bid(play, "5", "5000");
        submit(play);
        // 5000 exceeds the balance of 1000, so the ticket is refused, the stored balance stays
        // 1000 and the bids stay on screen.
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL));
        assertEquals("Total : 5000", text(play, R.id.tvTotal));
    }
}
