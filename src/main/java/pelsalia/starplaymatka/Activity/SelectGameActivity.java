/*
 * Lists the game names from a string-array resource for the market stored in preferences, and
 * opens the play screen for the one tapped. The half-sangam entry opens PlayHalfActivity with no
 * extra. Every other entry opens PlayGameActivity with its name in the "game" extra, which that
 * screen shows in its title and sends as the ticket type.
 */
package pelsalia.starplaymatka.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.utils.ExceptionHandler;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

/**
 * The games the stored market can be played as; half sangam has a screen of its own.
 */
public class SelectGameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tvTitle)).setText(Matka.ReadStringPreferences(SharedPrefData.PREF_GAME));
        // Final so the click listener can index it by position; the list shows the entries in the
        // same order.
        final String[] games = getResources().getStringArray(R.array.games);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, games));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The match is by exact text, so the array entry and the half_sangam string must
                // stay identical, or half sangam opens the ordinary play screen.
                if (games[position].equals(getString(R.string.half_sangam))) {
                    startActivity(new Intent(SelectGameActivity.this, PlayHalfActivity.class));
                } else {
                    // The tapped name itself becomes the game label, for example "Single".
                    startActivity(new Intent(SelectGameActivity.this, PlayGameActivity.class)
                            .putExtra("game", games[position]));
                }
            }
        });
    }
}
