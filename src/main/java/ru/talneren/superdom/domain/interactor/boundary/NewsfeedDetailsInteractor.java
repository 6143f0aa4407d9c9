/*
 * Declares the details contract for a newsfeed item. Setters carry the target id, entity name and
 * source flags (public zone, offer, deeplink) into the implementation, and the calls load details,
 * add a reaction and submit dynamic-form results.
 */
package ru.talneren.superdom.domain.interactor.boundary;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData;
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

public interface NewsfeedDetailsInteractor extends BaseInteractorProtocol {
    void loadDetails();

    void addReaction(ReactionItemData reactionItem);

    void setTargetId(String targetId);

    void setFromPubliczone(boolean flag);

    void setIsOffer(boolean isOffer);

    void setEntityName(String entityName);

    void setFromDeeplink(boolean flag);

    void sendFormData(ArrayList<DynamicResultFormItem> results);
}
