/*
 * Declares the profile screen contract that presenters call through the generated state class. The
 * annotations choose how each call is queued and replayed to later views.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.graphics.Bitmap;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import org.json.JSONArray;

/**
 * Every method here without its own strategy inherits this one, so a view attached later gets only the latest call of
 * each command, not the full history.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ProfileView extends BasePageView{

    void showPhotoAlert();

    void setEditIconImage(int image);

    /**
     * makePhoto, choosePhoto and showPhotoDialog override the default so that their command is
     * dropped after running on a view and is never replayed to a recreated screen.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void makePhoto();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void choosePhoto();

    void openImg(String img);

    /**
     * Restates the interface default, so showToast behaves as if it had no annotation.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showToast(String text);

    void setNameText(String text);

    void setPhoneText(String text);

    void setEmailText(String text);

    void setBirthDateText(String text);

    void setEmailLayVisibility(int visibility);

    void setPersonalLayVisibility(int visibility);

    void setAvatarBitmap(Bitmap bitmap);

    void setAvatarBitmapBg(Bitmap bitmap);

    void showProgressDialog(String message);

    void hideProgressDialog();

    void finishForLogOut();

    void showErrorDialog(String error);

    /**
     * Overloads the one-argument form, and the state class gives this form a separate command.
     */
    void showErrorDialog(String errotTitle, JSONArray userMessages);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPhotoDialog(String[] imageActions, String userAvatar);

    void finishForPubliczone(String data);

    void openSetupPassword(int type);

    void hideCarLayout();

    void showCarLayout();
}
