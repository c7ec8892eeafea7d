package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import org.junit.Test;

import pelsalia.starplaymatka.Activity.NotiActivity;

public class NotiTest extends AppTestBase {

    @Test
    public void listsTheNotifications() throws Exception {
        ListAdapter notifications = listed(open(NotiActivity.class));
        assertEquals(2, notifications.getCount());
        assertEquals("1 | 2026-12-14 | 11:35:00 | SUNRISE result: 137-18-459", row(notifications, 0));
    }
}
