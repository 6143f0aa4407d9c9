package ru.talneren.superdom.data.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.core.page.SocketUtil;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData;

/**
 * The account of the person using the app. Every value lives in the "User" preferences, so any
 * number of User objects see the same account.
 * <p>
 * Places come from GET current-customer/places:
 * {"data": {"places": [{"placeId", "buildingId", "buildingTitle", "address", "placeBadges",
 * "isCarAllowed", "isPaymentAutomatically"}], "parkingPlaces": [same], "registrations": [...],
 * "actions": [{"name": "agreementAccept" | "applicationRate" | "applicationUpdate", "title"}]}}
 */
public class User {

    private static final String PREFS = "User";
    private static final String ID = "id";
    private static final String TOKEN = "token";
    private static final String UNAUTHORIZED_TOKEN = "unauthorizedToken";
    private static final String PHONE = "phone";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String MIDDLE_NAME = "middleName";
    private static final String SHORT_NAME = "shortName";
    private static final String AVATAR = "avatar";
    private static final String PASSWORD = "password";
    private static final String HAS_PASSWORD = "hasPassword";
    private static final String CURRENT_PLACE = "currentPlace";
    private static final String CURRENT_BUILDING = "currentBuilding";
    private static final String PLACES = "places";
    private static final String PARKING_PLACES = "parkingPlaces";
    private static final String SUBSCRIBE = "subscribe";
    private static final String FCM_TOKEN = "fcmToken";
    private static final String NEED_START_PUBLICZONE = "needStartPubliczone";
    private static final String AVAILABLE_PUBLICZONE = "availablePubliczone";
    private static final String NEED_AUTH_ON_FAVORITES = "needAuthOnFavorites";
    private static final String NEED_REQUEST_NAME_AND_EMAIL = "needRequestNameAndEmailInPublicZone";
    private static final String PZ_CURRENT_REGION = "pzCurrentRegion";

    /**
     * The application in which the personal area has loaded its places.
     */
    private static MyApplication placesLoadedIn;

    private final SharedPreferences prefs;

