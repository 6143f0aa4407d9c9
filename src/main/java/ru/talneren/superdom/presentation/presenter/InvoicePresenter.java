/*
 * Loads one invoice from the server and fills the invoice view from its JSON. The caller sets
 * scopeId, and optionally action and scopeTypeId, before calling loadData. The data object of the
 * response goes through fillScreen, which sets the texts, builds the details and graph lists and
 * wires the buttons. The pay button and a pending "pay" action both call pay, which posts to the
 * invoice's pay endpoint and passes the returned payment link and context to the view. A null
 * response, a code outside 200–299 or malformed JSON ends in showError.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.http.items.GraphSingleItem;
import ru.talneren.superdom.data.http.items.InvoiceChildItem;
import ru.talneren.superdom.data.http.items.InvoiceRequisitItem;
import ru.talneren.superdom.presentation.activity.boundary.InvoiceView;
import ru.talneren.superdom.presentation.adapter.InvoicesDetailsAdapter;
import ru.talneren.superdom.presentation.adapter.InvoicesGraphAdapter;

/**
 * One invoice (GET invoices/{scopeId}): sums, the charges by service, the months graph and the
 * pay, tariffs and requisites buttons. Paying asks the server for the payment page first.
 */
public class InvoicePresenter extends MvpPresenter<InvoiceView> {

    private final Context context;

    /**
     * When this is "pay", payment starts by itself right after the next successful load.
     */
    private String action;
    private String scopeId;
    private String scopeTypeId;

    /**
     * Starts true to match the summary, which is shown when details exist; the show/hide listener
     * flips it.
     */
    private boolean detailsShown = true;

