/*
 * Start-up flow for the welcome screen. setExtras must be called first, because it creates the
 * WelcomeModel from the launch extras that every other method reads. checkPublicZone requests the
 * public zone configuration, then stores the unauthorized token, the optional settings, and the
 * socket and upload endpoints, and looks for the item named "main". If that item is available and
 * checkAutoStart agrees, a user check leads into the public zone; otherwise the regular user check
 * opens login, the main screen, or just hides the splash. A malformed response is parsed as an
 * ErrorModel and its error is shown.
 */
package ru.talneren.superdom.presentation.presenter;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.PushHelperKt;
import ru.talneren.superdom.domain.model.ErrorModel;
import ru.talneren.superdom.domain.model.OpenDealPZ;
import ru.talneren.superdom.domain.model.OpenNewsFeedPZ;
import ru.talneren.superdom.presentation.activity.boundary.WelcomeView;
import ru.talneren.superdom.presentation.model.WelcomeModel;

public class WelcomePresenter extends MvpPresenter<WelcomeView> {

    private WelcomeModel model;


    /**
     * Must run before any other method, since every other method uses model without a null check.
     */
    public void setExtras(Bundle extras) {
        model = new WelcomeModel(extras);
    }

    private void checkUser() {
        // The listener is set before checkUserExists so the result callback is already in place.
        model.setOnUserResultListener(new WelcomeModel.OnUserResultListener() {
            @Override
            public void onResult(boolean hasPassword) {
                initWork(hasPassword);

            }

            @Override
            public void onUserNotExists() {
                getViewState().hideSplash();
            }
        });
        model.checkUserExists();
    }

    private void checkUserPublicZone(String data, String startTypePZ, OpenNewsFeedPZ openNewsFeedPZ, OpenDealPZ
            openDealPZ) {
        // Unlike checkUser, a missing user is treated as a user without a password, so the public
        // zone still opens.
        model.setOnUserResultListener(new WelcomeModel.OnUserResultListener() {
            @Override
            public void onResult(boolean hasPassword) {
                initWorkPublicZone(hasPassword, data, startTypePZ, openNewsFeedPZ, openDealPZ);
            }

            @Override
            public void onUserNotExists() {
                initWorkPublicZone(false, data, startTypePZ, openNewsFeedPZ, openDealPZ);
            }
        });
        model.checkUserExists();
    }


