/*
 * Wraps the server calls behind the create-customer screen: loading the statuses available for the
 * user's current place and building, posting a new customer, and reporting a share action.
 * loadStatuses reports to OnCompleteListener and sendCustomerData to OnSendDataCompleteListener;
 * sendCustomerShareResult has no callback. The User taken from the application at construction
 * supplies the place and building query parameters at the time each request is built.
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

public class CreateCustomerModel {

    public interface OnCompleteListener{
        /**
         * Receives the "data" object of the statuses reply. onError is currently always called
         * with null, so an implementation must not read from the array.
         */
        void onComplete(JSONObject statuses);
        void onError(JSONArray userMessage);
    }

    /**
     * The JSONArray overload carries the server's "userMessages"; the String overload carries the
     * connection_error resource text for every other failure.
     */
    public interface OnSendDataCompleteListener{
        void onComplete(JSONObject data);
        void onError(String userTitle, JSONArray userMessage);
        void onError(String userTitle, String userMessage);
    }

    private OnCompleteListener onCompleteListener;
    private OnSendDataCompleteListener onSendDataCompleteListener;

    private User user;

    public CreateCustomerModel(){
        user = MyApplication.getInstance().getUser_2();
    }

    public void loadStatuses(){
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "placetocustomerstatuses?placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.execute();
        request.setOnPostExecute(response -> {
            // A status outside 200 to 299, a null response or a body without a "data" object all
            // end in onError(null).
            if(response != null && (response.getHeaders().code() >= 200 && response.getHeaders().code() < 300)){
                try {
                    JSONObject data = new JSONObject(response.getResult()).getJSONObject("data");
                    if(onCompleteListener != null)onCompleteListener.onComplete(data);
                } catch (JSONException e) {
                    if(onCompleteListener != null)onCompleteListener.onError(null);
                    e.printStackTrace();
                }
            } else {
                if(onCompleteListener != null)onCompleteListener.onError(null);
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener){
        onCompleteListener = listener;
    }

    /**
     * The caller's JSON is sent unchanged as the body; this method adds only the place and
     * building query parameters.
     */
    public void sendCustomerData(JSONObject data){
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + "currentplace/customers" + "?" + "placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.setStringBody(data.toString());
        request.execute();
        request.setOnPostExecute(response -> {
            if(response != null && (response.getHeaders().code() >= 200 && response.getHeaders().code() < 300)){
                try {
                    JSONObject jsonResponse = new JSONObject(response.getResult());
                    if(onSendDataCompleteListener != null)onSendDataCompleteListener.onComplete(jsonResponse);
                } catch (JSONException e) {
                    if(onSendDataCompleteListener != null)
                        onSendDataCompleteListener.onError("Ошибка", MyApplication.getContext().getResources().getString(R.string.connection_error));
                    e.printStackTrace();
                }
            } else if(response != null){
                try {
                    JSONObject error = new JSONObject(response.getResult());
                    if(onSendDataCompleteListener != null)onSendDataCompleteListener.onError(error.getString("userTitle"), error.getJSONArray("userMessages"));
                } catch (JSONException e) {
                    if(onSendDataCompleteListener != null)onSendDataCompleteListener.onError("Ошибка", MyApplication.getContext().getResources().getString(R.string.connection_error));
                    e.printStackTrace();
                }
            } else {
                if(onSendDataCompleteListener != null)onSendDataCompleteListener.onError("Ошибка", MyApplication.getContext().getResources().getString(R.string.connection_error));
            }
        });
    }

    /**
     * A fire-and-forget POST to customers/{id}/share with no body, no place or building parameters
     * and no result handling.
     */
    public void sendCustomerShareResult(String id){
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + "currentplace/customers/" + id + "/share");
        request.execute();
    }

    public void setOnSendDataCompleteListener(OnSendDataCompleteListener listener){
        onSendDataCompleteListener = listener;
    }

}
