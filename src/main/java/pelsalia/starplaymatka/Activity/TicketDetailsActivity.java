/*
 * Lists the bids of one ticket. It extends the base form body with the ticket number from the
 * intent, posts it to the show-ticket endpoint, and maps each row to a TicketDetailsModel. The
 * title is set after the base onCreate, which has already inflated the layout and queued the
 * request.
 */
package pelsalia.starplaymatka.Activity;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.adapter.TicketDetailsAdapter;
import pelsalia.starplaymatka.model.TicketDetailsModel;
import pelsalia.starplaymatka.utils.Cofig;

/**
 * The bids of the ticket whose number comes in the "id" extra.
 */
public class TicketDetailsActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.ticket) + getIntent().getStringExtra("id"));
    }

    @Override
    protected Map<String, String> params() {
        // Keeps the base "user_id" and adds "ticket_id" to the same form body.
        Map<String, String> params = super.params();
        params.put("ticket_id", getIntent().getStringExtra("id"));
        return params;
    }

    @Override
    protected String url() {
        return Cofig.SHOW_TICKET;
    }

    @Override
    protected BaseAdapter adapter(JSONArray data) throws JSONException {
        ArrayList<TicketDetailsModel> bids = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            TicketDetailsModel bid = new TicketDetailsModel();
            // All four keys are read with getString, unlike the optString of the ticket list, so a
            // bid missing any of them leaves the list empty.
            bid.setNumber(o.getString("number"));
            bid.setQuantity(o.getString("quantity"));
            bid.setAmount(o.getString("amount"));
            bid.setWin_amount(o.getString("win_amount"));
            bids.add(bid);
        }
        return new TicketDetailsAdapter(this, bids);
    }
}
