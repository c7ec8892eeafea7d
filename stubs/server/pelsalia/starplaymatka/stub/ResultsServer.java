/*
 * Stand-in for the results server behind Cofig.LIVE_URL, which can't be had here. It serves the
 * endpoints that the app calls, on 127.0.0.1, to form-encoded POSTs with JSON replies: markets,
 * results, charts and notifications from stubs/results-data.json; tickets, balances and the
 * balance sheet from the bids placed and cancelled through it, kept in memory.
 */
package pelsalia.starplaymatka.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * start runs at most once per JVM, using the results.url property as its guard, and binds an
 * ephemeral port whose URL it stores there. Each request is routed by the last segment of its
 * path, with its form body decoded into a map, and handled under the instance lock, which guards
 * the balance map, ticket list and sheet list together. An unknown endpoint or a JSONException
 * gives a 404 with no body. A user with no recorded balance starts at opening_balance, tickets are
 * numbered from 1001 up, and each ticket created or cancelled adds a sheet line.
 */
public class ResultsServer {

    private final JSONObject data;
    private final Map<String, Integer> balances = new HashMap<>();
    private final List<JSONObject> tickets = new ArrayList<>();
    private final List<JSONObject> sheet = new ArrayList<>();
    private int lastTicket = 1000;

    private ResultsServer(JSONObject data) {
        this.data = data;
    }

