/*
 * Declares the calls the acceptance documents screen takes: a header, the documents, buttons, and
 * defect-fixing progress shown as text, as a fixed-of-total bar and as a block that can be shown
 * or hidden. No method here has its own strategy, so the interface-wide AddToEndSingleStrategy
 * applies and only each method's latest call is replayed.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.AcceptanceDocumentItem;
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem;

/**
 * Acceptance documents and the progress of fixing defects.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface AcceptanceDocumentsView extends NewBasePageView {

    void fillHeader(String title, String description, boolean hasDefectsHistory);

    void fillDocuments(List<AcceptanceDocumentItem> documents);

    void setDescriptionButton(List<ButtonsItem> buttons);

    void initActionButton(ButtonsItem button);

    void showDefectsRemediationProgress(String text);

    void fillProgressBar(int defectsFixed, int defectsTotal, String color);

    void defectInfoContainerIsVisible(boolean isVisible);
}
