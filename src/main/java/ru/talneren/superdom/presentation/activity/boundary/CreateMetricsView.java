/*
 * Declares the calls made on the meter readings screen and how each call is kept for views that
 * attach later. A call with no annotation of its own takes the type-level AddToEndSingleStrategy,
 * so only its newest command is held and replayed. A call marked OneExecutionStateStrategy is held
 * only until one attached view has run it. The recycler calls hand over adapter and layout manager
 * objects, and a view that attaches later receives those same objects again.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import androidx.recyclerview.widget.LinearLayoutManager;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import org.json.JSONArray;

import ru.talneren.superdom.data.http.items.MeteringGroupItem;
import ru.talneren.superdom.data.http.model.response.item.MeteringInfoItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.adapter.GraphAdapter;
import ru.talneren.superdom.presentation.adapter.MeteringGroupAdapter;
import ru.talneren.superdom.presentation.adapter.MeteringTagsAdapter;

/**
 * Meter readings screen: year graph, tags, input fields and the send button. Setters keep their
 * latest value; dialogs, keyboard, torch and navigation calls run once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CreateMetricsView extends BasePageView {

    void setSubText(String text);

    void setSubTextVisibility(int visibility);

    void setCurrentYearText(String text);

    void setPeriodText(String text);

    void setPeriodTextVisibility(int visibility);

    void initPeriodTextClick(String id);

    void initPeriodTextColors(int bgColor, int textColor);

    void initGraphRecycler(GraphAdapter adapter);

    void setGraphRecyclerEnabled(boolean isEnabled);

    void initTagsRecycler(MeteringTagsAdapter adapter);

    void setInputLayoutManager(LinearLayoutManager layoutManager);

    void initInputRecycler(MeteringGroupAdapter adapter);

    void setNextButtonVisibility(int visibility);

    void setPreviousButtonVisibility(int visibility);

    void setNextButtonAlpha(float alpha);

    void setPreviousButtonAlpha(float alpha);

    void setSendButtonVisibility(int visibility);

    void setGoButtonVisibility(int visibility);

    void setLightButtonVisibility(int visibility);

    void initLightButtonClick();

    /**
     * showGraphProgress and showGraphContent are separate commands under the type-level strategy,
     * so both stay queued in call order. Progress then content replays with content last. A later
     * progress call moves progress to the end, and the replay then ends on progress.
     */
    void showGraphProgress();

    void showGraphContent();

    /**
     * Runs once. After an attached view turns the torch on, the command is dropped, so a view that
     * attaches afterwards does not switch it on again. With no view attached, the command waits
     * for the first one.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void flashLightOn();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void flashLightOff();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void dismissButtonProgress();

    /**
     * The two overloads are separate commands. Each is dropped after one view has shown its
     * dialog, so a view that attaches later does not show the same error again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String errorTitle, JSONArray userMessages);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String errorTitle, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgressDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessMessage();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openServiceDetails(int id);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onOpenEditNameClicked(MeteringGroupItem infoItem, int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void askForClearLabel(String newName, MeteringGroupItem item, int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInfo(MeteringInfoItem infoItem);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAverageAlert(String tag, int itemPosition);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openKeyboard();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideKeyboard();

    /**
     * Runs once, so a view that attaches later does not send the same analytics event a second
     * time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendEvent(AnalyticsEvent event);
}
