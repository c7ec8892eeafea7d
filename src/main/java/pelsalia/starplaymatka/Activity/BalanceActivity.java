/*
 * Lists the balance sheet by giving BaseListActivity the balance endpoint and an adapter. The rows
 * go through ViewTicketActivity.tickets, so a field a row leaves out reads as "".
 */
package pelsalia.starplaymatka.Activity;

import android.widget.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import pelsalia.starplaymatka.adapter.BalanceAdapter;
import pelsalia.starplaymatka.utils.Cofig;

/**
 * The balance sheet: a row for each ticket placed or cancelled.
 */
public class BalanceActivity extends BaseListActivity {

    @Override
    protected String url() {
        return Cofig.BALANCE;
    }

    @Override
    protected BaseAdapter adapter(JSONArray data) throws JSONException {
        // The ticket parser is shared, so each balance row is a TicketsModel.
        return new BalanceAdapter(this, ViewTicketActivity.tickets(data));
    }
}
