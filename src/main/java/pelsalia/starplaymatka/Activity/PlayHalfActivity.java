/*
 * Reuses PlayGameActivity for half sangam. After the parent builds the screen, it relabels the
 * number field as the open and shows the close field. It also supplies its own game label, adapter
 * and endpoint.
 */
package pelsalia.starplaymatka.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.adapter.GameAAdapter;
import pelsalia.starplaymatka.utils.Cofig;

/**
 * Half sangam: PlayGameActivity with an open and a close for each bid. add() is
 * PlayGameActivity's.
 */
public class PlayHalfActivity extends PlayGameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent has already created the fields and the bid list by the time this returns.
        super.onCreate(savedInstanceState);
        etNumber.setHint(R.string.open);
        // A visible close field is what makes addBid require a close for each bid.
        etClose.setVisibility(View.VISIBLE);
    }

    @Override
    protected String game() {
        // Taken from the same string that SelectGameActivity matches, so no "game" extra is
        // needed.
        return getString(R.string.half_sangam);
    }

    @Override
    protected BaseAdapter adapter() {
        return new GameAAdapter(this, bids);
    }

    @Override
    protected String url() {
        return Cofig.HALF;
    }
}
