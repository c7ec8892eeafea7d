/*
 * Lists results. BaseListActivity posts to the result endpoint, and DeshBoardActivity.markets
 * parses the rows, so each row needs name, time, close and type.
 */
package pelsalia.starplaymatka.Activity;

import android.widget.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import pelsalia.starplaymatka.adapter.ResultAdapter;
import pelsalia.starplaymatka.utils.Cofig;

/**
 * The markets with their open and close times.
 */
public class ResultActivity extends BaseListActivity {

    @Override
    protected String url() {
        return Cofig.RESULT;
    }

    @Override
    protected BaseAdapter adapter(JSONArray data) throws JSONException {
        return new ResultAdapter(this, DeshBoardActivity.markets(data));
    }
}
