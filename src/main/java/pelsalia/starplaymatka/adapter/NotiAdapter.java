/*
 * Binds ticket entries to list rows, reusing rows through a ViewHolder kept in the view tag, and
 * writes four of each item's values into the row's text views.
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

public class NotiAdapter extends BaseAdapter {
	private AppCompatActivity activity;
	private ArrayList<TicketsModel> items;

	public NotiAdapter(AppCompatActivity activity, ArrayList<TicketsModel> items) {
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
		return position;
	}

	
	 public static class ViewHolder
     {
         public CustomTextView tvTicket,tvDate,tvName,tvS;

         
     }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		final ViewHolder holder;

		LayoutInflater inflater = activity.getLayoutInflater();

		View view;
		// New rows are inflated with a null parent and their four views looked up once; recycled
		// rows recover the holder from the tag.
		if (convertView == null) {


			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_grid_recylerviewdownload_noti, null);

			holder.tvS = view.findViewById(R.id. tvS);
			holder.tvTicket = view.findViewById(R.id. tvTicket);
			holder.tvDate = view.findViewById(R.id. tvDate);
			holder.tvName = view.findViewById(R.id. tvName);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}


		final TicketsModel item = items.get(position);

		// Values go in by layout slot rather than by field name: tvS gets the ticket number,
		// tvTicket the date and tvDate the time.
		holder.tvS.setText(item.getTicket_number());
		holder.tvTicket.setText(item.getDate());
		holder.tvDate.setText(item.getTime());
		holder.tvName.setText(item.getName());

		return view;
	}
}
