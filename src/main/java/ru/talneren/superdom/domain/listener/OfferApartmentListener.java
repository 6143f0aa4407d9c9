package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.SuggestionsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the offer categories (apartments, parking...) of a project as suggestions.
 */
public interface OfferApartmentListener extends BaseListener {
    /**
     * The categories arrive as SuggestionsData, the same type the project suggestions use.
     */
    void onSuggestionsLoaded(SuggestionsData data);
}
