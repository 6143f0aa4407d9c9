/*
 * Decides the welcome flow from the launch Bundle and the application's current User.
 * checkUserExists treats a non-empty token as a signed-in user, copies the place and building ids
 * from the extras onto that user, and reports through OnUserResultListener whether a password is
 * stored. checkPubliczone fetches "showcase/bootstrap" and passes the parsed JSON, or an error, to
 * OnCheckPubliczoneCompleteListener. The getters read push fields from the extras through
 * PushHelperKt.getExtrasData, and the setters write flags straight onto the shared User. A
 * listener must be set before its check runs, because each callback is skipped while its listener
 * is null.
 */
package ru.talneren.superdom.presentation.model;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.core.page.PushHelperKt;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.domain.model.OpenDealPZ;
import ru.talneren.superdom.domain.model.OpenNewsFeedPZ;

public class WelcomeModel {
    /**
     * Not final, because clearNotificationFromExtras replaces it with null. Every getter below
     * reads whatever value is held at the moment it is called.
     */
    private Bundle extras;
    /**
     * Taken once in the constructor. Every setter in this class writes to this same User object,
     * so its changes are seen wherever that object is shared.
     */
    private final User user;

    private OnUserResultListener onUserResultListener;
    private OnCheckPubliczoneCompleteListener onCheckPubliczoneCompleteListener;

    public WelcomeModel(Bundle extras) {
        this.extras = extras;
        user = MyApplication.getInstance().getUser_2();
    }

    public void checkUserExists() {
        // An empty token sends the flow to onUserNotExists. Any non-empty token counts as an
        // existing user, whether or not a password is stored.
        if (!user.getToken().isEmpty()) {
            // Both ids must be non-empty before either is copied, so a bundle that carries only
            // one of them leaves the user's current place and building untouched. For a
            // "registration" push with subTargetId "3", both getters return "0", which passes this
            // check, so the user gets "0" for both.
            if(!TextUtils.isEmpty(getPlaceId()) && !TextUtils.isEmpty(getBuildingId())) {
                user.setCurrentPlace(getPlaceId());
                user.setCurrentBuilding(getBuildingId());
            }
            if(onUserResultListener != null) {
                // Runs only after the optional place and building update, so the listener already
                // sees the user's new current place.
                onUserResultListener.onResult(hasPassword());
            }
        } else {
            if (onUserResultListener != null) {
                onUserResultListener.onUserNotExists();
            }
        }
    }

