/*
 * Adds to BaseListener one callback that receives PlacementInfoData.
 */
package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.PlacementInfoData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

public interface InformationListener extends BaseListener {
    void onData(PlacementInfoData data);
}
