/*
 * Declares the commands a presenter sends to the screen that shows one request. With Moxy, each
 * command is recorded in the view state and also reaches the attached view. The default strategy
 * from the annotation covers status, pictures, visibility, buttons, rating and chat. A list is
 * filled by a clear call followed by one add call per row view. Methods with their own
 * one-execution annotation are left out of what a rebuilt screen receives again.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import org.json.JSONArray;

/**
 * Details of a request (order): status, summary and invoice rows, rating, chat alert and buttons.
 * Most calls are appended and replayed in order; row views, dialogs and navigation run once.
 */
@StateStrategyType(value = AddToEndStrategy.class)
public interface EventDetailsView extends BasePageView {

    /**
     * How the top picture is loaded: a GIF as it is, any other image resized.
     */
    enum TopImageType {
        /**
         * Any picture that is not a GIF.
         */
        DEFAULT,
        GIF
    }

    void setTitleText(String text);

    void setStatusText(String text);

    void setStatusColor(String color);

    void setStatusTextColor(String color);

    void setDateTimeText(String text);

    void showCommentary(String text);

    void initTopImage(String url, TopImageType imageType);

    void initCompanyLogo(String url);

    void initUserAvatar(String url);

    void clearSummaryList();

    /**
     * One-execution, so the View object itself is handed to the screen once and not kept for a
     * later replay.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void addViewToSummaryList(View view);

    void setInvoicesVisibility(int visibility);

    void clearInvoicesList();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void addViewToInvoicesList(View view);

    /**
     * Unlike the int visibility setters nearby, this takes a boolean, together with the title and
     * page data the button needs.
     */
    void initPayButton(boolean visibility, String buttonTitle, String pageUrl, String context);

    void setTimeToPayVisibility(int visibility);

    void setTimeToPayText(String text);

    void startTimer(long time);

    void setRefundTextVisibility(int visibility);

    void setRefundClickable(boolean clickable, String policyUrl, int scopeTypeId);

    void initChatClick(String targetId, int scopeTypeId);

    /**
     * Gets its text and an int visibility in one call, while the alert's text and shown state also
     * have separate calls below.
     */
    void initChatAlert(String s, int visibility);

    void setChatAlertText(String text);

    void showChatAlert();

    void hideChatAlert();

    void hideChatButton();

    void hideCancelButton();

    void hideReopenButton();

    void showCancelButton();

    void showReopenButton();

    void showEditButton();

    void hideEditButton();

    void setButtonsLayWeight(int i);

    void initRating(boolean rating, int stars);

    void initRatingLay(String comment);

    void hideRatingLay();

    void fillStars(int grade);

    void setRequireUpdate(boolean b);

    void setActivityResult(int activityResult);

    /**
     * Opening a picture is one-shot, so a recreated screen does not open it again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openImg(String url);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void askForCancelEvent();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showReopenDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goRatingActivity(String avatarUrl, int stars, String comment, String targetId, int scopeTypeId);

    /**
     * Two overloads: one takes a single message string, the other takes the messages as a
     * JSONArray.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String errorTitle, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String errorTitle, JSONArray userMessages);

    /**
     * Show and hide are both one-shot, so the spinner is not redrawn from the recorded state.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgressDialog();
}
