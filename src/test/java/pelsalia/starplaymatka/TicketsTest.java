/*
 * Places one ticket and follows it through the tickets list: the row's contents, the View link
 * opening the details screen with the ticket number as the "id" extra, then the delete, whose
 * reply reports the refund and whose positive button updates the balance and reopens the list, now
 * empty.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;

import pelsalia.starplaymatka.Activity.TicketDetailsActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

public class TicketsTest extends AppTestBase {

    @Test
    public void ticketsAreListedViewedAndDeleted() throws Exception {
        place("5", "10", "9", "40");
        ViewTicketActivity tickets = open(ViewTicketActivity.class);
        String ticket = row(listed(tickets), 0);
        String number = ticket.substring(0, ticket.indexOf(" |"));
        // The total of 50 is the two bids, 10 and 40, added; the time stamp is only matched for
        // its shape.
        assertTrue(ticket, ticket.matches("\\d+ \\| Bid Time : \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\| SUNRISE - Single \\| 50 \\| View \\| Delete"));

        // Passing a null convert view makes the adapter build the row afresh, so the click lands
        // on a View label with its listener set.
        listed(tickets).getView(0, null, null).findViewById(R.id.tvView).performClick();
        Intent view = shadowOf(tickets).getNextStartedActivity();
        assertEquals(TicketDetailsActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(number, view.getStringExtra("id"));

        AlertDialog reply = delete(tickets, 0);
        assertEquals("Ticket " + number + " deleted, 50 refunded",
                ((TextView) reply.findViewById(android.R.id.message)).getText().toString());
        // While the reply dialog is still open, the stored balance still reads 950, the 1000 shown
        // after the dialog less the ticket's 50.
        assertEquals("950", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL));
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click left queued on the main looper, so the balance and the restarted
        // activity are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1000", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL));
        Intent reopened = shadowOf(tickets).getNextStartedActivity();
        assertEquals(ViewTicketActivity.class.getName(), reopened.getComponent().getClassName());
        // The list is rebuilt from the very intent the delete started, and the cancelled ticket is
        // no longer in it.
        assertEquals(0, listed(open(ViewTicketActivity.class, reopened)).getCount());
    }
}
