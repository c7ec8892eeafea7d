package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelsalia.starplaymatka.Activity.PlayGameActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

public class PlayGameTest extends AppTestBase {

    private PlayGameActivity play() {
        Matka.writeStringPreference(SharedPrefData.PREF_GAME, "SUNRISE");
        return open(PlayGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayGameActivity.class).putExtra("game", "Single"));
    }

    @Test
    public void bidsAddUpAndGoInOneTicket() throws Exception {
        PlayGameActivity play = play();
        bid(play, "5", "10");
        bid(play, "7", "20");
        bid(play, "9", "40");
        ListView bids = play.findViewById(R.id.list);
        bids.getAdapter().getView(1, null, bids).findViewById(R.id.value).performClick();
        assertEquals("Total : 50", text(play, R.id.tvTotal));
        assertEquals("9 | 40", row(bids.getAdapter(), 1));

        submit(play);
        assertEquals("950", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL));
        assertEquals("Total : 0", text(play, R.id.tvTotal));
        assertEquals("Ticket", ShadowToast.getTextOfLatestToast().split(" ")[0]);
        String ticket = row(listed(open(ViewTicketActivity.class)), 0);
        assertEquals("SUNRISE - Single | 50", ticket.substring(ticket.indexOf("SUNRISE"), ticket.indexOf(" | View")));
    }

    @Test
    public void aBidWithoutNumberOrAmountIsNotAdded() {
        PlayGameActivity play = play();
        bid(play, "", "10");
        bid(play, "5", "");
        assertEquals(0, ((ListView) play.findViewById(R.id.list)).getCount());
        assertEquals(play.getString(R.string.enter_bid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedTicketKeepsItsBids() throws Exception {
        PlayGameActivity play = play();
        bid(play, "5", "5000");
        submit(play);
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL));
        assertEquals("Total : 5000", text(play, R.id.tvTotal));
    }
}
