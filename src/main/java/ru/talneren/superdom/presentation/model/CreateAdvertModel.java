/*
 * Wraps the server calls behind the create- and edit-advert screens: loading reach types and
 * hints, uploading image files, calculating the cost, creating or updating an advert, and posting
 * an analytics event. Each call builds a SimpleRequest, executes it and registers a callback on
 * it. That callback checks the response and hands the parsed JSON, or an error, to the listener
 * field for that operation. The User fetched at construction supplies the current place and
 * building, which most URLs carry as query parameters.
 */
package ru.talneren.superdom.presentation.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData;

public class CreateAdvertModel {

    /**
     * Reports the cost text from the server's "data.message" field; onError carries no detail, so
     * the caller shows its own message.
     */
    public interface OnCalculateSumCompleteListener{
        void onComplete(String message);
        void onError();
    }

    /**
     * The String overload carries a fixed local message for unreadable or missing responses; the
     * JSONArray overload carries the server's "userMessages" list from an error body.
     */
    public interface OnSendDataCompleteListener{
        void onSuccess(JSONObject response);
        void onError(String userTitle, String userMessage);
        void onError(String userTitle, JSONArray userMessage);
    }

    public interface OnUpdateAdvertCompleteListener{
        void onSuccess(JSONObject response);
        void onError(String userTitle, String userMessage);
        void onError(String userTitle, JSONArray userMessage);
    }

    /**
     * onSuccess receives the "name" the upload endpoint returned for the stored file, which the
     * caller can later pass in the images list of sendData or updateAdvert.
     */
    public interface OnSendFileCompleteListener{
        void onSuccess(String fileName);
        void onError();
    }

    public interface OnReachTypeLoadCompleteListener{
        void onSuccess(JSONObject response);
        void onError();
    }

    /**
     * Only success is ever delivered: loadHints drops failed or unparseable responses without
     * calling back.
     */
    public interface OnHintsLoadCompleteListener{
        void onComplete(JSONObject response);
    }

    /**
     * Each operation reports only to its own field; a setter replaces any earlier listener, and
     * while a field is null that operation's results are dropped.
     */
    private OnCalculateSumCompleteListener onCalculateSumCompleteListener;
    private OnSendDataCompleteListener onSendDataCompleteListener;
    private OnUpdateAdvertCompleteListener onUpdateAdvertCompleteListener;
    private OnReachTypeLoadCompleteListener onReachTypeLoadCompleteListener;
    private OnSendFileCompleteListener onSendFileCompleteListener;
    private OnHintsLoadCompleteListener onHintsLoadCompleteListener;

    /**
     * Read once in the constructor; getCurrentPlace and getCurrentBuilding are called again at the
     * time each request is built.
     */
    private User user;


    public CreateAdvertModel(){
        user = MyApplication.getInstance().getUser_2();
    }

