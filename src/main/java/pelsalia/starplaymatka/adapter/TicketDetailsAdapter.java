/*
 * Binds each TicketDetailsModel to an item_grid_recylerviewdownload_new row that shows its number,
 * quantity, amount and win amount as text. A row is inflated only when no recycled view is passed
 * in, and its four CustomTextViews are kept in a ViewHolder on the view's tag for later binds; no
 * listeners are attached.
 */
package pelsalia.starplaymatka.adapter;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.TicketDetailsModel;
import pelsalia.starplaymatka.utils.CustomTextView;

public class TicketDetailsAdapter extends BaseAdapter
{

    private AppCompatActivity activity;
    /**
     * Held as passed in; count and row data are read from it at bind time.
     */
    private ArrayList<TicketDetailsModel> items;


    public TicketDetailsAdapter(AppCompatActivity activity, ArrayList<TicketDetailsModel> items) {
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
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuse convertView if not null, otherwise inflate it
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_grid_recylerviewdownload_new, null);
            holder.tvNo = convertView.findViewById(R.id.tvNo);
            // The holder field tvAMT is bound to the view whose id is tvAmt.
            holder.tvAMT = convertView.findViewById(R.id.tvAmt);
            holder.tvBat = convertView.findViewById(R.id.tvBat);
            holder.tvWin = convertView.findViewById(R.id.tvWin);

            convertView.setTag(holder);
        } else {
            // Get view holder back...much faster than inflate
            holder = (ViewHolder) convertView.getTag();
        }
        TicketDetailsModel item = items.get(position);
        holder.tvNo.setText(item.getNumber());
        // By this mapping tvAMT shows the quantity and tvBat shows the amount.
        holder.tvAMT.setText(item.getQuantity());
        holder.tvBat.setText(item.getAmount());
        holder.tvWin.setText(item.getWin_amount());
        return convertView;
    }

    public static class ViewHolder {
        public CustomTextView tvNo,tvAMT,tvBat,tvWin;
    }
}
