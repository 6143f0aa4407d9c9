/*
 * Gives each connection that Volley opens the same header set that SimpleRequest sends, so both
 * HTTP stacks identify the app, theme, place, building and token in the same way.
 */
package ru.talneren.superdom.core.http;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Volley's HttpURLConnection stack, with the app's API headers on every connection.
 */
public class CustomHurlStack extends HurlStack {

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = super.createConnection(url);
        // The headers are rebuilt for each connection, so a changed token or place applies from
        // the next request on.
        for (Map.Entry<String, String> header : SimpleRequest.appHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }
}
