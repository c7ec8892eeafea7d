/*
 * Fills each row of a weekly result table, one item per row. Each item holds a start and end date,
 * plus a final, single and double value and a color for each day. getView inflates a new row or
 * reuses one, caching its child views in a ViewHolder kept in the view tag. It then stripes the
 * row, sizes it from the visibility of NameDetailActivity.layoutSat and layoutSun, shows or hides
 * the weekend columns from satPanel and sunPanel, and writes each day's cell. Those static members
 * are read on every call, so they must be set before the list is shown.
 */
package pelsalia.starplaymatka.adapter;

import android.graphics.Color;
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
import pelsalia.starplaymatka.model.NameDetailModel;

public class NameDetailAdapter extends BaseAdapter {
	/**
	 * The list is stored as passed, not copied, so the adapter shows whatever the caller's list
	 * holds when the view is next drawn.
	 */
	private AppCompatActivity activity;
	private ArrayList<NameDetailModel> items;

	public NameDetailAdapter(AppCompatActivity activity, ArrayList<NameDetailModel> items) {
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
		// The position doubles as the row id, so ids shift when items are added, removed or
		// reordered.
		return position;
	}

	
	 /**
	  * Caches a row's child views, found once when the row is inflated and recovered from the view
	  * tag on reuse, so recycled rows skip findViewById. The plain View fields have their
	  * visibility switched alongside each day's cell.
	  */
	 public static class ViewHolder
     {
		 private LinearLayout layoutSatNew,layoutSunNew,layoutMain;
		 public TextView tvSatDouble,tvSatSingle,tvSatFinal,tvSunDouble,tvSunSingle,tvSunFinal;
         private View viewSatOne,viewSatTwo,viewSatThree,viewSunOne,viewSunTwo,viewSunThree;
         public TextView tvdate,tvMonFinal,tvMonDouble,tvMonSingle,tvWedFinal,tvWedDouble,tvWedSingle;
         private View viewMonOne,viewMonTwo,viewTueOne,viewTueTwo,viewWedOne,viewWedTwo;
         private View viewThuOne,viewThuTwo,viewFriOne,viewFriTwo,viewFive;
         public TextView tvTueFinal,tvTueDouble,tvTueSingle;
         public TextView tvThuFinal,tvThuDouble,tvThuSingle;
         public TextView tvFriFinal,tvFriDouble,tvFriSingle;
         
     }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		final ViewHolder holder;

		LayoutInflater inflater = activity.getLayoutInflater();

