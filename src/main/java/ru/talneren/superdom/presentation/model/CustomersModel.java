/*
 * Fetches the people registered at the current place and building, and reports through one
 * listener. Success passes on the whole parsed reply, so callers read its data object themselves.
 * A non-2xx status, a null response and a body that is not JSON all call onError with no details.
 * Without a listener the result is dropped.
 */
package ru.talneren.superdom.presentation.model;

import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;

/**
 * Loads the people registered at the user's current place, grouped by their status there.
 */
public class CustomersModel {

    public interface OnLoadDataCompleteListener {
        void onSuccess(JSONObject response);

        void onError();
    }

    private OnLoadDataCompleteListener onLoadDataCompleteListener;
    private final User user;

    public CustomersModel() {
        user = MyApplication.getInstance().getUser_2();
    }

    /**
     * Passes the whole reply (with its "data" object) to onSuccess; any failure calls onError.
     */
    public void loadData() {
        SimpleRequest request = new SimpleRequest();
        // The place and building ids are read from the stored user when the call is made.
        request.load(API.getBaseUrl() + "currentplace/customers?placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.execute();
        request.setOnPostExecute(response -> {
            if (response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
                try {
                    // This only checks that the body is a JSON object; a missing data key is not
                    // detected here.
                    JSONObject json = new JSONObject(response.getResult());
                    if (onLoadDataCompleteListener != null) onLoadDataCompleteListener.onSuccess(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (onLoadDataCompleteListener != null) onLoadDataCompleteListener.onError();
                }
            } else {
                // Non-2xx and null replies are not told apart.
                if (onLoadDataCompleteListener != null) onLoadDataCompleteListener.onError();
            }
        });
    }

    public void setOnLoadDataCompleteListener(OnLoadDataCompleteListener listener) {
        onLoadDataCompleteListener = listener;
    }
}
