/*
 * Collects bids for one market and game and submits them as a ticket. addBid checks the inputs,
 * appends a SelectGame to the static bid list and recomputes the total with add(). submit
 * serialises the list to JSON and posts it with the user id, market and game. The game label,
 * adapter and endpoint come from game(), adapter() and url(), which PlayHalfActivity overrides.
 * The bid list and total view are static and are reset in onCreate, so add() always works on the
 * most recently created play screen.
 */
package pelsalia.starplaymatka.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.adapter.GameAdapter;
import pelsalia.starplaymatka.model.SelectGame;
import pelsalia.starplaymatka.utils.Cofig;
import pelsalia.starplaymatka.utils.CustomEditTextView;
import pelsalia.starplaymatka.utils.ExceptionHandler;
import pelsalia.starplaymatka.utils.FormRequest;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

/**
 * Bids (number and amount) on the stored market for the game in the "game" extra, listed with
 * their total and submitted as one ticket.
 */
public class PlayGameActivity extends AppCompatActivity {

    // Static because the adapters call add() after removing a bid: the open screen's bids and
    // the view that shows their total.
    static ArrayList<SelectGame> bids;
    /**
     * Points at the newest screen's view once onCreate has run; add() writes to it.
     */
    static TextView tvTotal;

    CustomEditTextView etNumber, etClose, etAmount;
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        // The market name comes from preferences set before this screen opened; the game label
        // comes from game().
        setContentView(R.layout.activity_play_game);
        ((TextView) findViewById(R.id.tvTitle)).setText(
                Matka.ReadStringPreferences(SharedPrefData.PREF_GAME) + " - " + game());
        etNumber = findViewById(R.id.etNumber);
        etClose = findViewById(R.id.etClose);
        etAmount = findViewById(R.id.etAmount);
        tvTotal = findViewById(R.id.tvTotal);
        // A fresh list for each screen. It must exist before adapter() runs, because the adapter
        // is handed this list.
        bids = new ArrayList<>();
        adapter = adapter();
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        // Shows "Total : 0" for the empty list.
        add();

        findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBid();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    protected String game() {
        return getIntent().getStringExtra("game");
    }

    /**
     * Called once from onCreate after bids is created; overrides must build on that same list.
     */
    protected BaseAdapter adapter() {
        return new GameAdapter(this, bids);
    }

    protected String url() {
        return Cofig.SUBMIT_TICKET;
    }

    /**
     * Shows the total of the amounts of the bids listed.
     */
    public static void add() {
        int total = 0;
        for (SelectGame bid : bids) {
            // Each amount goes through Integer.parseInt, so an amount that is not a whole number
            // in int range throws NumberFormatException, and a sum past int range wraps. For
            // example, bids of 10 and 25 show "Total : 35".
            total += Integer.parseInt(bid.getValue());
        }
        tvTotal.setText("Total : " + total);
    }

    private void addBid() {
        String number = etNumber.getText().toString().trim();
        String amount = etAmount.getText().toString().trim();
        String close = etClose.getText().toString().trim();
        // The close is required only while its field is visible, as on the half-sangam screen;
        // elsewhere an empty close is accepted.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(amount)
                || (etClose.getVisibility() == View.VISIBLE && TextUtils.isEmpty(close))) {
            Toast.makeText(this, R.string.enter_bid, Toast.LENGTH_SHORT).show();
            return;
        }
        SelectGame bid = new SelectGame();
        bid.setName(number);
        bid.setValue(amount);
        // Stored even when empty, so every bid sent carries a "close" key.
        bid.setClose(close);
        bids.add(bid);
        adapter.notifyDataSetChanged();
        // The list is notified before the total is redrawn; both read the same shared list.
        add();
        // The fields clear only after a bid is accepted; a rejected bid keeps what was typed.
        etNumber.setText("");
        etClose.setText("");
        etAmount.setText("");
    }

    private void submit() {
        // Each bid becomes an object with "number", "close" and "amount". A JSONException here is
        // only printed, and the bids built up to that point are still sent.
        JSONArray list = new JSONArray();
        try {
            for (SelectGame bid : bids) {
                list.put(new JSONObject().put("number", bid.getName())
                        .put("close", bid.getClose()).put("amount", bid.getValue()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINID));
        // The market comes from the stored preference and the type from game(), so half sangam
        // sends its own label.
        params.put("name", Matka.ReadStringPreferences(SharedPrefData.PREF_GAME));
        params.put("type", game());
        // The whole bid list travels as one JSON string in a single form field.
        params.put("bids", list.toString());
        Matka.getInstance().addToRequestQueue(new FormRequest(url(), params, new FormRequest.Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                // The balance is stored from every reply, accepted or not. A reply without
                // "balance" throws before the toast and leaves the bids in place.
                Matka.writeStringPreference(SharedPrefData.PREF_LOGINBAL, reply.getString("balance"));
                Toast.makeText(PlayGameActivity.this, reply.getString("message"), Toast.LENGTH_LONG).show();
                // Only a reply with a ticket number took the bids.
                if (reply.has("ticket_number")) {
                    // Clearing the shared list empties the view, and add() then shows a total of
                    // 0.
                    bids.clear();
                    adapter.notifyDataSetChanged();
                    add();
                }
            }
        }));
    }
}
