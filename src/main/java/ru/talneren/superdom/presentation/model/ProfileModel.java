/*
 * Keeps the signed-in customer's profile for the profile screen and runs its network calls, each
 * through a fresh SimpleRequest whose post-execute callback reports to one optional listener per
 * operation. updateUserInfo writes names and avatar into the User and keeps e-mail, phone and
 * birth date in this object, so their getters return empty text until a load succeeds.
 * sendFileToServer yields the stored file name that setupAvatar then sends as the new image, while
 * setupAvatar with null removes the avatar. Most callbacks treat a null response or a status
 * outside 200–299 as failure; checkPubliczone only needs a non-null reply whose body parses.
 */
package ru.talneren.superdom.presentation.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;

/**
 * The signed-in customer's profile: loads and caches the profile data, uploads and sets or removes
 * the avatar, checks whether the public zone is available and logs out.
 */
public class ProfileModel {

    public interface OnUpdateUserInfoListener {
        void onUpdate();

        void onError();

        void onPhotoDataUpdated(boolean isDefaultImage);
    }

    public interface OnSendFileCompleteListener {
        void onSuccess(String hash);

        void onError();
    }

    public interface OnAvatarDeleteCompleteListener {
        void onSuccess(String done);

        void onError(String action);
    }

    public interface OnLogoutCompleteListener {
        void onSuccess();

        void onError(String message);

        void onError(String title, JSONArray messages);
    }

    /**
     * Taken from the application instance at construction; updateUserInfo writes names and avatar
     * into it, a successful avatar removal empties its avatar and a successful logout clears it.
     */
    private final User user;
    /**
     * These three start empty and change only on a successful updateUserInfo, where an absent or
     * null field also becomes empty.
     */
    private String email = "";
    private String birthDate = "";
    private String phone = "";

    private OnUpdateUserInfoListener onUpdateUserInfoListener;
    private OnSendFileCompleteListener onSendFileCompleteListener;
    private OnAvatarDeleteCompleteListener onAvatarDeleteCompleteListener;
    private OnLogoutCompleteListener onLogoutCompleteListener;
    private WelcomeModel.OnCheckPubliczoneCompleteListener onCheckPubliczoneCompleteListener;

    public ProfileModel() {
        user = MyApplication.getInstance().getUser_2();
    }

    /**
     * Falls back to first and last name when the server gave no short name, e.g. short name "",
     * first "Anna", last "" gives "Anna " and, after trim, "Anna".
     */
    public String getShortName() {
        String shortName = user.getShortName();
        if (shortName == null || shortName.isEmpty()) {
            shortName = (user.getFirstName() + " " + user.getLastName()).trim();
        }
        return shortName;
    }

    public String getUserAvatar() {
        return user.getAvatar();
    }

    public String getUserPhone() {
        // The phone from the last profile load wins; until one arrives, or when it came back
        // empty, the phone already stored in the User is returned.
        return phone.isEmpty() ? user.getPhone() : phone;
    }

    public String getUserEmail() {
        return email;
    }

    public String getUserBirthDate() {
        return birthDate;
    }

    /**
     * Loads the customer, stores names and avatar in the user and keeps e-mail, phone and birth date.
     */
    public void updateUserInfo() {
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "current-customer");
        request.execute();
        request.setOnPostExecute(response -> {
            if (response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
                try {
                    // A body without a "data" object throws here, before any field is written, and
                    // ends in onError.
                    JSONObject data = new JSONObject(response.getResult()).getJSONObject("data");
                    user.setFirstName(data.optString("firstName", ""));
                    user.setLastName(data.optString("lastName", ""));
                    user.setMiddleName(data.optString("middleName", ""));
                    user.setShortName(data.optString("shortName", ""));
                    // isNull is true both for an absent key and for a JSON null, so either case
                    // stores an empty string.
                    String avatar = data.isNull("image") ? "" : data.optString("image", "");
                    user.setAvatar(avatar);
                    email = data.isNull("email") ? "" : data.optString("email", "");
                    phone = data.isNull("phoneNumber") ? "" : data.optString("phoneNumber", "");
                    birthDate = data.isNull("birthDate") ? "" : data.optString("birthDate", "");
                    // The listener is read when the reply arrives, so one set after the call still
                    // hears it; onUpdate comes first, then onPhotoDataUpdated gets true when the
                    // stored avatar is empty.
                    if (onUpdateUserInfoListener != null) {
                        onUpdateUserInfoListener.onUpdate();
                        onUpdateUserInfoListener.onPhotoDataUpdated(avatar.isEmpty());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (onUpdateUserInfoListener != null) onUpdateUserInfoListener.onError();
                }
            } else {
                if (onUpdateUserInfoListener != null) onUpdateUserInfoListener.onError();
            }
        });
    }

    public void setOnUpdateUserInfoListener(OnUpdateUserInfoListener listener) {
        onUpdateUserInfoListener = listener;
    }

