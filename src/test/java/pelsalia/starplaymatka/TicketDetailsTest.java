/*
 * Checks that a placed ticket's details screen has the ticket's number in its title and lists its
 * bids merged per number, with quantity, summed amount and a zero win.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pelsalia.starplaymatka.Activity.TicketDetailsActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;

public class TicketDetailsTest extends AppTestBase {

    @Test
    public void showsTheBidsOfTheTicket() throws Exception {
        place("5", "10", "5", "20", "9", "40");
        String ticket = row(listed(open(ViewTicketActivity.class)), 0);
        // The number is the text before the first " |" of the row's joined texts.
        String number = ticket.substring(0, ticket.indexOf(" |"));

        TicketDetailsActivity details = open(TicketDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TicketDetailsActivity.class).putExtra("id", number));
        ListAdapter bids = listed(details);
        assertEquals("Ticket " + number, text(details, R.id.tvTitle));
        assertEquals(2, bids.getCount());
        // The two bids on 5, of 10 and 20, merge into one row with quantity 2 and amount 30; the
        // win is 0.
        assertEquals("5 | 2 | 30 | 0", row(bids, 0));
        assertEquals("9 | 1 | 40 | 0", row(bids, 1));
    }
}
