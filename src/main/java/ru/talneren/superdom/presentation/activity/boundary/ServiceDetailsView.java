/*
 * Declares what the service page can be told to do: set its images, title, brand page, tabs, pager
 * and error text, and run one-off actions such as dialogs, analytics, payments, calendar entries
 * and navigation. The interface-level strategy keeps only the latest call of each unannotated
 * method for replay. Every method marked one-execution is delivered once and then dropped.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.CalendarEventData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.fragment.service.BaseServiceFragment;

/**
 * A service page with its order form and description tabs. Page setters keep the latest value;
 * dialogs, payments, calendar and navigation run once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ServiceDetailsView extends BasePageView {

    void setMainImage(String url);

    void setLogo(String url);

    void setTitle(String title);

    void initBrandPage(int brandPageId);

    void setTabsVisibility(int visibility);

    /**
     * The fragment list is handed to the view as the caller built it; a replay passes the same
     * list again.
     */
    void initViewPager(ArrayList<BaseServiceFragment> fragments);

    void setErrorText(String message);

    /**
     * Each method from here on overrides the default and is delivered only once, not replayed on
     * each attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openBrandPage(int brandPageId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgressDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendEvent(AnalyticsEvent event);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openFormViewPayment(String paymentContext);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openWebViewPayment(String paymentLink);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void addEventToCalendar(CalendarEventData data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openEventDetails(int eventId, int scopeTypeId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPassResult(PostMessage postMessage, boolean fromService);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPassPage(boolean fromService);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void finish();
}
