/*
 * Fetches one list for a screen. onCreate posts params() to url() through the app's request queue,
 * and on reply passes the reply's "data" array to adapter() and sets the result on the list.
 * Subclasses supply url() and adapter() and may widen params(). All three run from the base
 * onCreate, so they cannot rely on state a subclass sets after calling super.onCreate. A reply
 * without a "data" array throws JSONException inside the callback; FormRequest only logs it, and
 * the list stays without an adapter.
 */
package pelsalia.starplaymatka.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.BaseAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.utils.ExceptionHandler;
import pelsalia.starplaymatka.utils.FormRequest;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

/**
 * A screen that posts the user id to one endpoint and lists the "data" rows of its reply.
 */
public abstract class BaseListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each screen installs its own handler, replacing whatever the previously created screen
        // set.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_list);
        final ListView list = findViewById(R.id.list);
        Matka.getInstance().addToRequestQueue(new FormRequest(url(), params(), new FormRequest.Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                // Runs only when a reply has parsed as JSON, so an empty list view means no reply
                // or a failed parse.
                list.setAdapter(adapter(reply.getJSONArray("data")));
            }
        }));
    }

    /**
     * The default form body holds only the stored login id under "user_id"; subclasses call super
     * and add keys to the same map.
     */
    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINID));
        return params;
    }

    protected abstract String url();

    /**
     * Builds the whole adapter from the reply rows; a JSONException thrown here is logged by
     * FormRequest, and no adapter is set.
     */
    protected abstract BaseAdapter adapter(JSONArray data) throws JSONException;
}
