/*
 * Lists tickets, one item_grid_ticketlist row per TicketsModel showing its number, bid date and
 * time, name with type, and total amount. The view control opens TicketDetailsActivity with the
 * ticket number as the "id" extra. The delete control asks for confirmation and then POSTs the
 * stored login id and the ticket number to Cofig.DELETE_TICKET while a progress dialog blocks the
 * screen. On a JSON reply it shows the server's "msg"; tapping OK stores the returned balance
 * under PREF_LOGINBAL and starts ViewTicketActivity. Errors only dismiss the progress dialog and
 * are logged.
 */
package pelsalia.starplaymatka.adapter;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pelsalia.starplaymatka.Activity.TicketDetailsActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;
import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.TicketsModel;
import pelsalia.starplaymatka.utils.Cofig;
import pelsalia.starplaymatka.utils.CustomTextView;
import pelsalia.starplaymatka.utils.Matka;
import pelsalia.starplaymatka.utils.SharedPrefData;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketsAdapter extends BaseAdapter
{

    /**
     * Used as the inflater source, the dialog context and the context for starting activities.
     */
    private AppCompatActivity activity;
    /**
     * Held as passed in; each row reads its model at bind time.
     */
    private ArrayList<TicketsModel> items;


    public TicketsAdapter(AppCompatActivity activity, ArrayList<TicketsModel> items) {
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
            convertView = layoutInflater.inflate(R.layout.item_grid_ticketlist, null);
            holder.tvTicket = convertView.findViewById(R.id.tvTicket);
            holder.tvDate = convertView.findViewById(R.id.tvDate);
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvView = convertView.findViewById(R.id.tvView);
            holder.tvAMT = convertView.findViewById(R.id.tvAMT);
            holder.tvDelete = convertView.findViewById(R.id.tvDelete);
            convertView.setTag(holder);
        } else {
            // Get view holder back...much faster than inflate
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so both click listeners and the request's getParams can capture it.
        final TicketsModel item = items.get(position);
        holder.tvTicket.setText(item.getTicket_number());
        // Reads, for example, "Bid Time : " followed by the date, a space and the time.
        holder.tvDate.setText("Bid Time : " + item.getDate() + " " + item.getTime());
        holder.tvName.setText(item.getName() + " - " + item.getType());
        holder.tvAMT.setText(item.getTot_amount());

        // Listeners are replaced on every bind, so a recycled row acts on its current ticket.
        holder.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, TicketDetailsActivity.class);
                // The ticket number travels under the extra key "id".
                intent.putExtra("id", item.getTicket_number());
                activity.startActivity(intent);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Are You Want to Delete this ticket");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirmation closes before the progress dialog appears.
                        dialog.cancel();
                        final ProgressDialog pd = new ProgressDialog(activity);
                        // The user can't dismiss it; both the success and the error callback
                        // dismiss it.
                        pd.setCancelable(false);
                        pd.setMessage("Please Wait ...");
                        pd.show();

                        // Volley delivers both callbacks on the main thread, which lets them show
                        // and dismiss dialogs directly.
                        StringRequest sr = new StringRequest(Request.Method.POST, Cofig.DELETE_TICKET,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.e("Response", "POST Load Response: " + response.toString());
                                        // Dismissed before parsing, so a malformed reply still
                                        // clears the progress dialog.
                                        pd.dismiss();

                                        try {
                                            JSONObject jObj = new JSONObject(response);
                                            Log.e("response", jObj.toString());
                                            // The value is discarded, but getString throws
                                            // JSONException if "message" is absent. A missing
                                            // "message", "balance" or "msg" therefore jumps to the
                                            // catch block: nothing is shown to the user and the
                                            // balance is not stored.
                                            jObj.getString("message");
                                            // Final so the OK listener can store it later.
                                            final String balance = jObj.getString("balance");
                                            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                            builder.setTitle("Delete Ticket Details");
                                            builder.setMessage(jObj.getString("msg"));
                                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                    // The balance is written only when the user taps OK,
                                                    // and ViewTicketActivity is started after it.
                                                    Matka.writeStringPreference(SharedPrefData.PREF_LOGINBAL,
                                                            balance);
                                                    Intent intent = new Intent(activity, ViewTicketActivity.class);
                                                    activity.startActivity(intent);
                                                }
                                            });
                                            builder.show();

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.e("jsonError", "" + e);
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Log.e("Error", "Login Error: " + error.getMessage());
                                        // On failure the user gets no message; the details below
                                        // only go to the log.
                                        pd.dismiss();
                                        // Null when no HTTP reply arrived, for example on a
                                        // timeout or with no connection, so the status code is
                                        // logged only when present.
                                        NetworkResponse response = error.networkResponse;

                                        if (response != null) {
                                            Log.e("Volley", "Error. HTTP Status Code:" + response.statusCode);
                                        }

                                        // NoConnectionError is a subclass of NetworkError in
                                        // Volley, so its check must stay ahead of the NetworkError
                                        // check or it would be logged as NetworkError.
                                        if (error instanceof TimeoutError) {
                                            Log.e("Volley", "TimeoutError");
                                        } else if (error instanceof NoConnectionError) {
                                            Log.e("Volley", "NoConnectionError");
                                        } else if (error instanceof AuthFailureError) {
                                            Log.e("Volley", "AuthFailureError");
                                        } else if (error instanceof ServerError) {
                                            Log.e("Volley", "ServerError");
                                        } else if (error instanceof NetworkError) {
                                            Log.e("Volley", "NetworkError");
                                        } else if (error instanceof ParseError) {
                                            Log.e("Volley", "ParseError");
                                        }
                                    }
                                }) {

                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("user_id", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINID));
                                params.put("ticket_id", item.getTicket_number());
                                Log.e("params", "" + params);
                                return params;
                            }
                        };


                        // Each delete goes through the app's one request queue, with its retry policy.
                        Matka.getInstance().addToRequestQueue(sr);

                    }
                });
                // The dialog has only an OK button; backing out closes it without sending a
                // delete.
                builder.show();

            }
        });
        return convertView;
    }

    /**
     * Caches the row's CustomTextView lookups so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public CustomTextView tvTicket, tvDate, tvName, tvS, tvView, tvDelete, tvAMT;
    }
}
