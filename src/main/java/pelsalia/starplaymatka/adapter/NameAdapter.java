/*
 * Lists NameModel items by name and opens NameDetailActivity when a row's layout is tapped. The
 * item's name id is passed as the "id" extra and its name as the "name" extra. Rows are recycled
 * through a ViewHolder stored in the view's tag. Only the name text view and the row layout are
 * looked up and filled.
 */
package pelsalia.starplaymatka.adapter;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import pelsalia.starplaymatka.Activity.NameDetailActivity;
import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.NameModel;

public class NameAdapter extends BaseAdapter {
    private AppCompatActivity activity;
    private ArrayList<NameModel> items;



    public NameAdapter(AppCompatActivity activity, ArrayList<NameModel> items) {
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
        // New rows are inflated without a parent and their views cached, and recycled rows reuse
        // the holder from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.adapter_name, null);
            // configure view holder


            holder.tvName = rowView.findViewById(R.id.tvName);
            holder.layoutName = rowView.findViewById(R.id.layout_name);

            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        final NameModel item = items.get(position);


        holder.tvName.setText(item.getName());
        // A new listener is set on every bind, replacing the one a recycled row carried, so a tap
        // always refers to the position this row now shows.
        holder.layoutName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,NameDetailActivity.class);
             // The extras are read from the list at tap time using the bound position, not from
             // the item captured above.
             intent.putExtra("id",items.get(position).getName_id());
                intent.putExtra("name",items.get(position).getName());
             activity.startActivity(intent);
            }
        });
        return rowView;
    }



    public static class ViewHolder {
        public LinearLayout layoutName;
        public TextView tvName;
        public TextView tvStart;
        public TextView tvEnd;
        public TextView tvResult;



    }


}
