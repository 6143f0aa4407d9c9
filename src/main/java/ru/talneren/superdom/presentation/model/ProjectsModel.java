/*
 * Wraps the public-zone project requests, each sent with its own SimpleRequest and answered
 * through one optional listener per request. Success is decided by isOk; sendCoordinates,
 * loadRegions and loadProjects pass the parsed body to onComplete and route both a failed status
 * and an unparsable body to onError. The region id kept in the private "User" preferences links
 * the calls: saveRegion writes it, updateRegion reports it and sendCoordinates adds it to its URL.
 * loadCallbackForm only fires a GET and reads nothing back.
 */
package ru.talneren.superdom.presentation.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;

/**
 * Requests of the public-zone projects tab: the main info for the user's position, the regions,
 * the projects of a region (paged, with an optional filter query) and the mortgage call-back
 * request. The chosen region is remembered between launches.
 */
public class ProjectsModel {

    /**
     * Preference file and key of the remembered region; sendCoordinates, saveRegion and
     * updateRegion all use this same pair.
     */
    private static final String PREFS = "User";
    private static final String REGION = "pzCurrentRegion";

    public interface OnCoordinatesSendCompleteListener {
        void onComplete(JSONObject response);

        void onError();
    }

    public interface OnLoadRegionsCompleteListener {
        void onComplete(JSONObject response);

        void onError(String error);
    }

    public interface OnLoadProjectsCompleteListener {
        void onComplete(JSONObject response);

        void onError(String error);
    }

    public interface OnMortageSendCompleteListener {
        void onComplete(String message);

        void onError(String title, String message);

        void onError(String title, JSONArray messages);
    }

    public interface OnUpdateRegionListener {
        void onUpdate(String id);
    }

    private OnCoordinatesSendCompleteListener onCoordinatesSendCompleteListener;
    private OnLoadRegionsCompleteListener onLoadRegionsCompleteListener;
    private OnLoadProjectsCompleteListener onLoadProjectsCompleteListener;
    private OnMortageSendCompleteListener onMortageSendCompleteListener;
    private OnUpdateRegionListener updateRegionListener;

    /**
     * Shared success test of every callback here: a null response counts as failure, as does any
     * status outside 200–299.
     */
    private static boolean isOk(SimpleRequest.Response response) {
        return response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300;
    }

    /**
     * Looked up at each call from the application resources, so error texts follow the current
     * locale.
     */
    private static String connectionError() {
        return MyApplication.getContext().getResources().getString(R.string.connection_error);
    }

