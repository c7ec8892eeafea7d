/*
 * Lists the charts. BaseListActivity posts the user id to the chart-names endpoint, and adapter()
 * turns each row into a NameModel for NameAdapter.
 */
package pelsalia.starplaymatka.Activity;

import android.widget.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import pelsalia.starplaymatka.adapter.NameAdapter;
import pelsalia.starplaymatka.model.NameModel;
import pelsalia.starplaymatka.utils.Cofig;

/**
 * The charts; a tap opens one in NameDetailActivity.
 */
public class NameActivity extends BaseListActivity {

    @Override
    protected String url() {
        return Cofig.RESULTNAME;
    }

    @Override
    protected BaseAdapter adapter(JSONArray data) throws JSONException {
        ArrayList<NameModel> charts = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            NameModel chart = new NameModel();
            // Both "name_id" and "name" are required. A row missing either throws, the reply is
            // only logged, and the list stays empty.
            chart.setName_id(data.getJSONObject(i).getString("name_id"));
            chart.setName(data.getJSONObject(i).getString("name"));
            charts.add(chart);
        }
        // The models keep the reply's order.
        return new NameAdapter(this, charts);
    }
}
