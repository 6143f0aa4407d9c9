/*
 * Runs the service search for the user's current place and building and hands the reply's "data"
 * object to one optional listener.
 */
package ru.talneren.superdom.presentation.model;

import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;

/**
 * Searches the services of the user's place; spaces in the query become '+'.
 */
public class ServiceSearchModel {

    public interface OnCompleteListener {
        void onComplete(JSONObject data);

        void onError();
    }

    private OnCompleteListener onCompleteListener;
    private final User user;

    public ServiceSearchModel() {
        user = MyApplication.getInstance().getUser_2();
    }

    /**
     * Passes the "data" object of the reply (items.pinned and items.all) to onComplete.
     */
    public void loadData(String query) {
        SimpleRequest request = new SimpleRequest();
        // Example: "  hot water " becomes "hot+water"; a null query sends an empty q, and only
        // spaces are changed.
        String q = query == null ? "" : query.trim().replace(" ", "+");
        // Place and building are read from the User at each call, so a change of place applies to
        // the next search.
        request.load(API.getBaseUrl() + "services/search?q=" + q + "&placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.execute();
        request.setOnPostExecute(response -> {
            // A null response, a non-2xx status or a body without "data" all end in onError.
            if (response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
                try {
                    JSONObject data = new JSONObject(response.getResult()).getJSONObject("data");
                    if (onCompleteListener != null) onCompleteListener.onComplete(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (onCompleteListener != null) onCompleteListener.onError();
                }
            } else {
                if (onCompleteListener != null) onCompleteListener.onError();
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }
}