    /**
     * Starts the stand-in once per JVM and points the system property results.url, which Cofig
     * reads for LIVE_URL, at it. Call it before Cofig first loads.
     */
    public static synchronized void start() {
        if (System.getProperty("results.url") != null) {
            return;
        }
        try {
            String json = new String(Files.readAllBytes(Paths.get("stubs/results-data.json")), StandardCharsets.UTF_8);
            final ResultsServer results = new ResultsServer(new JSONObject(json));
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> results.serve(exchange));
            server.start();
            System.setProperty("results.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("results server stand-in: " + e, e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject reply;
        try {
            synchronized (this) {
                reply = reply(path.substring(path.lastIndexOf('/') + 1), form(body));
            }
        } catch (JSONException e) {
            reply = null;
        }
        byte[] bytes = (reply == null ? "" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /**
     * The reply to one endpoint, or null for one it doesn't serve.
     */
    private JSONObject reply(String endpoint, Map<String, String> form) throws JSONException {
        String user = form.getOrDefault("user_id", "");
        switch (endpoint) {
            case "subcategories.php":
            case "result.php":
                return list(data.getJSONArray("markets"));
            case "notification.php":
                return list(data.getJSONArray("notifications"));
            case "result_name.php": {
                JSONArray names = new JSONArray();
                for (int i = 0; i < data.getJSONArray("charts").length(); i++) {
                    JSONObject chart = data.getJSONArray("charts").getJSONObject(i);
                    names.put(new JSONObject().put("name_id", chart.get("name_id")).put("name", chart.get("name")));
                }
                return list(names);
            }
            case "view_result.php":
                for (int i = 0; i < data.getJSONArray("charts").length(); i++) {
                    JSONObject chart = data.getJSONArray("charts").getJSONObject(i);
                    if (chart.getString("name_id").equals(form.get("id"))) {
                        return chart;
                    }
                }
                return list(new JSONArray()).put("sat_panel", "off").put("sun_panel", "off");
            case "ticket_created.php":
            case "half_sangam_created.php":
                return create(user, form);
            case "view_ticket.php":
                return list(rows(tickets, user));
            case "show.php":
                return show(form.get("ticket_id"));
            case "ticket_cancel.php":
                return cancel(user, form.get("ticket_id"));
            case "balance_sheet.php":
                return list(rows(sheet, user));
            default:
                return null;
        }
    }

    private static JSONObject list(JSONArray rows) throws JSONException {
        return new JSONObject().put("data", rows);
    }

    private static JSONArray rows(List<JSONObject> all, String user) {
        JSONArray rows = new JSONArray();
        for (JSONObject row : all) {
            if (row.optString("user_id").equals(user)) {
                rows.put(row);
            }
        }
        return rows;
    }

    private int balance(String user) throws JSONException {
        Integer balance = balances.get(user);
        return balance != null ? balance : data.getInt("opening_balance");
    }

    /**
     * Takes a ticket of bids (number, amount and, for half sangam, close) and its total from the
     * user's balance, if the balance covers it.
     */
    private JSONObject create(String user, Map<String, String> form) throws JSONException {
        JSONArray bids = new JSONArray(form.getOrDefault("bids", "[]"));
        int total = 0;
        for (int i = 0; i < bids.length(); i++) {
            total += bids.getJSONObject(i).getInt("amount");
        }
        int balance = balance(user);
        JSONObject reply = new JSONObject().put("balance", String.valueOf(balance));
        if (bids.length() == 0) {
            return reply.put("message", "No bids to submit");
        }
        if (total > balance) {
            return reply.put("message", "Insufficient balance");
        }
        String number = String.valueOf(++lastTicket);
        JSONObject ticket = entry(user, number, form.get("name"))
                .put("type", form.get("type")).put("tot_amount", String.valueOf(total)).put("bids", bids);
        tickets.add(ticket);
        balances.put(user, balance - total);
        sheet.add(entry(user, number, "Bid " + total + " on " + form.get("name") + " - " + form.get("type")));
        return reply.put("balance", String.valueOf(balance - total)).put("ticket_number", number)
                .put("message", "Ticket " + number + " submitted");
    }

    private static JSONObject entry(String user, String number, String name) throws JSONException {
        Date now = new Date();
        return new JSONObject().put("user_id", user).put("ticket_number", number)
                .put("date", new SimpleDateFormat("yyyy-MM-dd").format(now))
                .put("time", new SimpleDateFormat("HH:mm:ss").format(now)).put("name", name);
    }

    private JSONObject find(String number) {
        for (JSONObject ticket : tickets) {
            if (ticket.optString("ticket_number").equals(number)) {
                return ticket;
            }
        }
        return null;
    }

    /**
     * A ticket's bids, those on the same number (open-close for half sangam) merged: quantity is
     * how many, amount their sum. No result is declared through the stand-in, so none has won.
     */
    private JSONObject show(String number) throws JSONException {
        JSONObject ticket = find(number);
        Map<String, int[]> merged = new LinkedHashMap<>();
        JSONArray bids = ticket == null ? new JSONArray() : ticket.getJSONArray("bids");
        for (int i = 0; i < bids.length(); i++) {
            JSONObject bid = bids.getJSONObject(i);
            String close = bid.optString("close");
            int[] sum = merged.computeIfAbsent(bid.getString("number") + (close.isEmpty() ? "" : "-" + close), k -> new int[2]);
            sum[0]++;
            sum[1] += bid.getInt("amount");
        }
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, int[]> bid : merged.entrySet()) {
            rows.put(new JSONObject().put("number", bid.getKey()).put("quantity", String.valueOf(bid.getValue()[0]))
                    .put("amount", String.valueOf(bid.getValue()[1])).put("win_amount", "0"));
        }
        return list(rows);
    }

    /**
     * Removes the user's ticket and gives its total back.
     */
    private JSONObject cancel(String user, String number) throws JSONException {
        JSONObject ticket = find(number);
        int balance = balance(user);
        if (ticket == null || !ticket.getString("user_id").equals(user)) {
            return new JSONObject().put("message", "failed").put("balance", String.valueOf(balance))
                    .put("msg", "No ticket " + number + " to delete");
        }
        tickets.remove(ticket);
        int total = ticket.getInt("tot_amount");
        balances.put(user, balance + total);
        sheet.add(entry(user, number, "Refund " + total + " of ticket " + number));
        return new JSONObject().put("message", "success").put("balance", String.valueOf(balance + total))
                .put("msg", "Ticket " + number + " deleted, " + total + " refunded");
    }
}
