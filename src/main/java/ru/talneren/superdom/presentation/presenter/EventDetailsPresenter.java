/*
 * Shows one event's details: it asks EventDetailsModel for the event's JSON and turns the response
 * into calls on the EventDetailsView state. setTargetId and setScopeTypeId must be called before
 * any loading, cancel, reopen, badge or read call, because every model request takes those two
 * values. When data arrives, parseData fills the header, status, buttons, rating, payment, summary
 * and invoice blocks, building list rows by inflating layouts with the stored context. Cancel and
 * reopen show a progress dialog, call the model and then reload quietly. The rating fields are set
 * by parseData and read by the star-click and resume handlers.
 */
package ru.talneren.superdom.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.list.MyItemDecoration;
import ru.talneren.superdom.data.http.items.SummaryCatalogItem;
import ru.talneren.superdom.data.http.items.SummaryImageItem;
import ru.talneren.superdom.presentation.activity.boundary.EventDetailsView;
import ru.talneren.superdom.presentation.adapter.SummaryCatalogAdapter;
import ru.talneren.superdom.presentation.adapter.SummaryImageAdapter;
import ru.talneren.superdom.presentation.model.EventDetailsModel;

public class EventDetailsPresenter extends MvpPresenter<EventDetailsView> {

    /**
     * Created in the constructor; every load, badge, cancel, reopen and read call goes through it.
     */
    private EventDetailsModel model;

    /**
     * Copied from the server's isRateAllowed on each parse; when false, star clicks do nothing.
     */
    private boolean isRateAllowed = true;
    /**
     * Blocks repeated star clicks after the first one until onResume sets it back to true.
     */
    private boolean allowClickStars = true;
    /**
     * Last rating from the server, or 0 when it is null; onResume redraws the stars from this
     * value.
     */
    private int currentRating = 0;
    /**
     * Rating comment with "null" removed; it is passed to the rating screen together with the
     * chosen rate.
     */
    private String ratingComment = "";

    private Context context;

    private String targetId;
    private int scopeTypeId;

    /**
     * Image URL without resize query parameters; it is handed to the rating screen.
     */
    private String imgUrl = "";

    /**
     * Set after the first default top image load, so later reloads such as after cancel or reopen
     * do not load the image again.
     */
    private boolean imageLoaded = false;

