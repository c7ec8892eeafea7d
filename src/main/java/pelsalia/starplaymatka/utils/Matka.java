/*
 * Application class that keeps app-wide state in static fields. onCreate stores the application
 * context, creates an empty update list, records the instance and starts analytics tracking. The
 * preference helpers read and write one private SharedPreferences file through that stored
 * context, so they work only after onCreate has run. Network requests share one Volley queue that
 * is built on first use.
 */
package pelsalia.starplaymatka.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelsalia.starplaymatka.R;
import pelsalia.starplaymatka.model.UpdateFragmentModel;

public class Matka extends Application {
    /**
     * getSimpleName on Application.class gives "Application", not the subclass name; this string
     * is the default request tag.
     */
    public static final String TAG = Application.class.getSimpleName();


    public static Context getMyappContext() {
        return MY_APP_CONTEXT;
    }

    public void setMyappContext(Context context) {
        Matka.MY_APP_CONTEXT = context;
    }

    /**
     * This is null until onCreate sets it; every preference helper passes it to
     * getSharedPreferences, which then fails with a NullPointerException.
     */
    public static Context MY_APP_CONTEXT = null;

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(MY_APP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_lau : R.drawable.ic_lau;

    }

    /**
     * commit blocks until the value is written, so an immediate read sees it; every write and
     * clear helper here follows the same pattern.
     */
    public static void writeIntPreference(String key, int value) {
        mPreferences = getSharedPreferences(Matka.getMyappContext());
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void writeStringPreference(String key, String value) {
        mPreferences = getSharedPreferences(Matka.getMyappContext());
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static SharedPreferences mPreferences;
    /**
     * Changing this file name makes every value stored under the old name unreachable, because
     * reads then open a different, empty file.
     */
    public static String MY_APP_SHARED_PREFERENCES = "test_engine";
    public static List<UpdateFragmentModel> updateFragmentModelList;
    public static String ReadStringPreferences(String key) {
        mPreferences = getSharedPreferences(Matka.getMyappContext());
        // A missing key reads as an empty string, and ReadIntPreferences below returns 0, so an
        // absent value looks the same as a stored empty one.
        return mPreferences.getString(key, "");
    }

    public static int ReadIntPreferences(String key) {
        mPreferences = getSharedPreferences(Matka.getMyappContext());
        return mPreferences.getInt(key, 0);
    }


    public static synchronized Matka getInstance() {
        return mInstance;
    }

    public static String getDate() {
        // Each call gets its own formatter, so no SimpleDateFormat is shared across threads; both
        // helpers use the device's default time zone.
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
        return curFormater.format(new Date());
    }

    public static String getTime() {
        SimpleDateFormat curFormater = new SimpleDateFormat("HH:mm:ss");
        return curFormater.format(new Date());
    }

    private static final long MILLISECS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * Time of day is ignored because both dates become UTC midnight of their calendar day. From
     * 23:59 on the 10th to 00:01 on the 13th gives 3, and swapping the arguments gives -3.
     */
    public static int getSignedDiffInDays(Date beginDate, Date endDate) {
        long beginMS = getDateToLong(beginDate);
        long endMS = getDateToLong(endDate);
        return (int) ((endMS - beginMS) / MILLISECS_PER_DAY);
    }

    private static long getDateToLong(Date date) {
        // Date.UTC takes a year offset from 1900 and a zero-based month, the same form getYear and
        // getMonth return, so the local calendar day passes through without a daylight-saving
        // shift.
        return Date.UTC(date.getYear(), date.getMonth(), date.getDate(), 0, 0, 0);
    }


    //---------------Clear all Priferences-----
    public static void ClearPriferences() {
        mPreferences = getSharedPreferences(Matka.getMyappContext());
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.clear();
        editor.commit();
    }

    public static void ClearPriferences(String key) {
        mPreferences = getSharedPreferences(Matka.getMyappContext());
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(key);
        editor.commit();
    }


    /**
     * The positive button has no listener, so tapping it only closes the dialog; the call must
     * come from the UI thread.
     */
    public static void showPromptDialog(final AppCompatActivity context, String title, String message, String buttonText, final int which) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }


    public static void logout_clean_data() {

        // Only entries directly inside this fixed folder are deleted; File.delete leaves a
        // non-empty subfolder in place.
        File folder = new File("/sdcard/Android/data/pelsalia.starplaymatka/files/Download/video/.data/");
        if (folder.isDirectory()) {
            String[] children = folder.list();
            for (int i = 0; i < children.length; i++) {
                new File(folder, children[i]).delete();
            }
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    private static Matka mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is stored first so the static preference helpers work for any code that runs
        // after this line.
        setMyappContext(getApplicationContext());
        updateFragmentModelList = new ArrayList<>();
        mInstance = this;
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so cancelPendingRequests(TAG) also cancels these
        // requests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
        // This policy means a 30 s timeout, 1 retry and a backoff multiplier of 1.0. It is set on
        // the request object itself.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
    }

    /**
     * This does nothing if no request was ever queued, because the queue is then still null.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