    public void loadReachTypes(){
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "adverts/reach-type");
        request.execute();
        request.setOnPostExecute(response -> {
            // Success means a non-null response with a status from 200 to 299, so 204 passes and
            // 304 goes to onError. The whole body is then parsed as one object, and a parse
            // failure also ends in onError.
            if(response != null && (response.getHeaders().code() >= 200 && response.getHeaders().code() < 300)){
                try {
                    JSONObject data = new JSONObject(response.getResult());
                    if(onReachTypeLoadCompleteListener != null){
                        onReachTypeLoadCompleteListener.onSuccess(data);
                    }
                } catch (JSONException e) {
                    if(onReachTypeLoadCompleteListener != null){
                        onReachTypeLoadCompleteListener.onError();
                    }
                    e.printStackTrace();
                }
            } else {
                if(onReachTypeLoadCompleteListener != null){
                    onReachTypeLoadCompleteListener.onError();
                }
            }
        });
    }

    public void setOnReachTypeLoadCompleteListener(OnReachTypeLoadCompleteListener listener){
        onReachTypeLoadCompleteListener = listener;
    }

    /**
     * Sends the file as a multipart POST to the uploads URL and reports only the outcome of the
     * first item in the reply.
     */
    public void sendFileToServer(File file){
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getUploadsUrl());
        request.setMultipartFile(file);
        request.execute();
        request.setOnPostExecute(response -> {
            // The HTTP status is not checked here; success is judged only from the body fields.
            if (response != null){
                try{
                    JSONObject object = new JSONObject(response.getResult());
                    if(object.getString("status").equals("OK")){
                        JSONArray items = object.getJSONArray("items");
                        // Only the first entry is read. An empty "items" array makes
                        // getJSONObject(0) throw JSONException, which ends in onError.
                        JSONObject fileData = items.getJSONObject(0);
                        // "success" is compared as the string "true", so any other value, for
                        // example "false", goes to onError.
                        if(fileData.getString("success").equals("true")){
                            if(onSendFileCompleteListener != null){
                                onSendFileCompleteListener.onSuccess(fileData.getString("name"));
                            }
                        } else {
                            if(onSendFileCompleteListener != null){
                                onSendFileCompleteListener.onError();
                            }
                        }
                    } else {
                        if(onSendFileCompleteListener != null){
                            onSendFileCompleteListener.onError();
                        }
                    }
                } catch (JSONException e){
                    if(onSendFileCompleteListener != null){
                        onSendFileCompleteListener.onError();
                    }
                    e.printStackTrace();
                }
            } else {
                if(onSendFileCompleteListener != null){
                    onSendFileCompleteListener.onError();
                }
            }
        });
    }

    public void setOnSendFileCompleteListener(OnSendFileCompleteListener listener){
        onSendFileCompleteListener = listener;
    }

    /**
     * Sends the category, reach type, place and building in the JSON body and reports the server's
     * cost message.
     */
    public void calculateSum(int advertCategoryId, int advertReachTypeId, String placeId, String buildingId) {
        JSONObject body = new JSONObject();
        try {
            // A put failure is only printed, and the body built so far is still sent.
            body.put("advertCategoryId", advertCategoryId);
            body.put("advertReachTypeId", advertReachTypeId);
            body.put("placeId", placeId);
            body.put("buildingId", buildingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SimpleRequest request = new SimpleRequest();
        // The query string uses the user's current place and building, while the body uses the
        // ones passed in, so both pairs reach the server.
        request.load("POST", API.getBaseUrl() + "adverts/cost?" + "placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.setStringBody(body.toString());
        request.execute();
        request.setOnPostExecute(response -> {
            if(response != null && (response.getHeaders().code() >= 200 && response.getHeaders().code() < 300)){
                try {
                    JSONObject answer = new JSONObject(response.getResult()).getJSONObject("data");
                    if(onCalculateSumCompleteListener != null)onCalculateSumCompleteListener.onComplete(answer.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(onCalculateSumCompleteListener != null)onCalculateSumCompleteListener.onError();
                }
            } else {
                if(onCalculateSumCompleteListener != null)onCalculateSumCompleteListener.onError();
            }
        });
    }

    public void setOnCalculateSumCompleteListener(OnCalculateSumCompleteListener listener){
        onCalculateSumCompleteListener = listener;
    }

    /**
     * Posts a new advert built from the form fields; isTotalFree is not put in the body.
     */
    public void sendData(boolean isTotalFree, String title, String description, Double price, int advertCategoryId, int advertReachTypeId, ArrayList<String> images, String placeId, String buildingId) {

        JSONObject body = new JSONObject();
        JSONArray imagesJSON = new JSONArray();
        try {
            body.put("title", title);
            body.put("description", description);
            // With org.json a null price removes the key, and a NaN or infinite Double throws
            // JSONException. In that case the later fields and images are never added, but the
            // partial body is still sent.
            body.put("price", price);
            body.put("advertCategoryId", advertCategoryId);
            body.put("advertReachTypeId", advertReachTypeId);

            body.put("buildingId", buildingId);
            body.put("placeId", placeId);

            // Empty names are skipped, so ["a.jpg", "", "b.jpg"] becomes ["a.jpg","b.jpg"]. A null
            // list or a null element throws NullPointerException, which the JSONException catch
            // does not handle.
            for (int i = 0; i < images.size(); i++) {
                if(!images.get(i).isEmpty())imagesJSON.put(images.get(i));
            }

            body.put("images", imagesJSON);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + "adverts" + "?" + "placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.setStringBody(body.toString());
        request.execute();
        // There are four outcomes. A 2xx status gives onSuccess with the whole body. Another
        // status gives the server's "userTitle" and "userMessages". An unparseable body gives a
        // fixed "cannot process the result" message. No response gives a fixed "server
        // unavailable" message.
        request.setOnPostExecute(response -> {
            if(response != null){
                if(response.getHeaders().code() >= 200 && response.getHeaders().code() < 300){
                    try {
                        JSONObject jsonResponse = new JSONObject(response.getResult());
                        if(onSendDataCompleteListener != null)onSendDataCompleteListener.onSuccess(jsonResponse);
                    } catch (JSONException e) {
                        if(onSendDataCompleteListener != null)
                            onSendDataCompleteListener.onError("Ошибка", "Не удалось обработать результат, повторите попытку позже");
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject error = new JSONObject(response.getResult());
                        if(onSendDataCompleteListener != null)onSendDataCompleteListener.onError(error.getString("userTitle"), error.getJSONArray("userMessages"));
                    } catch (JSONException e) {
                        if(onSendDataCompleteListener != null)onSendDataCompleteListener.onError("Ошибка", "Не удалось обработать результат, повторите попытку позже");
                        e.printStackTrace();
                    }
                }
            } else {
                if(onSendDataCompleteListener != null)onSendDataCompleteListener.onError("Ошибка", "Сервер временно недоступен, повторите попытку позже");
            }
        });
    }

    public void setOnSendDataCompleteListener(OnSendDataCompleteListener listener){
        onSendDataCompleteListener = listener;
    }

    /**
     * These getters read through to the User captured at construction, so they reflect its current
     * state.
     */
    public  List<CurrentCustomerPlaceData> getUserPlaces(){
        return user.getUserPlaces();
    }

    public String getCurrentPlaceId(){
        return user.getCurrentPlace();
    }

    public String getCurrentBuildingId(){
        return user.getCurrentBuilding();
    }

    /**
     * Edits an existing advert with PUT to adverts/{advertId}. Only the title, description, price
     * and non-empty image names are sent; the category and reach type stay unchanged.
     */
    public void updateAdvert(String advertId, String title, String description, Double price,
                             ArrayList<String> images){
        JSONObject body = new JSONObject();
        JSONArray imagesJSON = new JSONArray();
        try {
            body.put("title", title);
            body.put("description", description);
            body.put("price", price);
            for (int i = 0; i < images.size(); i++) {
                if(!images.get(i).isEmpty())imagesJSON.put(images.get(i));
            }
            body.put("images", imagesJSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SimpleRequest request = new SimpleRequest();
        request.load("PUT", API.getBaseUrl() + "adverts/" + advertId +
                "?" + "placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.setStringBody(body.toString());
        request.execute();
        // Maps outcomes to onSuccess and the two onError forms just as sendData does, but reports
        // to the update listener.
        request.setOnPostExecute(response -> {
            if(response != null) {
                if(response.getHeaders().code() >= 200 && response.getHeaders().code() < 300){
                    try {
                        JSONObject jsonResponse = new JSONObject(response.getResult());
                        if(onUpdateAdvertCompleteListener != null)onUpdateAdvertCompleteListener.onSuccess(jsonResponse);
                    } catch (JSONException e) {
                        if(onUpdateAdvertCompleteListener != null)
                            onUpdateAdvertCompleteListener.onError("Ошибка", "Не удалось обработать результат, повторите попытку позже");
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject error = new JSONObject(response.getResult());
                        if(onUpdateAdvertCompleteListener != null)onUpdateAdvertCompleteListener.onError(error.getString("userTitle"), error.getJSONArray("userMessages"));
                    } catch (JSONException e) {
                        if(onUpdateAdvertCompleteListener != null)onUpdateAdvertCompleteListener.onError("Ошибка", "Не удалось обработать результат, повторите попытку позже");
                        e.printStackTrace();
                    }
                }
            } else {
                if(onUpdateAdvertCompleteListener != null)onUpdateAdvertCompleteListener.onError("Ошибка", "Сервер временно недоступен, повторите попытку позже");
            }
        });
    }

    public void setOnUpdateAdvertCompleteListener(OnUpdateAdvertCompleteListener listener){
        onUpdateAdvertCompleteListener = listener;
    }

    /**
     * Fetches hints for one category with a GET to adverts/smartHint/{categoryId} and passes the
     * whole parsed body on.
     */
    public void loadHints(int categoryId){
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "adverts/smartHint/" + categoryId);
        request.execute();
        request.setOnPostExecute(response -> {
            if(response != null && (response.getHeaders().code() >= 200 && response.getHeaders().code() < 300)){
                try {
                    JSONObject data = new JSONObject(response.getResult());
                    if(onHintsLoadCompleteListener != null)onHintsLoadCompleteListener.onComplete(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setOnHintsLoadCompleteListener(OnHintsLoadCompleteListener listener){
        onHintsLoadCompleteListener = listener;
    }

    /**
     * Posts a "createInit" event for target "advert" to the metrics endpoint. No callback is
     * registered, so the result is ignored.
     */
    public void sendAnalytics(int customerId){
        JSONObject body = new JSONObject();
        try {
            body.put("target", "advert");
            body.put("action", "createInit");
            body.put("targetId", customerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + "metrics");
        request.setStringBody(body.toString());
        request.execute();
    }

}
