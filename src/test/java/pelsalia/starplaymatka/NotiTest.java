/*
 * Opens the notifications screen and checks that it lists both stored notifications. The first row
 * must show its number, date, time and message, and the date and time views must each fit on one
 * line.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import pelsalia.starplaymatka.Activity.NotiActivity;

/**
 * Native graphics mode gives real text measurement for the line-count check.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotiTest extends AppTestBase {

    @Test
    public void listsTheNotifications() throws Exception {
        NotiActivity screen = open(NotiActivity.class);
        ListAdapter notifications = listed(screen);
        assertEquals(2, notifications.getCount());
        assertEquals("1 | 2026-12-14 | 11:35:00 | SUNRISE result: 137-18-459", row(notifications, 0));
        // The product of the two line counts is 1 only if each view has exactly one line.
        assertEquals("date and time each on one line", 1, lines(screen, R.id.tvTicket) * lines(screen, R.id.tvDate));
    }
}