    public void sendCoordinates(double lat, double lng) {
        // Default "" means that with no saved region the URL ends in "regionId=" with an empty
        // value.
        String region = MyApplication.getContext().getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE)
                .getString(REGION, "");
        JSONObject body = new JSONObject();
        try {
            body.put("latitude", lat);
            body.put("longitude", lng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + "showcase/coordinates?regionId=" + region);
        request.setStringBody(body.toString());
        request.execute();
        request.setOnPostExecute(response -> {
            // On success the return skips onError; a JSONException falls through to the shared
            // onError below, just like a failed status.
            if (isOk(response)) {
                try {
                    JSONObject json = new JSONObject(response.getResult());
                    if (onCoordinatesSendCompleteListener != null) onCoordinatesSendCompleteListener.onComplete(json);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (onCoordinatesSendCompleteListener != null) onCoordinatesSendCompleteListener.onError();
        });
    }

    public void setOnCoordinatesSendCompleteListener(OnCoordinatesSendCompleteListener listener) {
        onCoordinatesSendCompleteListener = listener;
    }

    public void loadRegions() {
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "showcase/regions");
        request.execute();
        request.setOnPostExecute(response -> {
            if (isOk(response)) {
                try {
                    JSONObject json = new JSONObject(response.getResult());
                    if (onLoadRegionsCompleteListener != null) onLoadRegionsCompleteListener.onComplete(json);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The error text is always the generic connection error, whether the request failed or
            // the body did not parse.
            if (onLoadRegionsCompleteListener != null) onLoadRegionsCompleteListener.onError(connectionError());
        });
    }

    public void setOnLoadRegionsCompleteListener(OnLoadRegionsCompleteListener listener) {
        onLoadRegionsCompleteListener = listener;
    }

    /**
     * query is a ready "key=value&..." filter string, or empty.
     */
    public void loadProjects(String regionId, int fromRow, String query) {
        // Example: regionId "7", fromRow 20, query "?rooms=2" gives
        // ...showcase/building-projects?regionId=7&fromRow=20&rooms=2; a null regionId leaves the
        // value empty.
        StringBuilder url = new StringBuilder(API.getBaseUrl())
                .append("showcase/building-projects?regionId=").append(regionId == null ? "" : regionId)
                .append("&fromRow=").append(fromRow);
        if (query != null && !query.isEmpty()) {
            // One leading '?' or '&' is dropped so the filter joins with a single '&'; any further
            // leading separator stays.
            url.append('&').append(query.startsWith("?") || query.startsWith("&") ? query.substring(1) : query);
        }
        SimpleRequest request = new SimpleRequest();
        request.load(url.toString());
        request.execute();
        request.setOnPostExecute(response -> {
            if (isOk(response)) {
                try {
                    JSONObject json = new JSONObject(response.getResult());
                    if (onLoadProjectsCompleteListener != null) onLoadProjectsCompleteListener.onComplete(json);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (onLoadProjectsCompleteListener != null) onLoadProjectsCompleteListener.onError(connectionError());
        });
    }

    public void setOnLoadProjectsCompleteListener(OnLoadProjectsCompleteListener listener) {
        onLoadProjectsCompleteListener = listener;
    }

    /**
     * Remembers the chosen region for the next launches and for the filters screen.
     */
    public void saveRegion(String id) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following updateRegion already sees the new id.
        MyApplication.getContext().getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE)
                .edit().putString(REGION, id).apply();
    }

    /**
     * Reports the remembered region, if any, to the update listener.
     */
    public void updateRegion() {
        // Unlike sendCoordinates this uses a null default, so nothing is reported until saveRegion
        // has run once; a saved empty id is still reported.
        String id = MyApplication.getContext().getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE)
                .getString(REGION, null);
        if (id != null && updateRegionListener != null) {
            updateRegionListener.onUpdate(id);
        }
    }

    public void setUpdateRegionListener(OnUpdateRegionListener listener) {
        updateRegionListener = listener;
    }

    /**
     * Sends a call-back request about a mortgage for the given phone.
     */
    public void sendMortage(String phone) {
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + "showcase/callback-request");
        request.setStringBody(body.toString());
        request.execute();
        request.setOnPostExecute(response -> {
            // Without a listener the reply is not examined at all.
            if (onMortageSendCompleteListener == null) return;
            if (isOk(response)) {
                // Default text for a reply without data.message; a successful status with an
                // unparsable body still reports success with this text.
                String message = "Заявка отправлена";
                try {
                    JSONObject data = new JSONObject(response.getResult()).optJSONObject("data");
                    if (data != null) message = data.optString("message", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onMortageSendCompleteListener.onComplete(message);
            } else if (response != null) {
                try {
                    // The error body is expected to carry userTitle and userMessages; otherwise a
                    // fixed title with the connection error text is reported.
                    JSONObject error = new JSONObject(response.getResult());
                    onMortageSendCompleteListener.onError(error.getString("userTitle"), error.getJSONArray("userMessages"));
                } catch (JSONException e) {
                    onMortageSendCompleteListener.onError("Ошибка", connectionError());
                }
            } else {
                onMortageSendCompleteListener.onError("Ошибка", connectionError());
            }
        });
    }

    public void setOnMortageSendCompleteListener(OnMortageSendCompleteListener listener) {
        onMortageSendCompleteListener = listener;
    }

    /**
     * Loads the call-back form so that it is cached for the request dialog.
     */
    public void loadCallbackForm() {
        // No post-execute handler is attached, so nothing in this class reads the reply.
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "publiczone/callback");
        request.execute();
    }
}
