/*
 * Wraps the requests of one appeal's details screen, each with its own listener field. eventUrl
 * builds every URL except the reopen one from a target id, a scope type and an optional action,
 * and switches between the targets and orders paths. loadData and loadBadges check locked when the
 * reply arrives, so lockDataLoad silences both until the next loadData clears it. Reopen and
 * cancel replies are delivered regardless of the lock. Both report either the server's title and
 * message array, or a fixed title with the connection error text.
 */
package ru.talneren.superdom.presentation.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;

/**
 * Requests of an appeal (order) details screen: the details, the chat badge, cancelling, reopening
 * and marking as read. A scopeTypeId of -1 addresses a "target" instead of an order. After
 * lockDataLoad no further results are delivered.
 */
public class EventDetailsModel {

    /**
     * onError covers a null reply, a non-2xx status and a body without a data object alike.
     */
    public interface OnLoadDataCompleteListener {
        void onComplete(JSONObject data);

        void onError();
    }

    public interface OnUpdateBagesCompleteListener {
        void onComplete(JSONObject data);

        void onError();
    }

    /**
     * The first onError carries the server's messages; the second carries a single fallback text.
     */
    public interface OnReopenCompleteListener {
        void onComplete();

        void onError(String title, JSONArray messages);

        void onError(String title, String message);
    }

    public interface OnCancelCompleteListener {
        void onComplete();

        void onError(String title, JSONArray messages);

        void onError(String title, String message);
    }

    private final User user;
    /**
     * Read inside the reply callbacks, so it also affects requests already sent when it changes.
     */
    private boolean locked = false;
    private OnLoadDataCompleteListener onLoadDataCompleteListener;
    private OnUpdateBagesCompleteListener onUpdateBagesCompleteListener;
    private OnReopenCompleteListener onReopenCompleteListener;
    private OnCancelCompleteListener onCancelCompleteListener;

    public EventDetailsModel() {
        user = MyApplication.getInstance().getUser_2();
    }

    /**
     * For targetId "15": scope -1 with action "badges" gives targets/15/badges, and scope 2 with
     * no action gives orders/15?scopeTypeId=2. Target URLs carry no query.
     */
    private static String eventUrl(String targetId, int scopeTypeId, String action) {
        String base = scopeTypeId == -1
                ? API.getBaseUrl() + "targets/" + targetId
                : API.getBaseUrl() + "orders/" + targetId;
        if (action != null) base += "/" + action;
        return scopeTypeId == -1 ? base : base + "?scopeTypeId=" + scopeTypeId;
    }

    /**
     * Null means no reply, and only codes 200 to 299 count as success.
     */
    private static boolean isOk(SimpleRequest.Response response) {
        return response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300;
    }

    private static String connectionError() {
        return MyApplication.getContext().getResources().getString(R.string.connection_error);
    }

    public String getUserAvatar() {
        return user.getAvatar();
    }

    public void lockDataLoad() {
        locked = true;
    }

    public void loadData(String targetId, int scopeTypeId) {
        // Clears an earlier lock, so this reply and later badge replies are delivered again.
        locked = false;
        SimpleRequest request = new SimpleRequest();
        request.load(eventUrl(targetId, scopeTypeId, null));
        request.execute();
        request.setOnPostExecute(response -> {
            // With no listener the reply is ignored, and the lock is checked before the status.
            if (locked || onLoadDataCompleteListener == null) return;
            if (isOk(response)) {
                try {
                    onLoadDataCompleteListener.onComplete(new JSONObject(response.getResult()).getJSONObject("data"));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            onLoadDataCompleteListener.onError();
        });
    }

    public void setOnLoadDataCompleteListener(OnLoadDataCompleteListener listener) {
        onLoadDataCompleteListener = listener;
    }

    /**
     * Does not clear the lock, so after lockDataLoad it stays silent until loadData runs again.
     */
    public void loadBadges(String targetId, int scopeTypeId) {
        SimpleRequest request = new SimpleRequest();
        request.load(eventUrl(targetId, scopeTypeId, "badges"));
        request.execute();
        request.setOnPostExecute(response -> {
            if (locked || onUpdateBagesCompleteListener == null) return;
            if (isOk(response)) {
                try {
                    onUpdateBagesCompleteListener.onComplete(new JSONObject(response.getResult()).getJSONObject("data"));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            onUpdateBagesCompleteListener.onError();
        });
    }

    public void setOnUpdateBagesCompleteListener(OnUpdateBagesCompleteListener listener) {
        onUpdateBagesCompleteListener = listener;
    }

    /**
     * Always uses the orders path, whatever the scope, and sends the reason in a JSON object body.
     */
    public void reopenOrder(String targetId, String reason) {
        JSONObject body = new JSONObject();
        try {
            body.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + "orders/" + targetId + "/reopen");
        request.setStringBody(body.toString());
        request.execute();
        request.setOnPostExecute(response -> {
            if (onReopenCompleteListener == null) return;
            if (isOk(response)) {
                onReopenCompleteListener.onComplete();
            } else if (response != null) {
                try {
                    JSONObject error = new JSONObject(response.getResult());
                    // Both userTitle and userMessages must be present. If either is missing, the
                    // catch falls back to the fixed title and the connection error text.
                    onReopenCompleteListener.onError(error.getString("userTitle"), error.getJSONArray("userMessages"));
                } catch (JSONException e) {
                    onReopenCompleteListener.onError("Ошибка", connectionError());
                }
            } else {
                onReopenCompleteListener.onError("Ошибка", connectionError());
            }
        });
    }

    public void setOnReopenCompleteListener(OnReopenCompleteListener listener) {
        onReopenCompleteListener = listener;
    }

    public void sendCancel(String targetId, int scopeTypeId) {
        SimpleRequest request = new SimpleRequest();
        // Uses the scope-aware URL, so with scope -1 it posts to targets/id/cancel.
        request.load("POST", eventUrl(targetId, scopeTypeId, "cancel"));
        request.execute();
        request.setOnPostExecute(response -> {
            // This reply is delivered even after lockDataLoad.
            if (onCancelCompleteListener == null) return;
            if (isOk(response)) {
                onCancelCompleteListener.onComplete();
            } else if (response != null) {
                try {
                    JSONObject error = new JSONObject(response.getResult());
                    onCancelCompleteListener.onError(error.getString("userTitle"), error.getJSONArray("userMessages"));
                } catch (JSONException e) {
                    onCancelCompleteListener.onError("Ошибка", connectionError());
                }
            } else {
                onCancelCompleteListener.onError("Ошибка", connectionError());
            }
        });
    }

    public void setOnCancelCompleteListener(OnCancelCompleteListener listener) {
        onCancelCompleteListener = listener;
    }

    /**
     * Marks the appeal as read; the result is not reported.
     */
    public void setEventRead(String targetId, int scopeTypeId) {
        SimpleRequest request = new SimpleRequest();
        // No callback is set, so neither success nor failure is seen.
        request.load("PUT", eventUrl(targetId, scopeTypeId, "viewed"));
        request.execute();
    }
}
