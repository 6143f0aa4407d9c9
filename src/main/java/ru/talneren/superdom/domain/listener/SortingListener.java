/*
 * Sorting choices arrive as filter items through sortedLoadedSuccess; a failed load reaches the
 * inherited onLoadingError.
 */
package ru.talneren.superdom.domain.listener;

import java.util.List;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the offer sorting options.
 */
public interface SortingListener extends BaseListener {
    void sortedLoadedSuccess(List<ModalFilterItem> items);
}
