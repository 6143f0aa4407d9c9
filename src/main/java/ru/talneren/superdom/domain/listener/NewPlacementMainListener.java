package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.data.http.model.response.data.PlacementSectionsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the sections of the placement tab and the user's active orders.
 */
public interface NewPlacementMainListener extends BaseListener {
    /**
     * initOther is a boxed Boolean, so it may be null.
     */
    void onSectionInfoData(PlacementSectionsData data, Boolean initOther);

    void onActiveOrdersData(OrdersData data);
}
