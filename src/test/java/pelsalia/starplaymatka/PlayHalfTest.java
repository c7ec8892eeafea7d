/*
 * Checks half-sangam bidding, where each bid has an open digit, a close number and an amount. A
 * bid with an empty close number is refused, tapping a row removes it, and submitting creates one
 * ticket whose detail rows join the two numbers. The second test checks that a recycled row shows
 * only its own bid and removes nothing.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import pelsalia.starplaymatka.Activity.PlayHalfActivity;
import pelsalia.starplaymatka.Activity.TicketDetailsActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;
import pelsalia.starplaymatka.stub.StartApp;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

public class PlayHalfTest extends AppTestBase {

    @Test
    public void halfSangamBidsHaveAnOpenAndAClose() throws Exception {
        Matka.writeStringPreference(SharedPrefData.PREF_GAME, "CITY DAY");
        PlayHalfActivity play = open(PlayHalfActivity.class);
        // The close field is shown for this market.
        assertEquals(View.VISIBLE, play.findViewById(R.id.etClose).getVisibility());
        // A bid without a close number is not added, so only the three bids after it count.
        bid(play, "1", "", "10");
        bid(play, "1", "123", "10");
        bid(play, "2", "345", "20");
        bid(play, "3", "678", "30");
        ListView bids = play.findViewById(R.id.list);
        assertEquals(3, bids.getCount());
        // Removing row 0 drops the 10 bid: 10 + 20 + 30 = 60, minus 10 leaves 50, and the 30 bid
        // moves up into row 1.
        bids.getAdapter().getView(0, null, bids).findViewById(R.id.value).performClick();
        assertEquals("Total : 50", text(play, R.id.tvTotal));
        assertEquals("3 | 678 | 30", row(bids.getAdapter(), 1));

        submit(play);
        // The 50 total is debited from the starting 1000.
        assertEquals("950", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL));
        ViewTicketActivity tickets = open(ViewTicketActivity.class);
        String ticket = row(listed(tickets), 0);
        assertEquals("CITY DAY - Half Sangam | 50", ticket.substring(ticket.indexOf("CITY DAY"), ticket.indexOf(" | View")));
        // The ticket number is the text before the first " |", and it is passed as the "id" extra
        // to the details screen.
        String number = ticket.substring(0, ticket.indexOf(" |"));
        TicketDetailsActivity details = open(TicketDetailsActivity.class,
                new android.content.Intent(tickets, TicketDetailsActivity.class).putExtra("id", number));
        // The detail row joins the open digit and the close number with a hyphen, as in 3-678.
        assertEquals("3-678 | 1 | 30 | 0", row(listed(details), 1));
    }

    @Test
    public void aRecycledRowOfAZeroBidShowsAndRemovesNoOtherBid() {
        PlayHalfActivity play = open(PlayHalfActivity.class);
        bid(play, "1", "123", "10");
        bid(play, "2", "345", "0");
        ListView bids = play.findViewById(R.id.list);
        // Row 0's view is reused as the convert view for row 1, so every field must be rewritten
        // with the zero bid's values.
        View recycled = bids.getAdapter().getView(1, bids.getAdapter().getView(0, null, bids), bids);
        assertEquals(row(bids.getAdapter(), 1), StartApp.texts(recycled));
        recycled.findViewById(R.id.value).performClick();
        assertEquals(2, bids.getCount());
    }
}
