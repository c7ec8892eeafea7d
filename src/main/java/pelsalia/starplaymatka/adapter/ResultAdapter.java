/*
 * Lists game entries, each showing a name and an open–close time range. Each row gets a background
 * picked from a repeating cycle of six drawables by its position. Rows are reused through a
 * ViewHolder stored in the view tag.
 */
package pelsalia.starplaymatka.adapter;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.SubCatModel;

public class ResultAdapter extends BaseAdapter {
	private AppCompatActivity activity;
	private ArrayList<SubCatModel> items;

	public ResultAdapter(AppCompatActivity activity, ArrayList<SubCatModel> items) {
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
		 public TextView tvName,time;
         public LinearLayout layoutName;

         
     }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		final ViewHolder holder;

		LayoutInflater inflater = activity.getLayoutInflater();

		View view;
		// New rows are inflated and their three views looked up once; recycled rows get the holder
		// back from the tag.
		if (convertView == null) {


			holder = new ViewHolder();
			view = inflater.inflate(R.layout.result, null);

			holder.layoutName = view.findViewById(R.id. layout_name);
			holder.tvName = view.findViewById(R.id. tvName);
			holder.time = view.findViewById(R.id. time);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}


		final SubCatModel item = items.get(position);

		holder.tvName.setText(item.getName());
		// The range is wrapped in parentheses with a dash, so a time of 10:00 and close of 11:00
		// show as (10:00 - 11:00).
		holder.time.setText("(" + item.getTime() +" - "+ item.getClose()+")");



		// Backgrounds repeat every six rows: remainder 0 gives game_c, 1 game_w, 2 game_g, 3
		// game_f, 4 game_e and 5 game_d. For example, position 7 gives 7 % 6 = 1 and game_w.
		// Position 0 is checked first but gets the same game_c as any multiple of six. Every
		// branch sets a background, so a recycled row never keeps its old one.
		if(position==0)
		{
			holder.layoutName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.game_c));
		}else {
			int remainder=position%6;
			if (remainder == 0) {
				holder.layoutName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.game_c));

			} else if(remainder==5)
				holder.layoutName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.game_d));

			else if(remainder==4)
				holder.layoutName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.game_e));

			else if(remainder==3)
				holder.layoutName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.game_f));

			else if(remainder==2)
				holder.layoutName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.game_g));

			else if(remainder==1)
				holder.layoutName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.game_w));
		}

		return view;
	}
}
