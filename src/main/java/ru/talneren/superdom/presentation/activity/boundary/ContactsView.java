package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.model.ContactsViewModel;

/**
 * Contacts of the company or the house: only the latest model, error text and state are kept.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ContactsView extends BasePageView {

    /**
     * Only the latest model is kept for replay.
     */
    void setViewModel(ContactsViewModel viewModel);

    /**
     * Only the latest error text is replayed.
     */
    void setErrorText(String errorText);
}