		View view;
		// A null convertView means no row is available for reuse, so a new one is inflated and
		// every child view is looked up; otherwise the holder saved in the tag is reused.
		if (convertView == null) {


			holder = new ViewHolder();
			// Inflating with a null parent means the root layout params from the XML are not
			// resolved against the list.
			view = inflater.inflate(R.layout.adapter_name_detail, null);

			holder.viewFive = view.findViewById(R.id. view_five);
			holder.viewMonOne = view.findViewById(R.id. view_mon_one);
			holder.viewMonTwo = view.findViewById(R.id. view_mon_two);

			holder.viewTueOne = view.findViewById(R.id. view_tue_one);
			holder.viewTueTwo = view.findViewById(R.id. view_tue_two);

			holder.viewWedOne = view.findViewById(R.id. view_wed_one);
			holder.viewWedTwo = view.findViewById(R.id. view_wed_two);

			holder.viewThuOne = view.findViewById(R.id. view_thu_one);
			holder.viewThuTwo = view.findViewById(R.id. view_thu_two);

			holder.viewFriOne = view.findViewById(R.id. view_fri_one);
			holder.viewFriTwo = view.findViewById(R.id. view_fri_two);

			holder.viewSatTwo = view.findViewById(R.id. view_sat_two);
			holder.viewSatOne = view.findViewById(R.id. view_sat_one);
			holder.viewSatThree = view.findViewById(R.id. view_sat_three);
			holder. viewSunOne = view.findViewById(R.id. view_sun_one);
			holder.viewSunTwo = view.findViewById(R.id. view_sun_two);
			holder.viewSunThree = view.findViewById(R.id. view_sun_three);




			holder.layoutSatNew = view.findViewById(R.id. l_saturday);
			holder.layoutSunNew = view.findViewById(R.id. l_sunday);
			holder.tvdate = view.findViewById(R.id. date);

			holder.layoutMain = view.findViewById(R.id.layout_main);


			holder.tvMonFinal = view.findViewById(R.id. tv_mon_final);
			holder.tvMonDouble = view.findViewById(R.id. tv_mon_double);
			holder.tvMonSingle = view.findViewById(R.id. tv_mon_single);


			holder.tvTueFinal = view.findViewById(R.id. tv_tue_final);
			holder.tvTueDouble= view.findViewById(R.id. tv_tue_double);
			holder.tvTueSingle = view.findViewById(R.id. tv_tue_single);

			holder.tvWedFinal = view.findViewById(R.id. tv_wed_final);
			holder.tvWedDouble= view.findViewById(R.id. tv_wed_double);
			holder.tvWedSingle = view.findViewById(R.id. tv_wed_single);

			holder.tvThuFinal = view.findViewById(R.id. tv_thu_final);
			holder.tvThuDouble = view.findViewById(R.id. tv_thu_double);
			holder.tvThuSingle = view.findViewById(R.id. tv_thu_single);

			holder.tvFriFinal = view.findViewById(R.id. tv_fri_final);
			holder.tvFriDouble = view.findViewById(R.id. tv_fri_double);
			holder.tvFriSingle = view.findViewById(R.id. tv_fri_single);

			holder.tvSatFinal = view.findViewById(R.id. tv_sat_final);
			holder.tvSatDouble = view.findViewById(R.id. tv_sat_double);
			holder.tvSatSingle = view.findViewById(R.id. tv_sat_single);

			holder.tvSunFinal = view.findViewById(R.id. tv_sun_final);
			holder.tvSunDouble = view.findViewById(R.id. tv_sun_double);
			holder.tvSunSingle = view.findViewById(R.id. tv_sun_single);


			// The tag is what lets the else branch below recover the holder for a recycled row.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}



		// items.get runs before the try, so a position outside the list throws straight out of
		// getView.
		final NameDetailModel item = items.get(position);
		// The catch covers IndexOutOfBoundsException, which includes the
		// StringIndexOutOfBoundsException from charAt when a value has fewer than three
		// characters. Filling stops at that cell, so later cells keep whatever the row showed
		// before.
		try {

			// Odd positions are tinted and even ones white, so rows alternate. For example,
			// position 3 gives 3 % 2 = 1 and is tinted, while position 4 is white. Both branches
			// set a color, which overwrites the one left on a recycled row.
			if(position != 0 && position % 2 != 0)
			{
				holder.layoutMain.setBackgroundColor(Color.parseColor("#E9E095"));
			}else{
				holder.layoutMain.setBackgroundColor(Color.parseColor("#ffffff"));
			}

			// The weight sum follows how many weekend columns the activity header shows: 8 with
			// both, 7.09 with one and 6.18 with neither, keeping row columns in line with the
			// header. Only VISIBLE and GONE are tested, so an INVISIBLE header leaves the weight
			// sum from the row's previous use.
			if(NameDetailActivity.layoutSat.getVisibility()==View.VISIBLE
					&&NameDetailActivity.layoutSun.getVisibility()==View.VISIBLE
					){
				holder.viewFive.setVisibility(View.VISIBLE);
				holder.layoutMain.setWeightSum(8);
			}else if(NameDetailActivity.layoutSat.getVisibility()==View.VISIBLE
					&&NameDetailActivity.layoutSun.getVisibility()==View.GONE
					){
				holder.layoutMain.setWeightSum(7.09f);
			}else if(NameDetailActivity.layoutSat.getVisibility()==View.GONE
					&&NameDetailActivity.layoutSun.getVisibility()==View.VISIBLE
					){
				holder.layoutMain.setWeightSum(7.09f);
			}else if(NameDetailActivity.layoutSat.getVisibility()==View.GONE
					&&NameDetailActivity.layoutSun.getVisibility()==View.GONE
					){
				holder.layoutMain.setWeightSum(6.18f);
				holder.viewFive.setVisibility(View.GONE);
			}



			// The flag is compared ignoring case, so "ON" also shows the column. Any other value
			// hides the Saturday layout and its three views with GONE, so they take no width.
			if(NameDetailActivity.satPanel.equalsIgnoreCase("on")){
				holder.viewSatOne.setVisibility(View.VISIBLE);
				holder.viewSatTwo.setVisibility(View.VISIBLE);
				holder.viewSatThree.setVisibility(View.VISIBLE);
				holder.layoutSatNew.setVisibility(View.VISIBLE);
				holder.tvSatSingle.setVisibility(View.VISIBLE);
				holder.tvSatDouble.setVisibility(View.VISIBLE);
				holder.tvSatFinal.setVisibility(View.VISIBLE);


				// An empty final shows blank three-line placeholders so the cell keeps its height,
				// and the two views become INVISIBLE rather than GONE to keep their space. The
				// color is still parsed here, so an item needs a valid color even without a
				// result. Color.parseColor throws IllegalArgumentException on a bad string, and
				// the catch does not handle it.
				if(item.getSat_final().equalsIgnoreCase("")) {
					holder.tvSatFinal.setText(" \n \n ");
					holder.tvSatSingle.setText(" ");
					holder.tvSatSingle.setTextColor(Color.parseColor(item.getSat_color()));
					holder.tvSatDouble.setText(" \n \n ");
					holder.viewSatOne.setVisibility(View.INVISIBLE);
					holder.viewSatTwo.setVisibility(View.INVISIBLE);
				}
				else {
					holder.viewSatOne.setVisibility(View.VISIBLE);
					holder.viewSatTwo.setVisibility(View.VISIBLE);
					// Final and double values are split one character per line, so "123" shows as
					// 1, 2 and 3 stacked; any characters past the third are dropped.
					holder.tvSatFinal.setText(item.getSat_final().charAt(0) +"\n"+item.getSat_final().charAt(1) + "\n"+item.getSat_final().charAt(2));
					holder.tvSatSingle.setText(item.getSat_single());
					holder.tvSatSingle.setTextColor(Color.parseColor(item.getSat_color()));
					holder.tvSatDouble.setText(item.getSat_double().charAt(0) + "\n" + item.getSat_double().charAt(1)+ "\n"+item.getSat_double().charAt(2));
				}
			}else{
				holder.viewSatOne.setVisibility(View.GONE);
				holder.viewSatTwo.setVisibility(View.GONE);
				holder.viewSatThree.setVisibility(View.GONE);

				holder.layoutSatNew.setVisibility(View.GONE);
			}




			// Sunday follows the Saturday rules, except that an empty value makes viewSunTwo and
			// viewSunThree INVISIBLE and the text views' own visibility is never set.
			if(NameDetailActivity.sunPanel.equalsIgnoreCase("on")){
				holder.viewSunOne.setVisibility(View.VISIBLE);
				holder.viewSunTwo.setVisibility(View.VISIBLE);
				holder.viewSunThree.setVisibility(View.VISIBLE);
				holder.layoutSunNew.setVisibility(View.VISIBLE);

				if(item.getSun_final().equalsIgnoreCase("")) {
					holder.viewSunTwo.setVisibility(View.INVISIBLE);
					holder.viewSunThree.setVisibility(View.INVISIBLE);
					holder.tvSunFinal.setText(" \n \n ");
					holder.tvSunSingle.setText(" ");
					holder.tvSunSingle.setTextColor(Color.parseColor(item.getSun_color()));
					holder.tvSunDouble.setText(" \n \n ");
				}
				else {
					holder.viewSunTwo.setVisibility(View.VISIBLE);
					holder.viewSunThree.setVisibility(View.VISIBLE);
					holder.tvSunFinal.setText(item.getSun_final().charAt(0) +"\n"+item.getSun_final().charAt(1) + "\n"+item.getSun_final().charAt(2));
					holder.tvSunSingle.setText(item.getSun_single());
					holder.tvSunSingle.setTextColor(Color.parseColor(item.getSun_color()));
					holder.tvSunDouble.setText(item.getSun_double().charAt(0) + "\n" + item.getSun_double().charAt(1)+ "\n"+item.getSun_double().charAt(2));
				}
			}else{
				holder.viewSunOne.setVisibility(View.GONE);
				holder.viewSunTwo.setVisibility(View.GONE);
				holder.viewSunThree.setVisibility(View.GONE);

				holder.layoutSunNew.setVisibility(View.GONE);
			}




			// The date column stacks the start date, the word To and the end date on three lines.
			holder.tvdate.setText(item.getStart_date() + "\nTo\n" + item.getEnd_date());


			// Monday through Friday are always shown and use the same empty-or-split rule as the
			// weekend columns.
			if(item.getMon_final().equalsIgnoreCase("")) {
				holder.viewMonOne.setVisibility(View.INVISIBLE);
				holder.viewMonTwo.setVisibility(View.INVISIBLE);
				holder.tvMonFinal.setText(" \n \n ");
				holder.tvMonSingle.setText("  ");
				holder.tvMonSingle.setTextColor(Color.parseColor(item.getMon_color()));
				holder.tvMonDouble.setText(" \n \n ");
			}
			else {
				holder.viewMonOne.setVisibility(View.VISIBLE);
				holder.viewMonTwo.setVisibility(View.VISIBLE);
				holder.tvMonFinal.setText(item.getMon_final().charAt(0) +"\n"+item.getMon_final().charAt(1) + "\n"+item.getMon_final().charAt(2));
				holder.tvMonSingle.setText(item.getMon_single());
				holder.tvMonSingle.setTextColor(Color.parseColor(item.getMon_color()));
				holder.tvMonDouble.setText(item.getMon_double().charAt(0) + "\n" + item.getMon_double().charAt(1)+ "\n"+item.getMon_double().charAt(2));
			}




			if(item.getTue_final().equalsIgnoreCase("")) {
				holder.viewTueOne.setVisibility(View.INVISIBLE);
				holder.viewTueTwo.setVisibility(View.INVISIBLE);
				holder.tvTueFinal.setText(" \n \n ");
				holder.tvTueSingle.setText(" ");
				holder.tvTueSingle.setTextColor(Color.parseColor(item.getTue_color()));
				holder.tvTueDouble.setText(" \n \n ");
			}
			else {
				holder.viewTueOne.setVisibility(View.VISIBLE);
				holder.viewTueTwo.setVisibility(View.VISIBLE);
				holder.tvTueFinal.setText(item.getTue_final().charAt(0) +"\n"+item.getTue_final().charAt(1) + "\n"+item.getTue_final().charAt(2));
				holder.tvTueSingle.setText(item.getTue_single());
				holder.tvTueSingle.setTextColor(Color.parseColor(item.getTue_color()));
				holder.tvTueDouble.setText(item.getTue_double().charAt(0) + "\n" + item.getTue_double().charAt(1)+ "\n"+item.getTue_double().charAt(2));
			}




			if(item.getWed_final().equalsIgnoreCase("")) {
				holder.viewWedOne.setVisibility(View.INVISIBLE);
				holder.viewWedTwo.setVisibility(View.INVISIBLE);
				holder.tvWedFinal.setText(" \n \n ");
				holder.tvWedSingle.setText(" ");
				holder.tvWedSingle.setTextColor(Color.parseColor(item.getWed_color()));
				holder.tvWedDouble.setText(" \n \n ");
			}

			else {
				holder.viewWedOne.setVisibility(View.VISIBLE);
				holder.viewWedTwo.setVisibility(View.VISIBLE);
				holder.tvWedFinal.setText(item.getWed_final().charAt(0) +"\n"+item.getWed_final().charAt(1) + "\n"+item.getWed_final().charAt(2));
				holder.tvWedSingle.setText(item.getWed_single());
				holder.tvWedSingle.setTextColor(Color.parseColor(item.getWed_color()));
				holder.tvWedDouble.setText(item.getWed_double().charAt(0) + "\n" + item.getWed_double().charAt(1)+ "\n"+item.getWed_double().charAt(2));
			}





			// Thursday's values come from the getThrus_ getters, but its color comes from
			// getThu_color.
			if(item.getThrus_final().equalsIgnoreCase("")) {
				holder.viewThuOne.setVisibility(View.INVISIBLE);
				holder.viewThuTwo.setVisibility(View.INVISIBLE);
				holder.tvThuFinal.setText(" \n \n ");
				holder.tvThuSingle.setText(" ");
				holder.tvThuSingle.setTextColor(Color.parseColor(item.getThu_color()));
				holder.tvThuDouble.setText(" \n \n ");
			}
			else {
				holder.viewThuOne.setVisibility(View.VISIBLE);
				holder.viewThuTwo.setVisibility(View.VISIBLE);
				holder.tvThuFinal.setText(item.getThrus_final().charAt(0) +"\n"+item.getThrus_final().charAt(1) + "\n"+item.getThrus_final().charAt(2));
				holder.tvThuSingle.setText(item.getThrus_single());
				holder.tvThuSingle.setTextColor(Color.parseColor(item.getThu_color()));
				holder.tvThuDouble.setText(item.getThrus_double().charAt(0) + "\n" + item.getThrus_double().charAt(1)+ "\n"+item.getThrus_double().charAt(2));
			}




			if(item.getFri_final().equalsIgnoreCase("")) {
				holder.viewFriOne.setVisibility(View.INVISIBLE);
				holder.viewFriTwo.setVisibility(View.INVISIBLE);
				holder.tvFriFinal.setText(" \n \n ");
				holder.tvFriSingle.setText(" ");
				holder.tvFriSingle.setTextColor(Color.parseColor(item.getFri_color()));
				holder.tvFriDouble.setText(" \n \n ");
			}


			else {
				holder.viewFriOne.setVisibility(View.VISIBLE);
				holder.viewFriTwo.setVisibility(View.VISIBLE);
				holder.tvFriFinal.setText(item.getFri_final().charAt(0) +"\n"+item.getFri_final().charAt(1) + "\n"+item.getFri_final().charAt(2));
				holder.tvFriSingle.setText(item.getFri_single());
				holder.tvFriSingle.setTextColor(Color.parseColor(item.getFri_color()));
				holder.tvFriDouble.setText(item.getFri_double().charAt(0) + "\n" + item.getFri_double().charAt(1)+ "\n"+item.getFri_double().charAt(2));
			}



		} catch (IndexOutOfBoundsException e) {
			// The trace is printed and the row is still returned, so one short value leaves a
			// partly filled row instead of stopping the list.
			e.printStackTrace();

		}

		return view;
	}
}
