/*
 * Lists notifications by giving BaseListActivity the notification endpoint. Rows are parsed with
 * ViewTicketActivity.tickets, which reads a missing field as "".
 */
package pelsalia.starplaymatka.Activity;

import android.widget.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import pelsalia.starplaymatka.adapter.NotiAdapter;
import pelsalia.starplaymatka.utils.Cofig;

/**
 * The notifications.
 */
public class NotiActivity extends BaseListActivity {

    @Override
    protected String url() {
        return Cofig.NOTI;
    }

    @Override
    protected BaseAdapter adapter(JSONArray data) throws JSONException {
        return new NotiAdapter(this, ViewTicketActivity.tickets(data));
    }
}