    public User() {
        prefs = MyApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void createUser(String customerId, String token) {
        prefs.edit().putString(ID, customerId).putString(TOKEN, token).apply();
    }

    /**
     * Forgets the account. Public-zone settings, the unauthorized token and the FCM token stay.
     */
    public void clearUser() {
        prefs.edit()
                .remove(ID).remove(TOKEN).remove(PHONE)
                .remove(FIRST_NAME).remove(LAST_NAME).remove(MIDDLE_NAME).remove(SHORT_NAME)
                .remove(AVATAR).remove(PASSWORD).remove(HAS_PASSWORD)
                .remove(CURRENT_PLACE).remove(CURRENT_BUILDING)
                .remove(PLACES).remove(PARKING_PLACES).remove(SUBSCRIBE)
                .apply();
        placesLoadedIn = null;
    }

    public String getId() {
        return prefs.getString(ID, "");
    }

    public String getToken() {
        return prefs.getString(TOKEN, "");
    }

    public String getUnAuthorizedToken() {
        return prefs.getString(UNAUTHORIZED_TOKEN, "");
    }

    public String getUnauthorizedToken() {
        return getUnAuthorizedToken();
    }

    public void setUnauthorizedToken(String token) {
        prefs.edit().putString(UNAUTHORIZED_TOKEN, token).apply();
    }

    public String getPhone() {
        return prefs.getString(PHONE, "");
    }

    public String getFirstName() {
        return prefs.getString(FIRST_NAME, "");
    }

    public void setFirstName(String firstName) {
        prefs.edit().putString(FIRST_NAME, firstName).apply();
    }

    public String getLastName() {
        return prefs.getString(LAST_NAME, "");
    }

    public void setLastName(String lastName) {
        prefs.edit().putString(LAST_NAME, lastName).apply();
    }

    public String getMiddleName() {
        return prefs.getString(MIDDLE_NAME, "");
    }

    public void setMiddleName(String middleName) {
        prefs.edit().putString(MIDDLE_NAME, middleName).apply();
    }

    public String getShortName() {
        return prefs.getString(SHORT_NAME, "");
    }

    public void setShortName(String shortName) {
        prefs.edit().putString(SHORT_NAME, shortName).apply();
    }

    public String getAvatar() {
        return prefs.getString(AVATAR, "");
    }

    public void setAvatar(String avatar) {
        prefs.edit().putString(AVATAR, avatar).apply();
    }

    /**
     * The local PIN; "" when none is set.
     */
    public String getPassword() {
        return prefs.getString(PASSWORD, "");
    }

    public void setPassword(String password) {
        prefs.edit().putString(PASSWORD, password).apply();
    }

    /**
     * Whether the account has a server-side password.
     */
    public boolean getHasPassword() {
        return prefs.getBoolean(HAS_PASSWORD, false);
    }

    public void setHasPassword(boolean hasPassword) {
        prefs.edit().putBoolean(HAS_PASSWORD, hasPassword).apply();
    }

    public String getCurrentPlace() {
        return prefs.getString(CURRENT_PLACE, "");
    }

    public void setCurrentPlace(String placeId) {
        prefs.edit().putString(CURRENT_PLACE, placeId).apply();
    }

    public String getCurrentBuilding() {
        return prefs.getString(CURRENT_BUILDING, "");
    }

    public void setCurrentBuilding(String buildingId) {
        prefs.edit().putString(CURRENT_BUILDING, buildingId).apply();
    }

    public String getCurrentPlaceAddress() {
        JSONObject place = findCurrentPlace();
        return place == null ? "" : place.optString("address", "");
    }

    public Integer getCurrentPlaceBadge() {
        JSONObject place = findCurrentPlace();
        return place == null ? 0 : place.optInt("placeBadges", 0);
    }

    public boolean isCarAllowed() {
        JSONObject place = findCurrentPlace();
        return place != null && place.optBoolean("isCarAllowed", false);
    }

    public boolean isPaymentAutomatically() {
        JSONObject place = findCurrentPlace();
        return place != null && place.optBoolean("isPaymentAutomatically", false);
    }

    public List<CurrentCustomerPlaceData> getUserPlaces() {
        return parsePlaces(prefs.getString(PLACES, "[]"));
    }

    public List<CurrentCustomerPlaceData> getParkingPlaces() {
        return parsePlaces(prefs.getString(PARKING_PLACES, "[]"));
    }

    /**
     * True until the personal area has loaded the places in this run of the app.
     */
    public boolean isLKZoneNotStarted() {
        return placesLoadedIn != MyApplication.getInstance();
    }

    public String getSubscribe() {
        return prefs.getString(SUBSCRIBE, "");
    }

    public void setSubscribe(String subscribe) {
        prefs.edit().putString(SUBSCRIBE, subscribe).apply();
    }

    public void setFCMToken(String fcmToken) {
        prefs.edit().putString(FCM_TOKEN, fcmToken).apply();
    }

    public boolean isNeedStartPubliczone() {
        return prefs.getBoolean(NEED_START_PUBLICZONE, false);
    }

    public boolean getNeedStartPubliczone() {
        return isNeedStartPubliczone();
    }

    public void setNeedStartPubliczone(boolean needStartPubliczone) {
        prefs.edit().putBoolean(NEED_START_PUBLICZONE, needStartPubliczone).apply();
    }

    public Boolean isAvailablePubliczone() {
        return prefs.getBoolean(AVAILABLE_PUBLICZONE, false);
    }

    public void setAvailablePubliczone(boolean availablePubliczone) {
        prefs.edit().putBoolean(AVAILABLE_PUBLICZONE, availablePubliczone).apply();
    }

    public Boolean getNeedAuthOnFavorites() {
        return prefs.getBoolean(NEED_AUTH_ON_FAVORITES, false);
    }

    public void setNeedAuthOnFavorites(Boolean needAuthOnFavorites) {
        prefs.edit().putBoolean(NEED_AUTH_ON_FAVORITES, Boolean.TRUE.equals(needAuthOnFavorites)).apply();
    }

    public boolean getNeedRequestNameAndEmailInPublicZone() {
        return prefs.getBoolean(NEED_REQUEST_NAME_AND_EMAIL, false);
    }

    public void setNeedRequestNameAndEmailInPublicZone(boolean value) {
        prefs.edit().putBoolean(NEED_REQUEST_NAME_AND_EMAIL, value).apply();
    }

    public String getPzCurrentRegion() {
        return prefs.getString(PZ_CURRENT_REGION, null);
    }

    /**
     * Connects the app socket with the current token.
     */
    public void initSocket() {
        new SocketUtil().connect();
    }

    /**
     * Registers the FCM token for the personal area; the server's answer is kept as the
     * subscription.
     */
    public void sendFCMToken() {
        sendToken("subscribe", SUBSCRIBE);
    }

    /**
     * Registers the FCM token for the public zone.
     */
    public void sendShowCaseFCMToken() {
        sendToken("showcase/subscribe", null);
    }

    private void sendToken(String path, String resultKey) {
        String fcmToken = prefs.getString(FCM_TOKEN, "");
        if (fcmToken.isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("token", fcmToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + path);
        request.setStringBody(body.toString());
        request.execute();
        request.setOnPostExecute(response -> {
            if (resultKey == null || response == null || response.getHeaders().code() < 200
                    || response.getHeaders().code() >= 300) {
                return;
            }
            try {
                Object data = new JSONObject(response.getResult()).opt("data");
                prefs.edit().putString(resultKey, data == null ? "{}" : data.toString()).apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Loads the places of the account. The result goes to onLoaded (places, registrations), then
     * onNoPlaces or onSuccess, then the listener. onError: no answer or an error code;
     * onParseError: an answer that can't be read.
     */
    public void loadUserPlaces(OnLoadPlaceListener listener,
                               Runnable onSuccess,
                               Runnable onError,
                               Runnable onNoPlaces,
                               Runnable onParseError,
                               Function2<List<CurrentCustomerPlaceData>, List<CurrentCustomerRegistrationData>, Unit> onLoaded) {
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "current-customer/places");
        request.execute();
        request.setOnPostExecute(response -> {
            if (response == null || response.getHeaders().code() < 200 || response.getHeaders().code() >= 300) {
                run(onError);
                return;
            }
            JSONObject data;
            JSONArray places;
            try {
                data = new JSONObject(response.getResult()).getJSONObject("data");
                places = data.optJSONArray("places");
            } catch (JSONException e) {
                e.printStackTrace();
                run(onParseError);
                return;
            }
            if (places == null) {
                places = new JSONArray();
            }
            JSONArray parkingPlaces = data.optJSONArray("parkingPlaces");
            prefs.edit()
                    .putString(PLACES, places.toString())
                    .putString(PARKING_PLACES, parkingPlaces == null ? "[]" : parkingPlaces.toString())
                    .apply();
            if (places.length() > 0 && findCurrentPlace() == null) {
                JSONObject first = places.optJSONObject(0);
                setCurrentPlace(first.optString("placeId", ""));
                setCurrentBuilding(first.optString("buildingId", ""));
            }
            placesLoadedIn = MyApplication.getInstance();

            JSONArray registrations = data.optJSONArray("registrations");
            List<CurrentCustomerRegistrationData> registrationList = registrations == null
                    ? new ArrayList<>()
                    : new Gson().fromJson(registrations.toString(),
                    new TypeToken<List<CurrentCustomerRegistrationData>>() {}.getType());
            if (onLoaded != null) {
                onLoaded.invoke(getUserPlaces(), registrationList);
            }
            run(places.length() == 0 ? onNoPlaces : onSuccess);

            if (listener != null) {
                JSONArray actions = data.optJSONArray("actions");
                for (int i = 0; actions != null && i < actions.length(); i++) {
                    JSONObject action = actions.optJSONObject(i);
                    if (action == null) continue;
                    switch (action.optString("name")) {
                        case "agreementAccept":
                            listener.onRequirePolicy();
                            break;
                        case "applicationRate":
                            listener.onRequireRate();
                            break;
                        case "applicationUpdate":
                            listener.onRequireVersion(action.optString("title", ""));
                            break;
                    }
                }
                listener.onReady();
            }
        });
    }

    private static void run(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    private JSONObject findCurrentPlace() {
        try {
            JSONArray places = new JSONArray(prefs.getString(PLACES, "[]"));
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                if (getCurrentPlace().equals(place.optString("placeId"))
                        && getCurrentBuilding().equals(place.optString("buildingId"))) {
                    return place;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static List<CurrentCustomerPlaceData> parsePlaces(String json) {
        return new Gson().fromJson(json, new TypeToken<List<CurrentCustomerPlaceData>>() {}.getType());
    }

    public interface OnLoadPlaceListener {
        void onRequirePolicy();

        void onRequireRate();

        void onReady();

        void onRequireVersion(String title);
    }
}
