/*
 * Checks startup. The application object must be both the Matka singleton and its stored context.
 * The analytics tracker and the request queue must each be created once and then reused. The
 * package's launch intent must open the dashboard.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pelsalia.starplaymatka.Activity.DeshBoardActivity;
import pelsalia.starplaymatka.utils.AnalyticsTrackers;
import pelsalia.starplaymatka.utils.Matka;

public class StartTest extends AppTestBase {

    @Test
    public void theAppStartsThenTheDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, Matka.getInstance());
        assertSame(app, Matka.getMyappContext());
        AnalyticsTrackers trackers = AnalyticsTrackers.getInstance();
        // Fetching the same target twice must return the same object, so the tracker is not
        // rebuilt on each call.
        assertSame(trackers.get(AnalyticsTrackers.Target.APP), trackers.get(AnalyticsTrackers.Target.APP));
        assertSame(Matka.getInstance().getRequestQueue(), Matka.getInstance().getRequestQueue());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(DeshBoardActivity.class.getName(), launch.getComponent().getClassName());
    }
}
