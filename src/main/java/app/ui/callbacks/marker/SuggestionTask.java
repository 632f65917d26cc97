package app.ui.callbacks.marker;

import android.os.AsyncTask;

import com.misalio.view.fragments.MovieFinderFragment;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reads the search suggestions for the typed text from a suggest link, whose reply is
 * ["text", ["suggestion", ...]], and hands them to listener.showSuggestions.
 */
public class SuggestionTask extends AsyncTask<String, Void, ArrayList<String>> {
    public MovieFinderFragment listener;

    /**
     * A failed request or an unreadable reply gives an empty list.
     */
    @Override
    public ArrayList<String> doInBackground(String... links) {
        ArrayList<String> suggestions = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(links[0]).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray words = new JSONArray(out.toString("UTF-8")).getJSONArray(1);
                for (int i = 0; i < words.length(); i++) {
                    suggestions.add(words.getString(i));
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return suggestions;
    }

    @Override
    public void onPostExecute(ArrayList<String> suggestions) {
        if (listener != null) {
            listener.showSuggestions(suggestions);
        }
    }
}
