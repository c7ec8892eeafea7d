/*
 * Lists the user's tickets through BaseListActivity and owns tickets(), the parser the balance and
 * notification screens also use. tickets() reads every field with optString, so each kind of reply
 * can leave out keys without failing; only an entry that is not an object throws.
 */
package pelsalia.starplaymatka.Activity;

import android.widget.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import pelsalia.starplaymatka.adapter.TicketsAdapter;
import pelsalia.starplaymatka.model.TicketsModel;
import pelsalia.starplaymatka.utils.Cofig;

/**
 * The user's tickets, each with View and Delete.
 */
public class ViewTicketActivity extends BaseListActivity {

    @Override
    protected String url() {
        return Cofig.VIEW_TICKET;
    }

    @Override
    protected BaseAdapter adapter(JSONArray data) throws JSONException {
        // The same parser feeds BalanceAdapter and NotiAdapter, so changing a field here changes
        // all three screens.
        return new TicketsAdapter(this, tickets(data));
    }

    /**
     * The rows of a ticket, balance-sheet or notification reply; a field a reply leaves out
     * reads as "".
     */
    static ArrayList<TicketsModel> tickets(JSONArray data) throws JSONException {
        ArrayList<TicketsModel> tickets = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            TicketsModel ticket = new TicketsModel();
            // A row with no "ticket_number" gets "" there rather than throwing, and its other
            // fields still fill.
            ticket.setTicket_number(o.optString("ticket_number"));
            ticket.setDate(o.optString("date"));
            ticket.setTime(o.optString("time"));
            ticket.setName(o.optString("name"));
            ticket.setType(o.optString("type"));
            ticket.setTot_amount(o.optString("tot_amount"));
            tickets.add(ticket);
        }
        return tickets;
    }
}
