/*
 * Checks the shared helpers. These cover string and int preferences with their defaults and
 * clearing, the signed count of calendar days between dates, and the formats of today's date and
 * time. They also cover the default tag on queued network requests, list views that measure to
 * their full content height, the font set on edit fields, and a stream copy that must fail on a
 * read error. Every test except the font check calls the helpers directly, without opening a
 * screen.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Date;

import pelsalia.starplaymatka.Activity.PlayHalfActivity;
import pelsalia.starplaymatka.lazy.Utils;
import pelsalia.starplaymatka.utils.GridViewScrollable;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.NonScrollListView;

public class HelpersTest extends AppTestBase {

    @Test
    public void preferencesReadBackAndClear() {
        Matka.writeStringPreference("name", "value");
        Matka.writeIntPreference("count", 3);
        assertEquals("value", Matka.ReadStringPreferences("name"));
        assertEquals(3, Matka.ReadIntPreferences("count"));
        // A missing key reads back as an empty string or as zero, not as null.
        assertEquals("", Matka.ReadStringPreferences("missing"));
        assertEquals(0, Matka.ReadIntPreferences("missing"));

        // Clearing one key removes only that key; the int under "count" survives until the
        // no-argument clear empties everything.
        Matka.ClearPriferences("name");
        assertEquals("", Matka.ReadStringPreferences("name"));
        assertEquals(3, Matka.ReadIntPreferences("count"));
        Matka.ClearPriferences();
        assertEquals(0, Matka.ReadIntPreferences("count"));
    }

    @Test
    public void daysBetweenDatesCountCalendarDays() {
        // Date's deprecated constructor counts years from 1900 and months from zero. The two times
        // are an hour apart but fall on consecutive calendar days, so the expected 1 shows that
        // days are counted by calendar date and not by whole 24-hour spans.
        Date evening = new Date(126, 11, 14, 23, 30);
        Date nextMorning = new Date(126, 11, 15, 0, 30);
        assertEquals(1, Matka.getSignedDiffInDays(evening, nextMorning));
        // Swapping the arguments flips the sign.
        assertEquals(-1, Matka.getSignedDiffInDays(nextMorning, evening));
        assertTrue(Matka.getDate().matches("\\d{4}-\\d\\d-\\d\\d"));
        assertTrue(Matka.getTime().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void anEmptyTagFallsBackToTheAppTag() {
        Request<String> request = new StringRequest("http://127.0.0.1:9/", null, null);
        // An empty tag is replaced with Matka.TAG, so cancelling by that tag reaches the request.
        Matka.getInstance().addToRequestQueue(request, "");
        assertEquals(Matka.TAG, request.getTag());
        Matka.getInstance().cancelPendingRequests(Matka.TAG);
        assertTrue(request.isCanceled());
    }

    @Test
    public void scrollingListsTakeTheirFullHeight() {
        Context context = RuntimeEnvironment.getApplication();
        String[] rows = new String[30];
        java.util.Arrays.fill(rows, "row");
        // A NonScrollListView and a GridViewScrollable are measured the same way, each holding 30
        // rows.
        for (AbsListView list : new AbsListView[]{new NonScrollListView(context), new GridViewScrollable(context)}) {
            list.setLayoutParams(new ViewGroup.LayoutParams(320, ViewGroup.LayoutParams.WRAP_CONTENT));
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
            // The height spec allows at most 100 pixels, yet each list must report more than 300,
            // so both measure past the offered limit to fit every row.
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
            assertTrue(list.getMeasuredHeight() > 30 * 10);
            // The measured height is also written into the layout params as the fixed height.
            assertEquals(list.getMeasuredHeight(), list.getLayoutParams().height);
        }
    }

    @Test
    public void editFieldsTakeTheFontTheirLayoutNames() {
        EditText number = open(PlayHalfActivity.class).findViewById(R.id.etNumber);
        // The legacy typeface shadow records the asset path that the font was created from.
        ShadowLegacyTypeface font = (ShadowLegacyTypeface) shadowOf(number.getTypeface());
        assertEquals("fonts/DejaVuSans.ttf", font.getFontDescription().getFamilyName());
    }

    @Test
    public void copyStreamCopiesEveryByte() {
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            // The cast wraps after 127, so the 3000 bytes cycle through every byte value
            // repeatedly.
            bytes[i] = (byte) i;
        }
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        Utils.CopyStream(new ByteArrayInputStream(bytes), copy);
        assertArrayEquals(bytes, copy.toByteArray());

        // The sequence yields all 3000 bytes and then its second stream throws, so the failure
        // arrives mid-copy, after data was already written.
        InputStream dropped = new SequenceInputStream(new ByteArrayInputStream(bytes), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("dropped");
            }
        });
        try {
            Utils.CopyStream(dropped, new ByteArrayOutputStream());
            fail("a failed read must not pass as a copy");
        } catch (RuntimeException expected) {
            assertEquals("dropped", expected.getCause().getMessage());
        }
    }
}
