package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.OrderItem;
import ru.talneren.superdom.data.http.model.response.item.PlacementSectionItem;

/**
 * The "my place" tab: the sections of the current place and its active requests. Only the latest
 * list of each kind is kept for a view that attaches later.
 */
public interface NewPlacementMainView extends NewBasePageView {

    /**
     * Sections and orders have separate tags, so a new section list replaces only the previous
     * section list and never the orders.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSections(ArrayList<PlacementSectionItem> items);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setActiveOrders(ArrayList<OrderItem> items);
}
