package ru.talneren.superdom.domain.listener;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the gates, barriers and intercoms of the user's place and the incoming calls setting.
 */
public interface UjinAccessListener extends BaseListener {
    void onAccessSectionsLoaded(ArrayList<AccessSectionItem> sections);

    /**
     * Loading and updating both pass the setting's resulting value.
     */
    void onAccessSettingLoaded(boolean hasIncomingCalls);

    void onAccessSettingUpdated(boolean hasIncomingCalls);
}
