package com.helpshift.support.server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the remote support server, which cannot be had here. It holds the FAQ sections
 * (with nested sections and questions) read from the data file that ships with it
 * (assets/support_server_faqs.json), keeps the contact messages as sent and the analytics events
 * it receives. Like a server behind a network, it fails with IOException while the
 * ConnectivityManager reports no connected network. It holds no answers of its own.
 */
public class SupportServer {
    private static SupportServer instance;

    private final Context context;
    private final JSONArray sections;
    private final List<String> messages = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    private SupportServer(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open("support_server_faqs.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            this.sections = new JSONObject(out.toString("UTF-8")).getJSONArray("sections");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("support server data", e);
        }
    }

    /** One server per application context. */
    public static synchronized SupportServer getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SupportServer(context.getApplicationContext());
        }
        return instance;
    }

    /** The section with this publish id, found at any depth, with its FAQs and sub-sections. */
    public synchronized JSONObject getSection(String publishId) throws IOException {
        checkOnline();
        JSONObject section = find(sections, publishId);
        if (section == null) {
            throw new IOException("no section " + publishId);
        }
        return section;
    }

    /** Every FAQ of every section. */
    public synchronized JSONArray getAllFaqs() throws IOException {
        checkOnline();
        JSONArray faqs = new JSONArray();
        collect(sections, faqs);
        return faqs;
    }

    public synchronized void postMessage(String text) throws IOException {
        checkOnline();
        messages.add(text);
    }

    public synchronized List<String> getMessages() throws IOException {
        checkOnline();
        return new ArrayList<>(messages);
    }

    public synchronized void logEvent(String name) {
        events.add(name);
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    private void checkOnline() throws IOException {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new IOException("support server unreachable: no connected network");
        }
    }

    private static JSONObject find(JSONArray sections, String publishId) {
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.optJSONObject(i);
            if (publishId.equals(section.optString("publishId"))) {
                return section;
            }
            JSONObject found = find(section.optJSONArray("sections"), publishId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(JSONArray sections, JSONArray faqs) {
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.optJSONObject(i);
            JSONArray sectionFaqs = section.optJSONArray("faqs");
            for (int j = 0; j < sectionFaqs.length(); j++) {
                faqs.put(sectionFaqs.optJSONObject(j));
            }
            collect(section.optJSONArray("sections"), faqs);
        }
    }
}
