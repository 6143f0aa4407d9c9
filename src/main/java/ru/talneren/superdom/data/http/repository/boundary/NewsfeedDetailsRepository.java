package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.request.ViewedData;
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData;

/**
 * Boundary for one news feed entry (news, poll, vote, meeting, notification...), addressed by its
 * entity name and id.
 */
public interface NewsfeedDetailsRepository {

    /**
     * entityName tells what kind of entry targetId is. Both values are needed to address the
     * entry.
     */
    Single<BaseResponse<NewsfeedDetailsData>> loadDetails(String entityName, String targetId);

    Completable setEntityViewed(String entityName, String targetId, ViewedData viewedData);

    /**
     * The data part is typed Void, so the reply carries no payload.
     */
    Single<BaseResponse<Void>> sendFormData(String entityName, String targetId, ServiceFormData data);
}
