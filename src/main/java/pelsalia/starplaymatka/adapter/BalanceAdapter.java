/*
 * Feeds a list view with one row per TicketsModel and reuses recycled row views through a
 * ViewHolder kept in each row's tag. The adapter keeps the caller's list by reference, so the row
 * count and row content follow whatever that list holds when the view asks. Rows are display only
 * and set no listeners.
 */
package pelsalia.starplaymatka.adapter;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.TicketsModel;
import pelsalia.starplaymatka.utils.CustomTextView;

public class BalanceAdapter extends BaseAdapter {
    private AppCompatActivity activity;
    private ArrayList<TicketsModel> items;

    public BalanceAdapter(AppCompatActivity activity, ArrayList<TicketsModel> items) {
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
        // The id is just the row index, so it does not stay with an item if the list order
        // changes.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView;
        LayoutInflater inflater = activity.getLayoutInflater();
        final ViewHolder holder;
        // A new row is inflated without a parent and its text views are looked up once. A recycled
        // row gives back the holder stored in its tag, which assumes the row was built by this
        // branch with the same layout.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_grid_recylerviewdownload_balance, null);
            // configure view holder
            holder.tvS = rowView.findViewById(R.id.tvS);
            holder.tvTicket = rowView.findViewById(R.id.tvTicket);
            holder.tvDate = rowView.findViewById(R.id.tvDate);
            holder.tvName = rowView.findViewById(R.id.tvName);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        TicketsModel item = items.get(position);


        // The ticket number goes into tvS, the date into tvTicket and the time into tvDate, so the
        // field names do not match the data they show.
        holder.tvS.setText(item.getTicket_number());
        holder.tvTicket.setText(item.getDate());
        holder.tvDate.setText(item.getTime());
        holder.tvName.setText(item.getName());

        return rowView;
    }


    public static class ViewHolder {
        public CustomTextView tvS, tvTicket, tvDate, tvName;
    }


}
