/*
 * Each request is set up with load and the setters, then execute. execute builds the app headers
 * on the calling thread and runs the OkHttp call on a shared daemon thread pool. The result is
 * posted back to the main looper, where it is stored and handed to the current listener. A
 * listener set after the result has arrived gets it through a later posted task. Replies with a
 * non-2xx status still arrive as a Response; only IOException or RuntimeException during the call
 * gives null.
 */
package ru.talneren.superdom.core.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;

/**
 * One HTTP call made off the main thread. The result is handed to the OnPostExecute listener on
 * the main thread, never before the current main-thread task ends, so the listener may be set
 * after execute(). A null Response means the server could not be reached.
 */
public class SimpleRequest {

    /**
     * Media type for string bodies and for the empty body sent with methods other than GET or
     * HEAD.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client is shared by all requests so OkHttp can pool connections. Reads and writes time
     * out after 60 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * The threads are daemons, so a pending request does not keep the process alive. The cached
     * pool adds a thread for each concurrent call and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "SimpleRequest");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * finish and the delayed delivery run through this handler on the main thread. Because of
     * that, finished, response and the listener change there, provided setOnPostExecute is also
     * called on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String method = "GET";
    private String url;
    private String stringBody;
    private File multipartFile;

    private OnPostExecute onPostExecute;
    private boolean finished;
    private Response response;

    public void load(String url) {
        this.url = url;
    }

    /**
     * The method string goes to OkHttp unchanged, e.g. "POST" or "DELETE".
     */
    public void load(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public void setStringBody(String stringBody) {
        this.stringBody = stringBody;
    }

    public void setMultipartFile(File multipartFile) {
        this.multipartFile = multipartFile;
    }

    public void setOnPostExecute(OnPostExecute onPostExecute) {
        this.onPostExecute = onPostExecute;
        // When the result is already in, delivery is posted rather than run inline, so the
        // listener never runs inside the caller's current task.
        if (finished) {
            mainHandler.post(this::deliver);
        }
    }

    public void execute() {
        // The headers are taken here, before the hand-off, so the worker thread never reads the
        // application or user state.
        Map<String, String> headers = appHeaders();
        EXECUTOR.execute(() -> finish(perform(headers)));
    }

    public void executeWithoutContext() {
        execute();
    }

    /**
     * The body is read fully into a string, or "" when there is none. Any IOException or
     * RuntimeException gives null, the same as an unreachable server. OkHttp throws one, for
     * example, for a malformed URL or a body that does not suit the method.
     */
    private Response perform(Map<String, String> headers) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            builder.method(method, buildBody());
            okhttp3.Response httpResponse = CLIENT.newCall(builder.build()).execute();
            ResponseBody body = httpResponse.body();
            String result = body != null ? body.string() : "";
            // The kept okhttp3.Response is already closed, but its status code and headers remain
            // readable.
            httpResponse.close();
            return new Response(httpResponse, result);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The multipart file takes precedence over the string body. Without either, GET and HEAD get
     * no body and every other method gets an empty JSON body, since OkHttp requires one for
     * methods like POST or PUT.
     */
    private RequestBody buildBody() {
        if (multipartFile != null) {
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(".", multipartFile.getName(),
                            RequestBody.create(MediaType.parse("multipart/form-data"), multipartFile))
                    .build();
        }
        if (stringBody != null) {
            return RequestBody.create(JSON, stringBody);
        }
        if (method.equals("GET") || method.equals("HEAD")) {
            return null;
        }
        return RequestBody.create(JSON, "");
    }

    private void finish(Response result) {
        // The result is stored and finished is set inside the posted task, so they change only on
        // the main thread and in order with setOnPostExecute.
        mainHandler.post(() -> {
            response = result;
            finished = true;
            deliver();
        });
    }

    private void deliver() {
        if (onPostExecute != null) {
            // The listener is cleared before it is called, so it gets each result once; a new
            // listener set afterwards gets the same result again.
            OnPostExecute listener = onPostExecute;
            onPostExecute = null;
            listener.setOnPostExecute(response);
        }
    }

    /**
     * The headers every API call carries, as the Retrofit interceptor sends them.
     */
    static Map<String, String> appHeaders() {
        MyApplication application = MyApplication.getInstance();
        User user = application.getUser_2();
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("TimeZone", TimeZone.getDefault().getID());
        headers.put("AppName", application.getString(R.string.app_key));
        headers.put("AppVersion", application.getAppVersion());
        headers.put("AppTheme", application.isNightModeEnabled() ? "dark" : "light");
        headers.put("placeId", user.getCurrentPlace());
        // unauthorizedToken is sent only when the user's token is empty. Authorization is sent in
        // every case, even when it is empty.
        if (user.getToken().isEmpty()) {
            headers.put("unauthorizedToken", user.getUnAuthorizedToken());
        }
        headers.put("buildingId", user.getCurrentBuilding());
        headers.put("Authorization", user.getToken());
        return headers;
    }

    public interface OnPostExecute {
        void setOnPostExecute(Response response);
    }

    public static class Response {

        /**
         * Holds the whole closed OkHttp response; callers read the status code from it.
         */
        private final okhttp3.Response headers;
        private final String result;

        Response(okhttp3.Response headers, String result) {
            this.headers = headers;
            this.result = result;
        }

        public okhttp3.Response getHeaders() {
            return headers;
        }

        public String getResult() {
            return result;
        }
    }
}
