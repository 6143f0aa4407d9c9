/*
 * Declares the calls a presenter makes on the invoice screen and, through Moxy annotations, how
 * each call is kept for a view that attaches later. The interface-level AddToEndSingleStrategy
 * covers every method without its own annotation, so each setter keeps only its latest call, and
 * that call is replayed on reattach. The five go* methods override this with
 * OneExecutionStateStrategy. A presenter fills in texts and visibility, hands the three adapters
 * to their recyclers, installs click listeners, and starts navigation through the go* calls.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.adapter.InvoiceCalendarAdapter;
import ru.talneren.superdom.presentation.adapter.InvoicesDetailsAdapter;
import ru.talneren.superdom.presentation.adapter.InvoicesGraphAdapter;

/**
 * Invoice screen: the classic or graph layout, sums, buttons and their listeners. Setters keep the
 * latest value; the go* navigation calls run once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface InvoiceView extends BasePageView {

    void setTitleText(String title);

    void initLogo(String logoURL);

    void initClassicLogo(String logoURL);

    void initAccountNumberTitle(String accountNumber);

    void setSumTitleText(String title);

    void setDebtTitleText(String title);

    void setLargeItemTitleText(String title);

    void initPayInfoTexts(String sumTotalTitle, String sumCreditTitle, String subTitle);

    void initPayInfoMessage(String msg);

    void initButtonsLay(int weight);

    void setClassicLayVisibility(int visibility);

    void setGraphLayVisibility(int visibility);

    /**
     * The adapter object itself is held in the replayed command, so a recreated view receives the
     * same adapter instance the presenter passed.
     */
    void initGraphRecycler(InvoicesGraphAdapter graphAdapter);

    void setCalendarLayoutVisibility(int visibility);

    void initCalendarRecycler(InvoiceCalendarAdapter calendarAdapter);

    void setSummaryLayoutVisibility(int visibility);

    void initExpandableRecycler(InvoicesDetailsAdapter expandableAdapter);

    void setShowHideText(String text);

    /**
     * Listeners are stored in the view state like any other argument and handed again to a
     * reattached view, so they stay reachable as long as the command is queued.
     */
    void setShowHideClickListener(View.OnClickListener listener);

    void setAutoPayInfoLayoutVisibility(int visibility);

    void setAutopayText(String text);

    void setPaymentButtonVisibility(int visibility);

    void setPaymentButtonText(String text);

    void setPaymentButtonOnClickListener(View.OnClickListener listener);

    void setReceiptButtonVisibility(int visibility);

    void setReceiptButtonClickListener(View.OnClickListener listener);

    void setTarifsButtonVisibility(int visibility);

    void setTarifsButtonClickListener(View.OnClickListener listener);

    void setRequisitesButtonVisibility(int visibility);

    void setRequisitesButtonClickListener(View.OnClickListener listener);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goPayment(String url, String paymentContext);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goReceipt(String url, String title);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goInvoiceDetails(String id, String scopeId, String scopeTypeId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goTarifs(String id, String scopeId, String scopeTypeId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goRequisites(String id, String scopeId, String scopeTypeId);
}
