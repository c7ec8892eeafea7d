/*
 * Shows one chart week by week. It posts the chart id from the intent, stores the reply's Saturday
 * and Sunday switches in static fields, shows or hides the matching header columns, and lists one
 * row per week. The statics are set in the same callback before the adapter is built, so
 * NameDetailAdapter sees this reply's switches. Because they are static, a newly created chart
 * screen overwrites them for any other one still open.
 */
package pelsalia.starplaymatka.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.adapter.NameDetailAdapter;
import pelsalia.starplaymatka.model.NameDetailModel;
import pelsalia.starplaymatka.utils.Cofig;
import pelsalia.starplaymatka.utils.ExceptionHandler;
import pelsalia.starplaymatka.utils.FormRequest;
import pelsalia.starplaymatka.utils.Matka;

/**
 * The weekly chart of the chart in the "id" and "name" extras.
 */
public class NameDetailActivity extends AppCompatActivity {

    // NameDetailAdapter reads these: the reply's Saturday and Sunday switches ("on" or "off")
    // and the header columns that show or hide to match.
    public static String satPanel, sunPanel;
    /**
     * Static header columns, reassigned by each new instance's onCreate.
     */
    public static LinearLayout layoutSat, layoutSun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_name_detail);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("name"));
        // Assigned before the request is queued, so the reply callback finds them set.
        layoutSat = findViewById(R.id.layoutSat);
        layoutSun = findViewById(R.id.layoutSun);
        final ListView list = findViewById(R.id.list);

        Map<String, String> params = new HashMap<String, String>();
        // The chart id and the title both come only from the intent extras; nothing here checks
        // that they are present.
        params.put("id", getIntent().getStringExtra("id"));
        Matka.getInstance().addToRequestQueue(new FormRequest(Cofig.RESULTNAMEDETAIL, params, new FormRequest.Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                // Both switches are required keys; a reply missing either throws before any view
                // changes.
                satPanel = reply.getString("sat_panel");
                sunPanel = reply.getString("sun_panel");
                // Only "on", in any letter case, shows a column. For example, "ON" shows it, while
                // "off" or "" hides it with GONE, which takes no space.
                layoutSat.setVisibility(satPanel.equalsIgnoreCase("on") ? View.VISIBLE : View.GONE);
                layoutSun.setVisibility(sunPanel.equalsIgnoreCase("on") ? View.VISIBLE : View.GONE);
                // Built after the switches are stored, because the adapter reads those static
                // fields when it lays out rows.
                list.setAdapter(new NameDetailAdapter(NameDetailActivity.this, rows(reply.getJSONArray("data"))));
            }
        }));
    }

    /**
     * Every key is read with getString: the start and end dates plus final, single, double and
     * color for each of seven days, 30 in all. A week missing any one of them throws, and the
     * chart stays empty.
     */
    private static ArrayList<NameDetailModel> rows(JSONArray data) throws JSONException {
        ArrayList<NameDetailModel> rows = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            NameDetailModel row = new NameDetailModel();
            row.setStart_date(o.getString("start_date"));
            row.setEnd_date(o.getString("end_date"));
            row.setMon_final(o.getString("mon_final"));
            row.setMon_single(o.getString("mon_single"));
            row.setMon_double(o.getString("mon_double"));
            row.setMon_color(o.getString("mon_color"));
            row.setTue_final(o.getString("tue_final"));
            row.setTue_single(o.getString("tue_single"));
            row.setTue_double(o.getString("tue_double"));
            row.setTue_color(o.getString("tue_color"));
            row.setWed_final(o.getString("wed_final"));
            row.setWed_single(o.getString("wed_single"));
            row.setWed_double(o.getString("wed_double"));
            row.setWed_color(o.getString("wed_color"));
            // Thursday's value keys use the "thrus_" prefix while its color key uses "thu_"; each
            // must match the reply's key exactly as written.
            row.setThrus_final(o.getString("thrus_final"));
            row.setThrus_single(o.getString("thrus_single"));
            row.setThrus_double(o.getString("thrus_double"));
            row.setThu_color(o.getString("thu_color"));
            row.setFri_final(o.getString("fri_final"));
            row.setFri_single(o.getString("fri_single"));
            row.setFri_double(o.getString("fri_double"));
            row.setFri_color(o.getString("fri_color"));
            row.setSat_final(o.getString("sat_final"));
            row.setSat_single(o.getString("sat_single"));
            row.setSat_double(o.getString("sat_double"));
            row.setSat_color(o.getString("sat_color"));
            row.setSun_final(o.getString("sun_final"));
            row.setSun_single(o.getString("sun_single"));
            row.setSun_double(o.getString("sun_double"));
            row.setSun_color(o.getString("sun_color"));
            rows.add(row);
        }
        return rows;
    }
}