    public void checkPubliczone() {
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl()+"showcase/bootstrap");
        request.execute();
        request.setOnPostExecute(response -> {
            // A null response means the request produced nothing. It goes to onError, the same as
            // a body that cannot be parsed.
            if (response != null) {
                try {
                    // The body must be a JSON object. An array, an empty string or a non-JSON body
                    // throws JSONException, and that is reported through onError instead of
                    // onComplete.
                    JSONObject result = new JSONObject(response.getResult());
                    if (onCheckPubliczoneCompleteListener != null) {
                        onCheckPubliczoneCompleteListener.onComplete(result);
                    }
                } catch (JSONException e) {
                    if (onCheckPubliczoneCompleteListener != null) {
                        onCheckPubliczoneCompleteListener.onError();
                    }
                    e.printStackTrace();
                }
            } else {
                if (onCheckPubliczoneCompleteListener != null) {
                    onCheckPubliczoneCompleteListener.onError();
                }
            }
        });
    }

    public void clearNotificationFromExtras() {
        // Later calls to the getters pass null to getExtrasData instead of the original bundle.
        extras = null;
    }

    public void setNeedRequestNameAndEmailInPublicZone(boolean value) {
        user.setNeedRequestNameAndEmailInPublicZone(value);
    }

    public void setOnCheckPubliczoneCompleteListener(OnCheckPubliczoneCompleteListener onCheckPubliczoneCompleteListener) {
        this.onCheckPubliczoneCompleteListener = onCheckPubliczoneCompleteListener;
    }

    private boolean hasPassword() {
        // An empty stored password gives false, which checkUserExists forwards as onResult(false).
        return !user.getPassword().isEmpty();
    }

    public void setUserBuildingId(String buildingId) {
        // An empty id is ignored, so the building the user already has stays current.
        // setUserPlaceId follows the same rule.
        if (!buildingId.isEmpty()) {
            user.setCurrentBuilding(buildingId);
        }
    }

    public void setUserPlaceId(String placeId) {
        if (!placeId.isEmpty()) {
            user.setCurrentPlace(placeId);
        }
    }

    public String getTargetType() {
        return PushHelperKt.getExtrasData(extras,"targetType");
    }

    public String getTargetId() {
        return PushHelperKt.getExtrasData(extras,"targetId");
    }

    public String getSubTargetId() {
        return PushHelperKt.getExtrasData(extras,"subTargetId");
    }

    public String getScopeTypeId() {
        return PushHelperKt.getExtrasData(extras,"targetScopeTypeId");
    }

    public String getBuildingId() {
        // A "registration" push whose subTargetId is "3" yields the fixed id "0". Every other
        // case, including registration with another subTargetId such as "1", returns the bundle's
        // "buildingId".
        if (getTargetType().equals("registration")) {
            if (getSubTargetId().equals("3")) return "0";
            else return PushHelperKt.getExtrasData(extras,"buildingId");
        } else {
            return PushHelperKt.getExtrasData(extras,"buildingId");
        }
    }

    public String getPlaceId() {
        // Uses the same rule as getBuildingId: registration with subTargetId "3" gives "0", and
        // anything else gives the bundle's "placeId".
        if (getTargetType().equals("registration")) {
            if (getSubTargetId().equals("3")) return "0";
            else return PushHelperKt.getExtrasData(extras,"placeId");
        } else {
            return PushHelperKt.getExtrasData(extras,"placeId");
        }
    }


    public String getPayload() {
        // With an empty or absent "payload", the method returns "" and stores nothing. Otherwise
        // it parses the payload as a JSON object, adds title, body, targetId, placeId and
        // buildingId to it, stores it through setSipPayload with false, and returns it. For
        // example, {"a":1} with title "Hi" comes back as {"a":1,"title":"Hi",...}.
        if (!TextUtils.isEmpty(PushHelperKt.getExtrasData(extras,"payload"))) {
            try {
                JSONObject payload = new JSONObject(PushHelperKt.getExtrasData(extras,"payload"));
                payload.put("title",PushHelperKt.getExtrasData(extras,"title"));
                payload.put("body",PushHelperKt.getExtrasData(extras,"body"));
                payload.put("targetId",getTargetId());
                // These go through the derived getters rather than the raw bundle, so a
                // registration push with subTargetId "3" gets placeId and buildingId "0" here.
                payload.put("placeId",getPlaceId());
                payload.put("buildingId",getBuildingId());
                MyApplication.getInstance().setSipPayload(payload.toString(),false);
                return payload.toString();
            } catch (JSONException e) {
                // If parsing or a put fails, the raw payload string is stored and returned
                // unchanged, so callers still get the original text.
                MyApplication.getInstance().setSipPayload(PushHelperKt.getExtrasData(extras,"payload"),false);
                e.printStackTrace();
                return PushHelperKt.getExtrasData(extras,"payload");
            }
        }
        return "";
    }

    /**
     * The third argument is true only when targetType is exactly "promotion". The fourth is always
     * false here.
     */
    public OpenNewsFeedPZ getOpenNewsFeedPZ() {
        return new OpenNewsFeedPZ(
                getTargetId(),
                PushHelperKt.getExtrasData(extras,"url"),
                getTargetType().equals("promotion"),
                false
        );
    }

    public OpenDealPZ getOpenDealPZ() {
        return new OpenDealPZ(
                getTargetId(),
                getDealStageId()
        );
    }

    /**
     * Reads the same "subTargetId" key as getSubTargetId, so a deal's stage and a registration's
     * sub-target share one bundle field.
     */
    private String getDealStageId() {
        return PushHelperKt.getExtrasData(extras,"subTargetId");
    }

    public void setUnauthorizedToken(String token) {
        user.setUnauthorizedToken(token);
    }

    public void setNeedAuthOnFavorites(boolean needAuthOnFavorites) {
        user.setNeedAuthOnFavorites(needAuthOnFavorites);
    }

    /**
     * Returns the boxed value from the User as is.
     */
    public Boolean isNeedStartPubliczone() {
        return user.isNeedStartPubliczone();
    }

    public void setIsNeedStartPubliczone(boolean value) {
        user.setNeedStartPubliczone(value);
    }

    public Boolean isAvailablePubliczone() {
        return user.isAvailablePubliczone();
    }

    public void setIsAvailablePubliczone(boolean value) {
        user.setAvailablePubliczone(value);
    }

    public void setOnUserResultListener(OnUserResultListener listener) {
        onUserResultListener = listener;
    }

    /**
     * Each checkUserExists call with a listener set triggers exactly one of these two callbacks.
     */
    public interface OnUserResultListener {
        void onUserNotExists();

        void onResult(boolean hasPassword);
    }

    /**
     * Each response from checkPubliczone, while a listener is set, ends in exactly one of these:
     * onComplete with the parsed object, or onError.
     */
    public interface OnCheckPubliczoneCompleteListener {
        void onComplete(JSONObject response);

        void onError();
    }
}
