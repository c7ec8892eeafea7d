/*
 * Shared base for Robolectric tests of the app. A static block starts ResultsServer once, when the
 * class is first loaded. Each test posts as a fresh login id and has the default crash handler put
 * back afterwards. Static helpers open screens, wait for a list's adapter, render rows to text,
 * measure line counts, and drive the play and ticket screens through their real buttons. Waits go
 * through StartApp.waitFor with a condition, because replies arrive asynchronously through the
 * request queue.
 */
package pelsalia.starplaymatka;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pelsalia.starplaymatka.Activity.PlayGameActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;
import pelsalia.starplaymatka.stub.ResultsServer;
import pelsalia.starplaymatka.stub.StartApp;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

/**
 * Runs the app on Robolectric against the results-server stand-in, as a new user each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        ResultsServer.start();
    }

    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void newUser() {
        // Saved before the test opens any screen, since each screen's onCreate replaces the
        // default handler.
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // nanoTime gives each test a different id of the form "user" plus digits, so each test
        // posts as a user no earlier test used.
        Matka.writeStringPreference(SharedPrefData.PREF_LOGINID, "user" + System.nanoTime());
    }

    /**
     * The screens register crash handlers that end the process: none may outlive its test.
     */
    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its request is queued and onResume has run.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // An explicit intent with no extras, for screens that need none.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * The screen's list once its reply has been listed.
     */
    static ListAdapter listed(Activity screen) throws InterruptedException {
        final ListView list = screen.findViewById(R.id.list);
        // BaseListActivity sets the adapter only in its reply callback, so a non-null adapter
        // means the reply was parsed.
        StartApp.waitFor(() -> list.getAdapter() != null);
        return list.getAdapter();
    }

    static String row(ListAdapter adapter, int position) {
        // Builds a fresh row view with no parent and flattens its text, so the result does not
        // depend on which rows are on screen.
        return StartApp.texts(adapter.getView(position, null, null));
    }

    /**
     * How many lines a view of the list's first row takes, laid out on the screen's width.
     */
    static int lines(Activity screen, int id) throws InterruptedException {
        // Waits for the reply first, so the list has a row to lay out.
        listed(screen);
        View root = screen.getWindow().getDecorView();
        // Measures and lays out at the window's current size, so line counts reflect real wrapping
        // at that width.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // getChildAt(0) is the first row child of the laid-out list; the layout pass above is what
        // creates it.
        return ((TextView) ((ListView) screen.findViewById(R.id.list)).getChildAt(0).findViewById(id)).getLineCount();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Adds a bid on the play screen: a number (open and close for half sangam) and an amount.
     */
    static void bid(PlayGameActivity screen, String... numberCloseAmount) {
        ((EditText) screen.findViewById(R.id.etNumber)).setText(numberCloseAmount[0]);
        ((EditText) screen.findViewById(R.id.etClose)).setText(numberCloseAmount.length > 2 ? numberCloseAmount[1] : "");
        ((EditText) screen.findViewById(R.id.etAmount)).setText(numberCloseAmount[numberCloseAmount.length - 1]);
        // The fields were filled from the varargs. Two values give a number and an amount with an
        // empty close; three give open, close and amount, for example ("12", "3", "50"). The click
        // goes through addBid, so an empty required field only shows a toast.
        screen.findViewById(R.id.btnAdd).performClick();
    }

    static void submit(PlayGameActivity screen) throws InterruptedException {
        // The balance before submitting is the baseline; the reply handler stores a new one first.
        final String balance = Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL);
        screen.findViewById(R.id.btnSubmit).performClick();
        // A reply that stores the same balance as before does not satisfy this wait.
        StartApp.waitFor(() -> !balance.equals(Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL)));
    }

    /**
     * Places a single-game ticket on SUNRISE with bids of (number, amount) pairs.
     */
    static void place(String... numberAmount) throws InterruptedException {
        // PlayGameActivity reads the market from this preference for its title and the ticket's
        // "name".
        Matka.writeStringPreference(SharedPrefData.PREF_GAME, "SUNRISE");
        PlayGameActivity play = open(PlayGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayGameActivity.class).putExtra("game", "Single"));
        // Arguments are taken in pairs, so an odd count throws ArrayIndexOutOfBoundsException at
        // the last number.
        for (int i = 0; i < numberAmount.length; i += 2) {
            bid(play, numberAmount[i], numberAmount[i + 1]);
        }
        submit(play);
    }

    /**
     * Taps Delete on a row of the tickets screen and OK to confirm; returns the reply's dialog.
     */
    static AlertDialog delete(ViewTicketActivity tickets, int position) throws InterruptedException {
        // Clicks Delete on a freshly built row view rather than a laid-out child.
        listed(tickets).getView(position, null, null).findViewById(R.id.tvDelete).performClick();
        // Kept so the wait below can tell the reply's dialog apart from this confirmation.
        final Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Done once a newer AlertDialog than the confirmation has become the latest dialog.
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm);
        // The dialog that the delete reply opened, for the test to read.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
