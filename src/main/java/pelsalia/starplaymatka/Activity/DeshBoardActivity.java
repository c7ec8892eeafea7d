/*
 * Home screen. onCreate shows a crash report when one came in the intent, binds the market grid to
 * a list this instance owns, and fetches the markets. onResume rewrites the balance text from
 * preferences each time the screen comes back. The static markets() parser is shared with
 * ResultActivity. open() is the click target of the navigation buttons and maps each button id to
 * the screen it starts.
 */
package pelsalia.starplaymatka.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.adapter.SubCatAdapter;
import pelsalia.starplaymatka.model.SubCatModel;
import pelsalia.starplaymatka.utils.Cofig;
import pelsalia.starplaymatka.utils.ExceptionHandlerA;
import pelsalia.starplaymatka.utils.FormRequest;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

/**
 * The launcher: the stored balance, the markets and the way to every other screen. Opened with
 * an "error" extra, it shows that crash report.
 */
public class DeshBoardActivity extends AppCompatActivity {

    /**
     * Handed to the adapter by reference, so the grid updates when rows are appended here and
     * notifyDataSetChanged is called.
     */
    private final ArrayList<SubCatModel> markets = new ArrayList<>();
    private SubCatAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ExceptionHandlerA opens the app's launcher, this screen, with the crash report.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerA(this));
        setContentView(R.layout.activity_desh_board);
        // Present only when the crash handler relaunched this screen; a normal launch has no extra
        // and shows no dialog.
        String error = getIntent().getStringExtra("error");
        if (error != null) {
            Matka.showPromptDialog(this, getString(R.string.error_report), error, getString(R.string.ok), 0);
        }

        // The adapter is created before the request is queued, so the reply callback always finds
        // it set.
        adapter = new SubCatAdapter(this, markets);
        ((GridView) findViewById(R.id.gridMarkets)).setAdapter(adapter);
        // The market request sends an empty form body, with no user id.
        Matka.getInstance().addToRequestQueue(new FormRequest(Cofig.GET_TEST_CAT1,
                new HashMap<String, String>(), new FormRequest.Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                // Appends rather than replaces. The field is new for each instance, so one reply
                // fills the grid once.
                markets.addAll(markets(reply.getJSONArray("data")));
                adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, as the play and ticket screens store the balance they get.
        ((TextView) findViewById(R.id.tvBalance)).setText(
                getString(R.string.balance) + Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINBAL));
    }

    /**
     * The markets of a subcategories or result reply.
     */
    static ArrayList<SubCatModel> markets(JSONArray data) throws JSONException {
        // Every field is read with getString, so a row missing any of name, time, close or type
        // throws, and the whole reply is dropped with nothing listed.
        ArrayList<SubCatModel> markets = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            SubCatModel market = new SubCatModel();
            market.setName(o.getString("name"));
            market.setTime(o.getString("time"));
            market.setClose(o.getString("close"));
            market.setType(o.getString("type"));
            markets.add(market);
        }
        return markets;
    }

    /**
     * The buttons' onClick: each opens the screen it names.
     */
    public void open(View button) {
        // The chosen class is passed to a single startActivity call, so adding a screen means
        // adding a case here and a button whose onClick is open.
        Class<?> screen;
        switch (button.getId()) {
            case R.id.btnTickets:
                screen = ViewTicketActivity.class;
                break;
            case R.id.btnResults:
                screen = ResultActivity.class;
                break;
            case R.id.btnCharts:
                screen = NameActivity.class;
                break;
            case R.id.btnBalance:
                screen = BalanceActivity.class;
                break;
            case R.id.btnNoti:
                screen = NotiActivity.class;
                break;
            // Any id not listed above opens SettingsActivity.
            default:
                screen = SettingsActivity.class;
        }
        startActivity(new Intent(this, screen));
    }
}