    public EventDetailsPresenter(Context context) {
        this.context = context;
        model = new EventDetailsModel();
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setScopeTypeId(int scopeTypeId) {
        this.scopeTypeId = scopeTypeId;
    }

    /**
     * Загружает данные о заявке.
     *
     * @param isNeedToShowProgress  true - покажет анимацию загрузки и загрузит данные;
     *                              false - загрузит данные без показа анимации загрузки.
     * */
    public void loadData(boolean isNeedToShowProgress) {
        // With false the view keeps its current content while the reload runs, as after cancel or
        // reopen.
        if(isNeedToShowProgress)
            getViewState().showProgress();
        model.loadData(targetId, scopeTypeId);
        model.setOnLoadDataCompleteListener(new EventDetailsModel.OnLoadDataCompleteListener() {

            @Override
            public void onComplete(JSONObject responseObj) {
                try {
                    // A missing or mistyped key in parseData throws a JSONException here, so
                    // parsing stops part way and the error state is shown, and any view updates
                    // already made stay in place.
                    parseData(responseObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                    getViewState().showError();
                }
            }

            @Override
            public void onError() {
                getViewState().showError();
            }
        });
    }

    public void initUserAvatar() {
        getViewState().initUserAvatar(model.getUserAvatar());
    }

    public void getChatBadge() {
        model.loadBadges(targetId, scopeTypeId);
        model.setOnUpdateBagesCompleteListener(new EventDetailsModel.OnUpdateBagesCompleteListener() {
            @Override
            public void onComplete(JSONObject responceObj) {
                try {
                    // The badge text is set before the visibility check, so the label is filled
                    // even when the alert is then hidden.
                    getViewState().setChatAlertText(responceObj.getString("chatButtonBadge"));
                    // An empty badge or "0" hides the alert; any other string, such as "3", shows
                    // it.
                    if(responceObj.getString("chatButtonBadge").isEmpty() || responceObj.getString("chatButtonBadge").equals("0")) {
                        getViewState().hideChatAlert();
                    } else {
                        getViewState().showChatAlert();
                    }
                } catch (JSONException e) {
                    getViewState().showError();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                getViewState().showError();
            }
        });
    }

    public void cancelEventClick() {
        getViewState().askForCancelEvent();
    }

    public void reopenEventClicked() {
        getViewState().showReopenDialog();
    }

    public void reopenEvent(String reason) {
        getViewState().showProgressDialog("Переоткрытие заявки...");
        model.reopenOrder(targetId, reason);
        model.setOnReopenCompleteListener(new EventDetailsModel.OnReopenCompleteListener() {
            @Override
            public void onComplete() {
                getViewState().hideProgressDialog();
                // Tells the view that the data has changed, then reloads it without the progress
                // screen.
                getViewState().setRequireUpdate(true);
                loadData(false);
            }

            @Override
            public void onError(String title, JSONArray messages) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(title, messages);
            }

            @Override
            public void onError(String title, String message) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(title, message);
            }
        });
    }

    public void sendCancelEvent() {
        getViewState().showProgressDialog("Отмена заявки...");
        model.sendCancel(targetId, scopeTypeId);
        model.setOnCancelCompleteListener(new EventDetailsModel.OnCancelCompleteListener() {
            @Override
            public void onComplete() {
                getViewState().hideProgressDialog();
                // Same success path as reopenEvent: mark the data changed and reload quietly.
                getViewState().setRequireUpdate(true);
                loadData(false);
            }

            @Override
            public void onError(String title, JSONArray messages) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(title, messages);
            }

            @Override
            public void onError(String title, String message) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(title, message);
            }
        });
    }

    /**
     * Переводит оставшееся время в секундах в строку часы:минуты:секунды.
     *
     * @param seconds   оставшееся время в секундах.
     * */
    public String getBackTime(long seconds) {
        // Takes whole hours off first, then whole minutes, by repeated subtraction; for 3725 this
        // gives 1 hour, then 2 minutes from the remaining 125, then 5 seconds, so the result is
        // "01:02:05".
        int totalHours = 0;
        while(seconds >= 3600) {
            totalHours++;
            seconds -= 3600;
        }
        int totalMinutes = 0;
        while(seconds >= 60) {
            totalMinutes++;
            seconds -= 60;
        }
        int totalSeconds = (int) seconds;
        String strHours = String.valueOf(totalHours);
        // Only one-digit parts are padded, so 125 hours stays "125" while 5 becomes "05".
        if(strHours.length() == 1)
            strHours = "0" + strHours;
        String strMinutes = String.valueOf(totalMinutes);
        if(strMinutes.length() == 1)
            strMinutes = "0" + strMinutes;
        String strSeconds = String.valueOf(totalSeconds);
        if (strSeconds.length() == 1)
            strSeconds = "0" + strSeconds;
        String result = "";
        // Часы показываются только если они есть.
        if (totalHours != 0)
            result = result + strHours + ":";
        // Minutes are always shown, so 125 seconds gives "02:05". A negative input skips both
        // loops and yields "00:" followed by the raw negative seconds.
        result = result + strMinutes + ":";
        result = result + strSeconds;
        return result;
    }

    private void initBackTime(long paymentEndTime) {
        // paymentEndTime is compared in seconds since the epoch, so the current time is converted
        // from milliseconds to seconds.
        long currentTime = System.currentTimeMillis()/1000L;
        long seconds = paymentEndTime - currentTime;

        // A deadline already passed or exactly now hides the payment timer; for example, an end
        // time 600 seconds ahead starts a 600-second timer.
        if(seconds > 0) {
            getViewState().startTimer(seconds);
            getViewState().setTimeToPayVisibility(View.VISIBLE);
        } else {
            getViewState().setTimeToPayVisibility(View.GONE);
        }
    }

    /**
     * Runs every field of the response through the view in a fixed order; any required key read
     * with getString, getBoolean, getLong, getInt or getJSONArray that is missing throws and stops
     * the rest of the parse.
     */
    private void parseData(JSONObject targetData) throws JSONException {
        getViewState().setTitleText(targetData.getString("title"));

        getViewState().initCompanyLogo(targetData.getString("companyLogo"));

        // A scopeTypeId of -1 reads the target* status keys and skips the payment deadline; any
        // other value reads the order* keys.
        if (scopeTypeId != -1) {
            getViewState().setStatusText(targetData.getString("orderStatusTitle"));
            if(!targetData.isNull("paymentEndTime")) {
                initBackTime(targetData.getLong("paymentEndTime"));
            } else {
                getViewState().setTimeToPayVisibility(View.GONE);
            }
        } else {
            getViewState().setStatusText(targetData.getString("targetStatusTitle"));
        }

        // The server's hex color is the default; for orders a known color name replaces it with a
        // fixed color below.
        String colorHex = scopeTypeId != -1 ? targetData.getString("orderStatusColor")
                : targetData.getString("targetStatusColor");
        String colorText = "#000000";

        // An unknown color name keeps the server's hex color and black text.
        if (scopeTypeId != -1) {
            switch (targetData.getString("orderStatusColorName")) {
                // Желтый статус.
                case "yellow":
                    colorHex = "#FFC21D";
                    break;
                // Серый статус.
                case "grey":
                    colorHex = "#DBDBDB";
                    colorText = "#5A5A5A";
                    break;
                // Зеленый статус.
                case "green":
                    colorHex = "#59AC59";
                    colorText = "#FFFFFF";
                    break;
            }
        }

        getViewState().setStatusColor(colorHex);
        getViewState().setStatusTextColor(colorText);

        imgUrl = targetData.getString("image");

        // Events with this exact title get a GIF top image on every parse; all others load a
        // resized image only once.
        if(targetData.getString("title").equals("Подбор очка мемов")) {
            getViewState().initTopImage(imgUrl, EventDetailsView.TopImageType.GIF);
        } else {
            if(!imageLoaded) {
                // The query asks for an image at most 720 pixels wide; imgUrl itself keeps the
                // plain URL.
                getViewState().initTopImage(imgUrl + "?fit=1&maxWidth=720", EventDetailsView.TopImageType.DEFAULT);
                imageLoaded = true;
            }
        }
        // Counts the visible action buttons so the view can share the button row's weight between
        // them.
        int buttonsCount = 0;
        {
            boolean hasCancelButton = targetData.getBoolean("hasCancelButton");
            if (hasCancelButton) {
                getViewState().showCancelButton();
                buttonsCount++;
            } else {
                getViewState().hideCancelButton();
            }

            // The chat button adds to the count but is only hidden here; no show call is made for
            // it.
            boolean hasChatButton = targetData.getBoolean("hasChatButton");
            if (hasChatButton) {
                buttonsCount++;
            } else {
                getViewState().hideChatButton();
            }

            // optBoolean gives false when the key is absent, so a response without these keys
            // simply hides the buttons.
            boolean hasReopenButton = targetData.optBoolean("hasReopenButton");
            if (hasReopenButton) {
                getViewState().showReopenButton();
                buttonsCount++;
            } else {
                getViewState().hideReopenButton();
            }

            boolean hasEditButton = targetData.optBoolean("hasEditButton");
            if(hasEditButton) {
                getViewState().showEditButton();
                buttonsCount++;
            }
            else
                getViewState().hideEditButton();

            // Убираем слово "null" из текста комментария.
            String commentText = (targetData.optString("commentary"));
            // replace removes every "null" substring, so a JSON null that optString turns into
            // "null" becomes empty text.
            commentText = commentText.replace("null", "");

            getViewState().showCommentary(commentText);

            getViewState().setButtonsLayWeight(buttonsCount);
        }
        getViewState().setDateTimeText(getDateTime(targetData.getString("createdAt")));

        // Passes the ids so the chat screen opens for this same event.
        getViewState().initChatClick(targetId, scopeTypeId);

        // Рейтинг.
        {
            isRateAllowed = targetData.getBoolean("isRateAllowed");
            currentRating = 0;
            if(!targetData.isNull("rating")) {
                currentRating = targetData.getInt("rating");
            }
            // hasRating and currentRating set up the rating block, and fillStars draws that many
            // filled stars.
            getViewState().initRating(targetData.getBoolean("hasRating"), currentRating);
            getViewState().fillStars(currentRating);
            ratingComment = targetData.getString("ratingComment");

            // Убираем слово "null" из текста комментария к оценке.
            ratingComment = ratingComment.replace("null", "");

            // With a comment the rating layout shows it; with no comment but a rating the layout
            // is hidden; with neither, the layout is left as it is.
            if (!ratingComment.isEmpty())
                getViewState().initRatingLay(ratingComment);
            else
                if (currentRating != 0)
                      getViewState().hideRatingLay();
        }
        // Кнопка оплаты
        {
            String paymentButtonLink = targetData.getString("paymentButtonLink");
            String paymentContext = targetData.optString("paymentContext");
            // The button label is "Оплатить " followed by the server's paymentTitle;
            // paymentContext falls back to an empty string when absent.
            getViewState().initPayButton(targetData.getBoolean("hasPaymentButton"),
                    "Оплатить " + targetData.getString("paymentTitle"), paymentButtonLink, paymentContext);
        }
        // ChatAlert
        {
            int chatAlertVisibility = View.GONE;
            // Same empty-or-"0" rule as getChatBadge, here applied to the badge from the full
            // details response.
            if(targetData.getString("chatButtonBadge").isEmpty() || targetData.getString("chatButtonBadge").equals("0"))
                chatAlertVisibility = View.GONE;
            else
                chatAlertVisibility = View.VISIBLE;
            getViewState().initChatAlert(targetData.getString("chatButtonBadge"), chatAlertVisibility);
        }
        // Summary
        {
            initSummary(targetData.getJSONArray("summary"));
        }
        // Refund
        {
            boolean hasRefundButton = targetData.optBoolean("hasRefundButton");
            boolean refundIsAllowed = targetData.optBoolean("isRefundAllowed");

            // When shown, the refund text is clickable exactly when isRefundAllowed is true.
            if (hasRefundButton) {
                getViewState().setRefundTextVisibility(View.VISIBLE);

                if (refundIsAllowed) {
                    getViewState().setRefundClickable(true, "", scopeTypeId);
                } else {
                    getViewState().setRefundClickable(false, "", scopeTypeId);
                }
            } else {
                getViewState().setRefundTextVisibility(View.GONE);
            }
        }

        // Invoices
        {
            // isNull is checked first so a null invoices value hides the block instead of throwing
            // on getJSONArray.
            if(!targetData.isNull("invoices") && targetData.getJSONArray("invoices").length() > 0) {
                getViewState().setInvoicesVisibility(View.VISIBLE);
                initInvoices(targetData.getJSONArray("invoices"));
            } else {
                getViewState().setInvoicesVisibility(View.GONE);
            }
        }

        // Reached only if every step above succeeded, so a failed parse never reports RESULT_OK or
        // shows the content.
        getViewState().setActivityResult(Activity.RESULT_OK);
        getViewState().showContent();
    }

    private void initInvoices(JSONArray invoicesArray) {
        // The list is cleared first so that a reload replaces the old rows instead of adding to
        // them.
        getViewState().clearInvoicesList();
        for(int i = 0; i < invoicesArray.length(); i++) {
            // Each invoice has its own try, so a bad entry shows the error state and is skipped
            // while the rest are still added.
            try {
                JSONObject curInvoice = invoicesArray.getJSONObject(i);
                Double creditSum = curInvoice.getDouble("creditSum");

                View view = LayoutInflater.from(context).inflate(R.layout.event_invoice_item, null);

                TextView costTitle = view.findViewById(R.id.costTitle);
                TextView status = view.findViewById(R.id.status);
                // Double.toString always adds a decimal part, so a creditSum of 1500 appears as
                // "1500.0 ₽".
                costTitle.setText(creditSum.toString() + " ₽");
                status.setText(curInvoice.getString("invoiceStatusTitle").toUpperCase());
                // Color names other than grey and green keep the layout's default text color and
                // background.
                switch (curInvoice.getString("invoiceStatusColorName")) {
                    case "grey":
                        status.setTextColor(Color.parseColor("#BBBBBB"));
                        status.setBackgroundResource(R.drawable.invoice_grey_bg);
                        break;
                    case "green":
                        status.setTextColor(Color.parseColor("#61B94D"));
                        status.setBackgroundResource(R.drawable.invoice_green_bg);
                        break;
                }

                getViewState().addViewToInvoicesList(view);
            } catch (JSONException e) {
                e.printStackTrace();
                getViewState().showError();
            }
        }
    }

    /**
     * Builds one row per summary entry by its type: text, a horizontal image strip, or a vertical
     * catalog list; rows are cleared first so a reload replaces them.
     */
    private void initSummary(JSONArray summaryJsonArray) {
        getViewState().clearSummaryList();
        for(int i = 0; i< summaryJsonArray.length(); i++) {
            try {
                JSONObject curSummary = summaryJsonArray.getJSONObject(i);
                // Stays null for an unknown type or an empty image or catalog array, and that null
                // is still passed to addViewToSummaryList.
                View view = null;

                switch (curSummary.getString("type")) {
                    // Блок с текстовым значением
                    case "string":
                        view = LayoutInflater.from(context).inflate(R.layout.summary_string, null);

                        TextView title = view.findViewById(R.id.title);
                        TextView value = view.findViewById(R.id.value);
                        TextView costText = view.findViewById(R.id.costText);

                        title.setText(curSummary.getString("title"));
                        value.setText(curSummary.getString("value"));

                        // optString gives an empty string when price is absent and "null" when it
                        // is JSON null, so both cases leave costText unchanged.
                        String costString = curSummary.optString("price");

                        // Убираем слово "null" из значения стоимости.
                        costString = costString.replace("null", "");

                        // Если стоимость пришла не пустой, значит она у нас есть и мы ее выведем.
                        if (!costString.isEmpty())
                            // Добавляем к стоимости валюту, по умолчанию значок рубля.
                            costText.setText(curSummary.getDouble("price") + " " + curSummary.optString("currency", "₽"));
                        break;

                    // Блок с изображениями
                    case "image":
                        if (curSummary.getJSONArray("value").length() > 0) {
                            view = LayoutInflater.from(context).inflate(R.layout.summary_image, null);

                            title = view.findViewById(R.id.title);
                            title.setText(curSummary.getString("title"));

                            List<SummaryImageItem> items = new ArrayList<>();
                            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                            for(int j = 0; j < curSummary.getJSONArray("value").length(); j++)
                                items.add(new SummaryImageItem(curSummary.getJSONArray("value").getString(j)));
                            SummaryImageAdapter adapter = new SummaryImageAdapter(items);
                            recyclerView.hasFixedSize();
                            recyclerView.setLayoutManager(
                                    new LinearLayoutManager(
                                            context,
                                            RecyclerView.HORIZONTAL,
                                            false));
                            recyclerView.setAdapter(adapter);
                            recyclerView.addItemDecoration(new MyItemDecoration(1, 40));

                            // The click position indexes into the same items list the adapter was
                            // built from, so it opens that image's URL.
                            adapter.setOnRecyclerViewClickListener(position -> {
                                getViewState().openImg(items.get(position).url);
                            });
                        }
                        break;

                    // Блок со списком товаров/услуг из каталога
                    case "catalog":
                        if(curSummary.getJSONArray("value").length() > 0) {
                            // Catalog rows reuse the image-summary layout, but with a vertical
                            // list of catalog items.
                            view = LayoutInflater.from(context).inflate(R.layout.summary_image, null);

                            title = view.findViewById(R.id.title);
                            title.setText(curSummary.getString("title"));

                            List<SummaryCatalogItem> items = new ArrayList<>();
                            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                            for(int j = 0; j < curSummary.getJSONArray("value").length(); j++) {
                                JSONObject curItem = curSummary.getJSONArray("value").getJSONObject(j);
                                // Every field except the measure unit and isPayable is required; a
                                // missing one throws and drops the whole catalog entry.
                                items.add(new SummaryCatalogItem(curItem.getString("elementValueId"),
                                        curItem.getString("title"),
                                        curItem.getString("totalSum"),
                                        curItem.getString("quantity"),
                                        // Убираем слово "null" из единицы измерения.
                                        curItem.optString("measureUnitTitle").replace("null", ""),
                                        curItem.optBoolean("isPayable")));
                            }

                            SummaryCatalogAdapter adapter = new SummaryCatalogAdapter(items);
                            recyclerView.hasFixedSize();
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            recyclerView.setAdapter(adapter);
                        }
                        break;
                }

                getViewState().addViewToSummaryList(view);
            } catch (JSONException e) {
                e.printStackTrace();
                getViewState().showError();
            }
        }
    }

    /**
     * createdAt is Unix time in seconds as a string; it is multiplied by 1000 for Date and
     * formatted in the device's default locale and time zone. A non-numeric value throws
     * NumberFormatException, which the JSONException handler does not catch.
     */
    private String getDateTime(String datetime) {
        String dateFormat = "d MMMM yyyy в H:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        java.util.Date netDate = (new Date(Long.valueOf(datetime) * 1000L));
        return simpleDateFormat.format(netDate);
    }

    /**
     * Maps the clicked star's id to a rate from 1 to 5, fills that many stars as a preview and
     * opens the rating screen; an unmatched id gives rate 0.
     */
    public void rateStarClicked(int starClickId) {
        if(allowClickStars) {
            if (isRateAllowed) {
                int rate = 0;
                // Cleared before the screen opens so that a second tap cannot open it twice;
                // onResume clears the lock.
                allowClickStars = false;
                switch (starClickId) {
                    case R.id.star1:
                        rate = 1;
                        break;
                    case R.id.star2:
                        rate = 2;
                        break;
                    case R.id.star3:
                        rate = 3;
                        break;
                    case R.id.star4:
                        rate = 4;
                        break;
                    case R.id.star5:
                        rate = 5;
                        break;
                }
                getViewState().fillStars(rate);
                getViewState().goRatingActivity(imgUrl, rate, ratingComment, targetId, scopeTypeId);
            }
        }
    }

    /**
     * Unlocks star clicks and redraws the stored rating, which undoes the preview fill left by
     * rateStarClicked.
     */
    public void onResume() {
        allowClickStars = true;
        getViewState().fillStars(currentRating);
    }

    public void lockDataLoad() {
        model.lockDataLoad();
    }

    public void setEventRead() {
        model.setEventRead(targetId, scopeTypeId);
    }
}
