/*
 * Places one bid, cancels its ticket from the ticket list, then checks that the balance screen
 * lists exactly two rows, the bid and its refund, tied by the same ticket number, with date and
 * time each kept to one line.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import pelsalia.starplaymatka.Activity.BalanceActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;

/**
 * Native graphics mode gives real text measurement, which the line-count check at the end relies
 * on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BalanceSheetTest extends AppTestBase {

    @Test
    public void aRowForEachBidAndCancellation() throws Exception {
        place("5", "10");
        delete(open(ViewTicketActivity.class), 0);
        BalanceActivity screen = open(BalanceActivity.class);
        ListAdapter sheet = listed(screen);
        assertEquals(2, sheet.getCount());
        String bid = row(sheet, 0);
        // The leading number is everything before the first " |", and it is reused so the refund
        // row must name the same ticket as the bid.
        String number = bid.substring(0, bid.indexOf(" |"));
        assertTrue(bid, bid.matches("\\d+ \\| \\d{4}-\\d\\d-\\d\\d \\| \\d\\d:\\d\\d:\\d\\d \\| Bid 10 on SUNRISE - Single"));
        assertTrue(row(sheet, 1).matches(number + " \\| .* \\| Refund 10 of ticket " + number));
        // The product of the two line counts is 1 only when both views render on exactly one line,
        // so a wrap in either fails the check.
        assertEquals("date and time each on one line", 1, lines(screen, R.id.tvTicket) * lines(screen, R.id.tvDate));
    }
}