    /**
     * Uploads the file to the uploads server; the stored file name is passed to onSuccess.
     */
    public void sendFileToServer(File file) {
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getUploadsUrl());
        request.setMultipartFile(file);
        request.execute();
        request.setOnPostExecute(response -> {
            // Stays null unless one of the reply shapes below matches, and null then means
            // onError.
            String hash = null;
            if (response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
                try {
                    JSONObject json = new JSONObject(response.getResult());
                    // Three shapes are tried in order: data as a plain string; data as an object
                    // with "name"; or data as an object whose non-empty "items" array has a name
                    // in its first element, e.g. {"items":[{"name":"x.jpg"}]} gives "x.jpg".
                    Object data = json.opt("data");
                    if (data instanceof String) {
                        hash = (String) data;
                    } else if (data instanceof JSONObject && ((JSONObject) data).has("name")) {
                        hash = ((JSONObject) data).getString("name");
                    } else if (data instanceof JSONObject && ((JSONObject) data).optJSONArray("items") != null
                            && ((JSONObject) data).getJSONArray("items").length() > 0) {
                        // The null default means a first item without a name leaves hash null and
                        // leads to onError.
                        hash = ((JSONObject) data).getJSONArray("items").getJSONObject(0).optString("name", null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (onSendFileCompleteListener != null) {
                if (hash != null) onSendFileCompleteListener.onSuccess(hash);
                else onSendFileCompleteListener.onError();
            }
        });
    }

    public void setOnSendFileCompleteListener(OnSendFileCompleteListener listener) {
        onSendFileCompleteListener = listener;
    }

    /**
     * Sets the uploaded file as the avatar, or removes the avatar when hash is null.
     */
    public void setupAvatar(String hash) {
        // A null hash means removal: the body then carries a JSON null for image, otherwise the
        // hash string.
        boolean remove = hash == null;
        JSONObject body = new JSONObject();
        try {
            body.put("image", remove ? JSONObject.NULL : hash);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SimpleRequest request = new SimpleRequest();
        request.load("PUT", API.getBaseUrl() + "current-customer/image");
        request.setStringBody(body.toString());
        request.execute();
        request.setOnPostExecute(response -> {
            boolean success = response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300;
            // Only a successful removal changes the local avatar; after setting a new image the
            // User keeps its old avatar value until updateUserInfo reloads it.
            if (success && remove) user.setAvatar("");
            if (onAvatarDeleteCompleteListener != null) {
                // Both outcomes of setting and removing go to this listener; the word passed
                // depends on remove, so the screen can tell the user which action succeeded or
                // failed.
                if (success) onAvatarDeleteCompleteListener.onSuccess(remove ? "удалена" : "обновлена");
                else onAvatarDeleteCompleteListener.onError(remove ? "удалить" : "обновить");
            }
        });
    }

    public void setOnAvatarDeleteCompleteListener(OnAvatarDeleteCompleteListener listener) {
        onAvatarDeleteCompleteListener = listener;
    }

    /**
     * Loads the bootstrap data, which tells whether the public zone is available.
     */
    public void checkPubliczone() {
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "showcase/bootstrap");
        request.execute();
        request.setOnPostExecute(response -> {
            // The status code is not checked here: any non-null reply whose body parses as JSON
            // goes to onComplete.
            if (response != null) {
                try {
                    JSONObject result = new JSONObject(response.getResult());
                    if (onCheckPubliczoneCompleteListener != null) onCheckPubliczoneCompleteListener.onComplete(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (onCheckPubliczoneCompleteListener != null) onCheckPubliczoneCompleteListener.onError();
                }
            } else {
                if (onCheckPubliczoneCompleteListener != null) onCheckPubliczoneCompleteListener.onError();
            }
        });
    }

    public void setOnCheckPubliczoneCompleteListener(WelcomeModel.OnCheckPubliczoneCompleteListener listener) {
        onCheckPubliczoneCompleteListener = listener;
    }

    /**
     * Ends the session on the server; on success the local user is cleared.
     */
    public void sendLogOut() {
        SimpleRequest request = new SimpleRequest();
        request.load("POST", API.getBaseUrl() + "logout");
        request.execute();
        request.setOnPostExecute(response -> {
            if (response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
                // The local user is cleared only after the server confirms the logout.
                user.clearUser();
                if (onLogoutCompleteListener != null) onLogoutCompleteListener.onSuccess();
            } else if (response != null) {
                try {
                    // A failing reply is expected to carry userTitle and a userMessages array; if
                    // either is absent, the JSONException branch falls back to the generic
                    // connection error text.
                    JSONObject error = new JSONObject(response.getResult());
                    if (onLogoutCompleteListener != null)
                        onLogoutCompleteListener.onError(error.getString("userTitle"), error.getJSONArray("userMessages"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (onLogoutCompleteListener != null)
                        onLogoutCompleteListener.onError(MyApplication.getContext().getResources().getString(R.string.connection_error));
                }
            } else {
                if (onLogoutCompleteListener != null)
                    onLogoutCompleteListener.onError(MyApplication.getContext().getResources().getString(R.string.connection_error));
            }
        });
    }

    public void setOnLogoutCompleteListener(OnLogoutCompleteListener listener) {
        onLogoutCompleteListener = listener;
    }
}
