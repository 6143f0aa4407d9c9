/*
 * Screen contract whose default strategy keeps one latest command per method, so header,
 * description, form, invoices, documents, links and stage info each replay only their most recent
 * values to a re-attached view.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.DealStagesDocumentItem;
import ru.talneren.superdom.data.http.model.response.item.DealStagesLinkItem;
import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem;
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem;

/**
 * One stage of a deal: header, description, form, invoices, documents and links. Dialogs and
 * closing the screen run once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface DealStagesView extends NewBasePageView {

    void fillHeader(String title, String subtitle);

    void fillDescription(String description);

    void fillForm(ArrayList<ServiceFormItem> form, boolean formIsAvailable);

    void fillInvoices(ArrayList<PZBInvoicesItem> invoices);

    void fillDocuments(ArrayList<DealStagesDocumentItem> documents);

    void fillLinks(ArrayList<DealStagesLinkItem> links);

    void setStagesInfo(String stagesInfo);

    /**
     * The five one-execution methods below are delivered once and then dropped, so a recreated
     * screen does not show a dialog again or close itself again on attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeProgressDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showScreenStatusFormSend(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeScreen();
}
