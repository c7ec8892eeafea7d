/*
 * Shows one cell per SubCatModel with its name, open and close times, type, and the bid times that
 * getTimeBefore11minutes derives from those two times. getView inflates item_grid_sub_cat_new only
 * when no recycled view is passed in and keeps the child views in a ViewHolder stored as the
 * view's tag, so later binds only reset text, image and listener. Tapping a cell's image writes
 * the item's name under SharedPrefData.PREF_GAME through Matka and then starts SelectGameActivity,
 * in that order.
 */
package pelsalia.starplaymatka.adapter;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import pelsalia.starplaymatka.Activity.SelectGameActivity;
import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.SubCatModel;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

public class SubCatAdapter extends BaseAdapter
{

    /**
     * Supplies the layout inflater and drawable resources, and is the context used to start
     * SelectGameActivity.
     */
    private AppCompatActivity activity;
    /**
     * Kept as passed in, not copied, so getCount and getView read whatever the list holds at bind
     * time.
     */
    private ArrayList<SubCatModel> items;


    public SubCatAdapter(AppCompatActivity activity, ArrayList<SubCatModel> items) {
        this.activity = activity;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }



    @Override
    public long getItemId(int position) {
        // The id is just the position, so it stays with the slot, not with the model, if the list
        // is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuse convertView if not null, otherwise inflate it
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent the root's own layout_ attributes from the XML are not applied.
            convertView = layoutInflater.inflate(R.layout.item_grid_sub_cat_new, null);
            holder.tvTime = convertView.findViewById(R.id.tvTime);
            holder.ivStart = convertView.findViewById(R.id.ivStart);
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvStart = convertView.findViewById(R.id.st_game);
            holder.st_game_result = convertView.findViewById(R.id.st_game_result);

            // The holder rides on the view's tag so the else branch can fetch it when this view is
            // recycled for another position.
            convertView.setTag(holder);
        } else {
            // Get view holder back...much faster than inflate
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below can capture it.
        final SubCatModel item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvStart.setText("OPEN-"+item.getTime()+" | CLOSE-"+item.getClose());
        holder.st_game_result.setText(item.getType());
        // Both bid times come from getTimeBefore11minutes. If a time can't be parsed that method
        // returns null, so that half reads "Bids null".
        holder.tvTime.setText("Bids "+getTimeBefore11minutes(item.getTime())+" | Bids "+getTimeBefore11minutes(item.getClose()));

        // Position 0 gets play_aa, the same image the cycle below gives positions 6, 12 and so on.
        if (position == 0) {
            holder.ivStart.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_aa));
        } else {

            // Images cycle with period six: position 1 gives play_f, 2 play_e, 3 play_d, 4 play_c,
            // 5 play_b, 6 play_aa, and 7 starts again at play_f.
            int remainder = position % 6;

            if (remainder == 0) {
                holder.ivStart.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_aa));
            } else if (remainder == 5) {
                holder.ivStart.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_b));
            } else if (remainder == 4) {
                holder.ivStart.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_c));
            } else if (remainder == 3) {
                holder.ivStart.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_d));
            } else if (remainder == 2) {
                holder.ivStart.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_e));
            } else if (remainder == 1) {
                holder.ivStart.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_f));
            }
        }

        // A new listener is set on every bind, replacing the one left by the recycled view's
        // earlier item, so a tap always acts on the item now shown.
        holder.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored before the activity starts.
                Matka.writeStringPreference(SharedPrefData.PREF_GAME,item.getName());
                Intent intent = new Intent(activity, SelectGameActivity.class);
                activity.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches the findViewById lookups for one inflated cell; ivStart has package access while the
     * text views are public.
     */
    public static class ViewHolder {
        public TextView tvName,tvStart,st_game_result,tvTime;
        ImageView ivStart;
    }

    // Returns the given "hh:mm a" time moved 11 minutes earlier, or null if it can't be parsed
    public static String getTimeBefore11minutes(String time){

        String output = null;
        // Twelve-hour time with an AM/PM marker; the English locale makes the marker parse and
        // print as "AM" or "PM" whatever the device language.
        SimpleDateFormat output_sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            try {
                    // The text is parsed and the result formatted in Asia/Calcutta, so "10:30 AM"
                    // becomes "10:19 AM" whatever the device zone. Only hh:mm a is printed, so
                    // stepping back past midnight works: "12:05 AM" gives "11:54 PM".
                    output_sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                    Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
                    cal.setTime(output_sdf.parse(time));
                    // Calendar.add borrows across the hour and the day, so "10:05 AM" becomes
                    // "09:54 AM".
                    cal.add(Calendar.MINUTE, -11);

                // A second formatter with the same pattern and zone produces the text that is
                // returned.
                SimpleDateFormat output_sdf1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                output_sdf1.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                output = output_sdf1.format(cal.getTime());

            } catch (ParseException e) {
                // Only ParseException is caught; output then stays null.
                e.printStackTrace();
            }
        return output;
    }
}
