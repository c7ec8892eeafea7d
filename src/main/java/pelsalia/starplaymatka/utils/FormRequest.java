/*
 * Wraps Volley's StringRequest as a POST whose form body is the given map. The response string is
 * parsed as a JSONObject and passed to the Reply on Volley's delivery thread. Any JSONException,
 * whether from parsing or thrown by the Reply, is caught and logged with the URL. A callback can
 * therefore stop early on a missing key without crashing, and network errors reach only the log.
 */
package pelsalia.starplaymatka.utils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A form-encoded POST to one of Cofig's endpoints whose JSON reply goes to a Reply. A failed
 * request or a reply that is not the JSON expected is only logged.
 */
public class FormRequest extends StringRequest {

    public interface Reply {
        void onReply(JSONObject reply) throws JSONException;
    }

    private final Map<String, String> params;

    public FormRequest(final String url, Map<String, String> params, final Reply reply) {
        super(Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Whatever the Reply did before throwing stays done; nothing is rolled back.
                    reply.onReply(new JSONObject(response));
                } catch (JSONException e) {
                    Log.e("jsonError", url + ": " + e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Volley", url + ": " + error);
            }
        });
        // Assigned after super(), which must come first; Volley reads it later through getParams
        // when it builds the body.
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Returns the caller's map itself, so changes made to it before sending would be sent.
        return params;
    }
}
