/*
 * Shows SelectGame rows with name and value text in recycled row views, and tapping a row's value
 * layout deletes that item from the list the caller passed in. Each tap removes the item, makes
 * the list rebind, and only then calls the static PlayGameActivity.add().
 */
package pelsalia.starplaymatka.adapter;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

import pelsalia.starplaymatka.Activity.PlayGameActivity;
import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.SelectGame;
import pelsalia.starplaymatka.utils.CustomTextView;

public class GameAdapter extends BaseAdapter {
    private AppCompatActivity activity;
    private ArrayList<SelectGame> items;

    public GameAdapter(AppCompatActivity activity, ArrayList<SelectGame> items) {
        this.activity = activity;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView;
        LayoutInflater inflater = activity.getLayoutInflater();
        final ViewHolder holder;
        // A fresh row caches its child views in a ViewHolder set as the view's tag. A recycled row
        // reads that holder back instead of searching the layout again.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_grid_recylerviewdownload_game, null);
            // configure view holder
            holder.tvS = rowView.findViewById(R.id.tvS);
            holder.tvTicket = rowView.findViewById(R.id.tvTicket);
            holder.tvDate = rowView.findViewById(R.id.tvDate);
            holder.value = rowView.findViewById(R.id.value);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        final SelectGame item = items.get(position);

        // Rows whose value is "0", in any case, show no text and take no tap, recycled or not.
        if (!item.getValue().equalsIgnoreCase("0")) {
            holder.tvS.setText(item.getName());
            holder.tvTicket.setText(item.getValue());
            holder.value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position is correct only until the list changes.
                    // notifyDataSetChanged triggers getView for the visible rows, which replaces
                    // every listener with one bound to the current index.
                    items.remove(position);
                    notifyDataSetChanged();
                    PlayGameActivity.add();

                }
            });
        } else {
            holder.tvS.setText("");
            holder.tvTicket.setText("");
            // Without this line, a recycled view last bound to a tappable row would keep its old
            // listener and remove whatever item now sits at that row's old index.
            holder.value.setOnClickListener(null);
        }


        return rowView;
    }

    public static class ViewHolder {
        public CustomTextView tvS, tvTicket, tvDate;
        LinearLayout value;
    }


}
