package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.LoyaltyCategoryData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyTagsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives a partner's category of the loyalty programme and the category's tags.
 */
public interface LoyaltyCategoryListener extends BaseListener {
    void onCategoryData(LoyaltyCategoryData data);

    /**
     * Tags arrive through their own callback, apart from the category.
     */
    void onTagsData(LoyaltyTagsData data);
}
