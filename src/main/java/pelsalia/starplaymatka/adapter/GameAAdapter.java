/*
 * Shows SelectGame rows with name, value and close text, and lets a tap on a row's value layout
 * delete that row. The list is held by reference, so the caller's own list loses the item. On each
 * tap the adapter removes the item, asks the list to rebind, and then calls the static
 * PlayHalfActivity.add(), so that call runs after the list has already shrunk.
 */
package pelsalia.starplaymatka.adapter;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

import pelsalia.starplaymatka.Activity.PlayHalfActivity;
import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.SelectGame;
import pelsalia.starplaymatka.utils.CustomTextView;

public class GameAAdapter extends BaseAdapter {
    private AppCompatActivity activity;
    private ArrayList<SelectGame> items;

    public GameAAdapter(AppCompatActivity activity, ArrayList<SelectGame> items) {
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
        // Row views are inflated once and their child views are cached in the tag, and recycled
        // rows reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_grid_recylerviewdownload_game_a, null);
            // configure view holder
            holder.tvS = rowView.findViewById(R.id.tvS);
            holder.tvTicket = rowView.findViewById(R.id.tvTicket);
            holder.tvDate = rowView.findViewById(R.id.tvDate);
            holder.value = rowView.findViewById(R.id.value);
            holder.tvClose = rowView.findViewById(R.id.tvClose);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // getValue() must not return null, since equalsIgnoreCase is called on it.
        final SelectGame item = items.get(position);

        // Text and the tap listener are set only when value is not "0", compared ignoring case;
        // a "0" row, recycled or not, shows no text and takes no tap.
        if (!item.getValue().equalsIgnoreCase("0")) {
            holder.tvS.setText(item.getName());
            holder.tvTicket.setText(item.getValue());
            holder.tvClose.setText(item.getClose());
            holder.value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured when the row was bound. notifyDataSetChanged
                    // makes the list call getView again, so each remaining row gets a listener
                    // with its new index. For example, with three rows, tapping index 1 removes
                    // that item, and the item that was at index 2 is rebound as index 1.
                    items.remove(position);
                    notifyDataSetChanged();
                    PlayHalfActivity.add();

                }
            });
        } else {
            holder.tvS.setText("");
            holder.tvTicket.setText("");
            holder.tvClose.setText("");
            holder.value.setOnClickListener(null);
        }

        return rowView;
    }


    public static class ViewHolder {

        public CustomTextView tvS, tvTicket, tvDate, tvClose;
        LinearLayout value;
    }


}