    public InvoicePresenter(Context context) {
        this.context = context;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public void setScopeTypeId(String scopeTypeId) {
        this.scopeTypeId = scopeTypeId;
    }

    public void loadData() {
        getViewState().showProgress();
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "invoices/" + scopeId);
        request.execute();
        request.setOnPostExecute(response -> {
            // Only codes 200–299 pass; for example, 404 or 500 shows the error screen without
            // reading the body.
            if (response == null || response.getHeaders().code() < 200 || response.getHeaders().code() >= 300) {
                getViewState().showError();
                return;
            }
            try {
                fillScreen(new JSONObject(response.getResult()).getJSONObject("data"));
                getViewState().showContent();
                if ("pay".equals(action)) {
                    // Cleared before pay, so a later reload does not start another payment.
                    action = null;
                    pay();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                getViewState().showError();
            }
        });
    }

    private void fillScreen(JSONObject data) throws JSONException {
        // Kept for the tarifs and requisites button listeners, which pass it on together with
        // scopeId and scopeTypeId.
        String id = data.optString("id");
        getViewState().setTitleText(data.optString("title"));
        // optString gives an empty string for a missing key, so absent fields show as empty text
        // instead of failing.
        getViewState().initLogo(data.optString("logo"));
        getViewState().initClassicLogo(data.optString("logo"));
        getViewState().initAccountNumberTitle(data.optString("companyTitle"));
        getViewState().setLargeItemTitleText(data.optString("period"));
        getViewState().setSumTitleText(data.optString("sum"));
        getViewState().setDebtTitleText(data.optString("debt"));
        getViewState().initPayInfoTexts(data.optString("sum"), data.optString("debt"), data.optString("period"));
        getViewState().setClassicLayVisibility(View.VISIBLE);
        getViewState().setCalendarLayoutVisibility(View.GONE);
        getViewState().setAutoPayInfoLayoutVisibility(View.GONE);

        ArrayList<InvoiceRequisitItem> details = new ArrayList<>();
        JSONArray detailsJson = data.optJSONArray("details");
        // The details group is added only when the array has entries; it always comes first and
        // takes its title from resources, and the requisite groups follow in server order.
        if (detailsJson != null && detailsJson.length() > 0) {
            details.add(new InvoiceRequisitItem(context.getString(R.string.invoice_details_title), childItems(detailsJson)));
        }
        JSONArray requisitesJson = data.optJSONArray("requisites");
        for (int i = 0; requisitesJson != null && i < requisitesJson.length(); i++) {
            JSONObject group = requisitesJson.getJSONObject(i);
            // A group without childItems still gets a row with no children, because childItems
            // treats a null array as empty.
            details.add(new InvoiceRequisitItem(group.optString("title"), childItems(group.optJSONArray("childItems"))));
        }
        // With neither details nor requisites, the summary area is hidden and no show/hide
        // listener is set.
        if (details.isEmpty()) {
            getViewState().setSummaryLayoutVisibility(View.GONE);
        } else {
            getViewState().initExpandableRecycler(new InvoicesDetailsAdapter(details));
            getViewState().setSummaryLayoutVisibility(View.VISIBLE);
            getViewState().setShowHideText(context.getString(R.string.invoice_hide_details));
            getViewState().setShowHideClickListener(view -> {
                detailsShown = !detailsShown;
                getViewState().setSummaryLayoutVisibility(detailsShown ? View.VISIBLE : View.GONE);
                getViewState().setShowHideText(context.getString(detailsShown
                        ? R.string.invoice_hide_details : R.string.invoice_show_details));
            });
        }

        ArrayList<GraphSingleItem> graph = new ArrayList<>();
        JSONArray graphJson = data.optJSONArray("graph");
        for (int i = 0; graphJson != null && i < graphJson.length(); i++) {
            JSONObject month = graphJson.getJSONObject(i);
            ArrayList<GraphSingleItem.ColumnItem> columns = new ArrayList<>();
            // Each month becomes a single column, and a missing color becomes an empty string.
            columns.add(new GraphSingleItem.ColumnItem(month.optString("value"), month.optString("color", "")));
            graph.add(new GraphSingleItem(month.optString("monthTitle"), columns));
        }
        if (graph.isEmpty()) {
            getViewState().setGraphLayVisibility(View.GONE);
        } else {
            getViewState().initGraphRecycler(new InvoicesGraphAdapter(graph));
            getViewState().setGraphLayVisibility(View.VISIBLE);
        }

        // The tarifs and requisites buttons are always shown, and the pay button adds a third: an
        // unpaid invoice gives initButtonsLay(3), a paid one initButtonsLay(2).
        int buttons = 2;
        // optBoolean returns false for a missing key, so such an invoice is treated as unpaid and
        // gets the pay button.
        boolean isPaid = data.optBoolean("isPaid");
        if (isPaid) {
            getViewState().setPaymentButtonVisibility(View.GONE);
        } else {
            buttons++;
            getViewState().setPaymentButtonVisibility(View.VISIBLE);
            getViewState().setPaymentButtonText(context.getString(R.string.invoice_pay_button));
            getViewState().setPaymentButtonOnClickListener(view -> pay());
        }
        getViewState().setReceiptButtonVisibility(View.GONE);
        getViewState().setTarifsButtonVisibility(View.VISIBLE);
        getViewState().setTarifsButtonClickListener(view -> getViewState().goTarifs(id, scopeId, scopeTypeId));
        getViewState().setRequisitesButtonVisibility(View.VISIBLE);
        getViewState().setRequisitesButtonClickListener(view -> getViewState().goRequisites(id, scopeId, scopeTypeId));
        getViewState().initButtonsLay(buttons);
        // A paid invoice gets the paid message; any other gets an empty one.
        getViewState().initPayInfoMessage(isPaid ? context.getString(R.string.invoice_paid) : "");
    }

    /**
     * A null array gives an empty list. getJSONObject throws when an entry is not an object, and
     * loadData turns that into showError.
     */
    private ArrayList<InvoiceChildItem> childItems(JSONArray array) throws JSONException {
        ArrayList<InvoiceChildItem> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            items.add(new InvoiceChildItem(item.optString("title"), item.optString("value")));
        }
        return items;
    }

    /**
     * Asks the server for the payment page of this invoice and opens it.
     */
    private void pay() {
        SimpleRequest request = new SimpleRequest();
        // Unlike loadData, this shows no progress, but its failures end in the same showError.
        request.load("POST", API.getBaseUrl() + "invoices/" + scopeId + "/pay");
        request.execute();
        request.setOnPostExecute(response -> {
            if (response == null || response.getHeaders().code() < 200 || response.getHeaders().code() >= 300) {
                getViewState().showError();
                return;
            }
            try {
                JSONObject data = new JSONObject(response.getResult()).getJSONObject("data");
                // Missing keys reach goPayment as empty strings.
                getViewState().goPayment(data.optString("paymentLink"), data.optString("paymentContext"));
            } catch (JSONException e) {
                e.printStackTrace();
                getViewState().showError();
            }
        });
    }
}
