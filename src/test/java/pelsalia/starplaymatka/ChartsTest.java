/*
 * Checks the chart screens. Tapping a chart name in the list starts the detail screen with that
 * chart's id and name as extras. The detail screen lists weekly rows whose weekend columns appear
 * or collapse depending on the chart. The week helper opens the detail screen for an id and name,
 * renders one weekly row and confirms the title before the row is inspected. Weekend visibility is
 * read both from the static layouts on NameDetailActivity and from each rendered row.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pelsalia.starplaymatka.Activity.NameActivity;
import pelsalia.starplaymatka.Activity.NameDetailActivity;

public class ChartsTest extends AppTestBase {

    /**
     * Renders the row at the given position through the adapter with no convert view and no
     * parent, so the row is freshly inflated rather than taken from an on-screen list.
     */
    private static View week(String id, String name, int position) throws Exception {
        NameDetailActivity chart = open(NameDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NameDetailActivity.class).putExtra("id", id).putExtra("name", name));
        View week = listed(chart).getView(position, null, null);
        assertEquals(name, text(chart, R.id.tvTitle));
        return week;
    }

    /**
     * Reads a TextView inside a rendered row; the cast fails if the id names some other kind of
     * view.
     */
    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedChartOpensWithItsIdAndName() throws Exception {
        NameActivity charts = open(NameActivity.class);
        ListAdapter names = listed(charts);
        assertEquals("SUNRISE", row(names, 0));
        // Row 1 is clicked through its layout_name view, and the started intent is captured rather
        // than launched, so its extras can be read directly.
        names.getView(1, null, null).findViewById(R.id.layout_name).performClick();
        Intent chart = shadowOf(charts).getNextStartedActivity();
        assertEquals(NameDetailActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("2", chart.getStringExtra("id"));
        assertEquals("CITY DAY", chart.getStringExtra("name"));
    }

    @Test
    public void saturdayShowsAndSundayHidesAsTheChartSays() throws Exception {
        View week = week("1", "SUNRISE", 0);
        // layoutSat and layoutSun are static, so they reflect the most recently created detail
        // screen and must be read after the week call that created it.
        assertEquals(View.VISIBLE, NameDetailActivity.layoutSat.getVisibility());
        assertEquals(View.GONE, NameDetailActivity.layoutSun.getVisibility());
        assertEquals(View.VISIBLE, week.findViewById(R.id.l_saturday).getVisibility());
        assertEquals(View.GONE, week.findViewById(R.id.l_sunday).getVisibility());
        // The weight sum is 7.09 with Saturday shown and 6.18 with both weekend columns hidden, so
        // hiding Saturday as well takes off 0.91.
        assertEquals(7.09f, ((LinearLayout) week).getWeightSum(), 0.001f);
        assertEquals("07/12/2026\nTo\n13/12/2026", text(week, R.id.date));
        // Each day cell stacks its three digits, one per line, separated by newlines.
        assertEquals("1\n3\n7", text(week, R.id.tv_mon_final));
        assertEquals("18", text(week, R.id.tv_mon_single));
        assertEquals("4\n5\n9", text(week, R.id.tv_mon_double));
        assertEquals("1\n1\n8", text(week, R.id.tv_sat_final));

        View nextWeek = week("1", "SUNRISE", 1);
        // A day with no result shows three lines holding only spaces, and its divider goes
        // INVISIBLE rather than GONE, so it still keeps its space in the row.
        assertEquals(" \n \n ", text(nextWeek, R.id.tv_thu_final));
        assertEquals(View.INVISIBLE, nextWeek.findViewById(R.id.view_thu_one).getVisibility());
    }

    @Test
    public void bothWeekendColumnsHideWhenBothAreOff() throws Exception {
        View week = week("2", "CITY DAY", 0);
        assertEquals(View.GONE, NameDetailActivity.layoutSat.getVisibility());
        assertEquals(View.GONE, NameDetailActivity.layoutSun.getVisibility());
        assertEquals(View.GONE, week.findViewById(R.id.l_saturday).getVisibility());
        assertEquals(View.GONE, week.findViewById(R.id.view_five).getVisibility());
        assertEquals(6.18f, ((LinearLayout) week).getWeightSum(), 0.001f);
    }
}
