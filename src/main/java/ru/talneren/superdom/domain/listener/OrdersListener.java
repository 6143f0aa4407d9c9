/*
 * Orders callbacks: onData delivers orders data, while onPaginateStarted and onPaginateFinished
 * bracket a further page, the latter with its data.
 */
package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

public interface OrdersListener extends BaseListener {
    void onData(OrdersData ordersData);

    void onPaginateFinished(OrdersData ordersData);

    void onPaginateStarted();
}
