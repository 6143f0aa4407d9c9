/*
 * Fetches the current building's information from the server and reports the result through one
 * listener. The URL takes the place and building ids from the user read at construction, and the
 * reply arrives in SimpleRequest's post-execute callback. Success passes on the reply's data
 * object, and a non-2xx reply passes on its userMessages array. Every other failure passes null.
 * Without a listener the result is dropped.
 */
package ru.talneren.superdom.presentation.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;

/**
 * Loads the information page of the user's current building: description, cards, staff and
 * parameters.
 */
public class CurrentBuildingModel {

    /**
     * onError may receive null.
     */
    public interface OnCompleteListener {
        void onComplete(JSONObject data);

        void onError(JSONArray userMessages);
    }

    private OnCompleteListener onCompleteListener;
    private final User user;

    public CurrentBuildingModel() {
        user = MyApplication.getInstance().getUser_2();
    }

    /**
     * Passes the "data" object of the reply to onComplete. A server error passes its userMessages,
     * any other failure passes null.
     */
    public void loadCurrentBuilding() {
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "currentbuilding?placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.execute();
        request.setOnPostExecute(response -> {
            // Any status from 200 to 299 counts as success, but the body still has to parse.
            if (response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
                try {
                    // A body that is not JSON, or has no data object, throws here and reports
                    // onError(null).
                    JSONObject data = new JSONObject(response.getResult()).getJSONObject("data");
                    if (onCompleteListener != null) onCompleteListener.onComplete(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (onCompleteListener != null) onCompleteListener.onError(null);
                }
            } else if (response != null) {
                JSONArray messages = null;
                try {
                    // optJSONArray gives null when the key is missing or is not an array. A body
                    // that is not JSON leaves messages null through the catch.
                    messages = new JSONObject(response.getResult()).optJSONArray("userMessages");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (onCompleteListener != null) onCompleteListener.onError(messages);
            } else {
                // A null response also reports null.
                if (onCompleteListener != null) onCompleteListener.onError(null);
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }
}