    public void checkPublicZone() {
        model.checkPubliczone();
        model.setOnCheckPubliczoneCompleteListener(new WelcomeModel.OnCheckPubliczoneCompleteListener() {
            @Override
            public void onComplete(JSONObject jsonObject) {
                try {
                    // Missing data.items, unauthorizedToken, endpoints.websocket or
                    // endpoints.uploads throws JSONException and goes to the catch branch;
                    // settings and its two keys are optional.
                    JSONArray jsonArrayItems = jsonObject.getJSONObject("data").getJSONArray("items");

                    model.setUnauthorizedToken(jsonObject.getJSONObject("data").getString("unauthorizedToken"));

                    if (!jsonObject.getJSONObject("data").isNull("settings")) {

                        if (!jsonObject.getJSONObject("data").getJSONObject("settings").isNull("needAuthOnFavorites")) {
                            model.setNeedAuthOnFavorites(jsonObject.getJSONObject("data").getJSONObject("settings").getBoolean("needAuthOnFavorites"));
                        }

                        if (!jsonObject.getJSONObject("data").getJSONObject("settings").isNull("hasRequestNameAndEmail")) {
                            // Only a false value of hasRequestNameAndEmail is written to the
                            // model; a true value leaves the model's setting unchanged.
                            if (!jsonObject.getJSONObject("data").getJSONObject("settings").getBoolean("hasRequestNameAndEmail")) {
                                model.setNeedRequestNameAndEmailInPublicZone(
                                        jsonObject.getJSONObject("data").getJSONObject("settings").getBoolean("hasRequestNameAndEmail"));
                            }
                        }
                    }
                    MyApplication.getInstance().setSocketUrl(
                            jsonObject.getJSONObject("data").getJSONObject("endpoints").getString("websocket")
                    );

                    MyApplication.getInstance().setUploadsUrl(
                            jsonObject.getJSONObject("data").getJSONObject("endpoints").getString("uploads")
                    );

                    JSONObject needItem = null;
                    // The first item named "main" wins and later ones are ignored; an item without
                    // a name throws into the catch branch.
                    for (int i = 0; i < jsonArrayItems.length(); i++) {
                        JSONObject item = jsonArrayItems.getJSONObject(i);
                        if (item.getString("name").equals("main")) {
                            needItem = item;
                            break;
                        }
                    }

                    model.setIsAvailablePubliczone(needItem != null);

                    if (needItem == null) {
                        // If the zone is switched off and the launch came from a notification for
                        // this place, the notification extras are dropped.
                        if (PushHelperKt.checkNotificationPlaceId(model.getPlaceId())) {
                            //если открыли пушем, а зона не включена, то очищаем extras
                            model.clearNotificationFromExtras();
                        }
                    }

                    // isAvailable is required on the main item; any other outcome falls back to
                    // the regular user check.
                    if (needItem != null && needItem.getBoolean("isAvailable") && checkAutoStart()) {
                        model.setIsNeedStartPubliczone(true);
                        checkUserPublicZone(jsonObject.toString(), model.getTargetType(), model.getOpenNewsFeedPZ(), model.getOpenDealPZ());
                    } else {
                        checkUser();
                    }
                    // Runs after either flow has started, clearing an error left by an earlier
                    // failed attempt.
                    getViewState().hideError();
                } catch (JSONException e) {
                    // The same response JSON is parsed with Gson to get the server's error text
                    // for the view.
                    ErrorModel errorModel = new Gson().fromJson(jsonObject.toString(), ErrorModel.class);
                    getViewState().showError(errorModel.error());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // A null message is passed when the request itself fails.
                getViewState().showError(null);
            }
        });

    }


    private Boolean checkAutoStart() {
        // With no target type, id, scope or payload, the model's stored flag decides. A
        // "chat-exploitation" target never auto-starts the zone, and any other target starts it
        // only when the notification place id check passes.
        if (model.getTargetType().isEmpty() && model.getTargetId().isEmpty()
                && model.getScopeTypeId().isEmpty() && model.getPayload().isEmpty()) {
            return model.isNeedStartPubliczone();
        } else if (model.getTargetType().equals("chat-exploitation")) {
            return false;
        } else {
            //Открытие по тапу на push-уведомление названия ПЗ
            return PushHelperKt.checkNotificationPlaceId(model.getPlaceId());
        }

    }

    private void initWork(boolean hasPassword) {

        Log.i("skdfsss", "11 start pz: " + MyApplication.getInstance().getUser_2().isNeedStartPubliczone());

        // A user with a password goes to login. Otherwise, if the stored user asks for the public
        // zone, the public zone check runs again; if not, the main screen opens with the launch
        // target.
        if (hasPassword) {
            getViewState().initLoginIntent(model.getTargetType(), model.getTargetId(), model.getScopeTypeId(), model.getPayload());
        } else {
            if (MyApplication.getInstance().getUser_2().isNeedStartPubliczone()) {
                checkPublicZone();
            } else
                getViewState().initMainIntent(model.getTargetType(), model.getTargetId(), model.getScopeTypeId(), model.getPayload(), model.getSubTargetId());
        }
        //Save user options
        model.setUserBuildingId(model.getBuildingId());
        // The building and place ids are saved after the navigation call in every branch.
        model.setUserPlaceId(model.getPlaceId());
    }


    private void initWorkPublicZone(boolean hasPassword, String data, String startTypePZ, OpenNewsFeedPZ
            openNewsFeedPZ, OpenDealPZ openDealPZ) {


        // A user without a password goes straight to the public zone; a user with one logs in
        // first, with the public zone data and start target passed along.
        if (!hasPassword) {
            getViewState().goPubliczone(data, startTypePZ, openNewsFeedPZ, openDealPZ);
        } else {
            getViewState().initLoginIntentPublicZone(data, startTypePZ, true, openNewsFeedPZ, openDealPZ);
        }
    }
}
