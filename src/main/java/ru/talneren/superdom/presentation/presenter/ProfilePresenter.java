/*
 * Drives the profile screen. loadData starts a public-zone check and a user-info refresh on
 * ProfileModel, and their listeners push names, contacts, the avatar and photo choices to the view
 * state. A photo upload passes its hash to setupAvatar, which reruns loadData on success. logOut
 * reads two results kept from the public-zone check to choose how the view finishes.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.image.MyBlurScript;
import ru.talneren.superdom.presentation.activity.boundary.ProfileView;
import ru.talneren.superdom.presentation.model.ProfileModel;
import ru.talneren.superdom.presentation.model.WelcomeModel;

public class ProfilePresenter extends MvpPresenter<ProfileView> {

    private ProfileModel model;
    private Context context;
    /**
     * Labels for the photo dialog; they stay null until the model reports onPhotoDataUpdated, and
     * showPhotoDialog passes them on as they are.
     */
    private String[] imageActions;
    /**
     * Becomes true only when the check's item named main reports isAvailable; nothing in this
     * class sets it back to false.
     */
    private boolean hasPubliczone = false;
    /**
     * Holds the full JSON reply of the public-zone check as text; it is saved before parsing, so
     * it is kept even when parsing fails.
     */
    private String publiczoneData = "";

    public ProfilePresenter(Context context) {
        this.context = context;
        model = new ProfileModel();
    }

    public void loadData() {
        getViewState().showProgress();
        model.checkPubliczone();
        model.setOnCheckPubliczoneCompleteListener(new WelcomeModel.OnCheckPubliczoneCompleteListener() {
            @Override
            public void onComplete(JSONObject jsonObject) {
                publiczoneData = jsonObject.toString();
                try {
                    // With items [{"name":"x"},{"name":"main","isAvailable":true}], the loop stops
                    // on the second item and hasPubliczone becomes true.
                    JSONArray list = jsonObject.getJSONObject("data").getJSONArray("items");
                    JSONObject obj = null;
                    for (int i = 0; i<list.length(); i++){
                        JSONObject item = list.getJSONObject(i);
                        if (item.getString("name").equals("main")){
                            obj = item;
                            break;
                        }
                    }
                    if (obj != null){
                        if (obj.getBoolean("isAvailable")) hasPubliczone = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
        model.updateUserInfo();
        model.setOnUpdateUserInfoListener(new ProfileModel.OnUpdateUserInfoListener() {
            @Override
            public void onUpdate() {
                initUserBaseData();
            }

            @Override
            public void onError() {
                getViewState().showError();
            }

            @Override
            public void onPhotoDataUpdated(boolean isDefaultImage) {
                initImageActions(isDefaultImage);
            }
        });
    }

    private void initImageActions(boolean isDefaultImage) {
        // A default image offers two actions, take a photo or pick from the gallery, and prompts
        // at once with showPhotoAlert; a real photo adds open and delete and shows no prompt.
        if (isDefaultImage) {
            getViewState().setEditIconImage(R.mipmap.ic_placement_add);
            imageActions = new String[] { "Сделать снимок", "Загрузить из галереи"};
            getViewState().showPhotoAlert();
        } else {
            getViewState().setEditIconImage(R.drawable.ic_edit);
            imageActions = new String[] { "Сделать снимок", "Загрузить из галереи", "Открыть", "Удалить" };
        }

    }

    public void showPhotoDialog() {
        getViewState().showPhotoDialog(imageActions, model.getUserAvatar());
    }

    private void initUserBaseData() {
        getViewState().setNameText(model.getShortName());
        getViewState().setPhoneText(model.getUserPhone());
        // An empty email hides the whole email row instead of showing blank text.
        if (model.getUserEmail().isEmpty()) {
            getViewState().setEmailLayVisibility(View.GONE);
        } else {
            getViewState().setEmailLayVisibility(View.VISIBLE);
            getViewState().setEmailText(model.getUserEmail());
        }
        // "01.01.1970" is treated as an unset birth date
        if (model.getUserBirthDate().isEmpty() || model.getUserBirthDate().equals("01.01.1970")) {
            getViewState().setPersonalLayVisibility(View.GONE);
        } else {
            getViewState().setPersonalLayVisibility(View.VISIBLE);
            getViewState().setBirthDateText(model.getUserBirthDate());
        }
        // Glide loads asynchronously, so showContent runs before the bitmap arrives, and the
        // avatar appears later through the target callback.
        initAvatar();
        getViewState().showContent();
    }

    private void initAvatar() {
        Glide.with(context).asBitmap().load(model.getUserAvatar()).error(R.drawable.mystery_male).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                getViewState().setAvatarBitmap(resource);
                // The sharp bitmap becomes the avatar and a blurred copy of it from MyBlurScript
                // becomes the background, so both come from one download.
                getViewState().setAvatarBitmapBg(new MyBlurScript().fastblur(resource, 1, 30));
            }
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

        });
    }

    public void sendFilesToServer(File targetFile) {
        Log.i("LFDLFJVBDLD", "send files");
        getViewState().showProgressDialog("Загрузка...");
        model.sendFileToServer(targetFile);
        model.setOnSendFileCompleteListener(new ProfileModel.OnSendFileCompleteListener() {
            @Override
            public void onSuccess(String hash) {
                getViewState().hideProgressDialog();
                // Null for show avoids reopening the progress dialog that was just closed; the
                // upload's hash is then handed to model.setupAvatar.
                setupAvatar(null, hash);
            }

            @Override
            public void onError() {
                getViewState().hideProgressDialog();
                getViewState().showToast("Не удалось обновить фотографию");
            }
        });
    }


    /**
     * show is optional dialog text, and null skips the dialog. On success the toast adds the
     * model's word to the photo text and loadData reruns to refresh the avatar and photo actions;
     * on failure the returned word is placed inside the failure text.
     */
    public void setupAvatar(String show, String hash) {
        if ( show != null ) {
            getViewState().showProgressDialog(show);
        }
        model.setupAvatar(hash);
        model.setOnAvatarDeleteCompleteListener(new ProfileModel.OnAvatarDeleteCompleteListener() {
            @Override
            public void onSuccess(String done) {
                getViewState().hideProgressDialog();
                getViewState().showToast("Фотография " + done);
                loadData();
            }

            @Override
            public void onError(String s) {
                getViewState().hideProgressDialog();
                getViewState().showToast("Не удалось " + s + " фотографию");
            }
        });
    }

    public void logOut() {
        // The hands-free service is stopped before the logout request is sent, whatever the server
        // answers.
        MyApplication.getInstance().stopHandsFreeService();
        getViewState().showProgressDialog("Выход...");
        model.sendLogOut();
        model.setOnLogoutCompleteListener(new ProfileModel.OnLogoutCompleteListener() {
            @Override
            public void onSuccess() {
                getViewState().hideProgressDialog();
                // Uses the flag from the public-zone check; if that check never completed, the
                // flag is still false and the plain logout path is taken.
                if (hasPubliczone){
                    getViewState().finishForPubliczone(publiczoneData);
                } else {
                    getViewState().finishForLogOut();
                }
            }

            // Errors come in two shapes, a single message or a title with a JSON list of details,
            // and each goes to its matching error dialog.
            @Override
            public void onError(String s) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(s);
            }

            @Override
            public void onError(String title, JSONArray list) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(title, list);
            }
        });
    }

    public void reloadNames() {
        getViewState().setNameText(model.getShortName());
    }

    /**
     * Uses its argument, not the field of the same name: true always hides the car section, and
     * false shows it only when the current user's isCarAllowed returns true.
     */
    public void checkCarsLayoutVisibility(boolean hasPubliczone) {
        if (hasPubliczone){
            getViewState().hideCarLayout();
        } else {
            if(MyApplication.getInstance().getUser_2().isCarAllowed()){
                getViewState().showCarLayout();
            } else {
                getViewState().hideCarLayout();
            }
        }
    }
}
