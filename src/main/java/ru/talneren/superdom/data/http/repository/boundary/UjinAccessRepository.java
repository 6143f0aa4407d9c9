/*
 * Lists access sections and, for one int id, reads its details or opens it. The incoming call
 * setting is read as a Boolean and written from a boolean flag. Opening and writing answer only
 * with completion.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AccessDetailsData;
import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem;

/**
 * Boundary for barriers, gates and intercoms, and for the incoming intercom call setting.
 */
public interface UjinAccessRepository {

    Single<BaseResponse<ArrayList<AccessSectionItem>>> getAccessSections();

    Single<BaseResponse<Boolean>> getIncomingCallsSetting();

    Completable setIncomingCallsSetting(boolean enabled);

    Single<BaseResponse<AccessDetailsData>> getAccessDetails(int id);

    Completable openAccess(int id);
}
