/*
 * Forwards access calls to two services. Section lists, details and opening go to the access
 * service. Reading and changing the incoming call setting go to the SIP connection service. Calls
 * with a body answer through apiCompose and calls with none through apiComposeCompletable, both
 * from the base repository.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AccessDetailsData;
import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem;
import ru.talneren.superdom.data.http.repository.boundary.UjinAccessRepository;
import ru.talneren.superdom.data.http.service.SipConnectionService;
import ru.talneren.superdom.data.http.service.UjinAccessService;

/**
 * Remote repository for barriers, gates and intercoms; the incoming call setting goes through the
 * SIP connection service.
 */
public class UjinAccessRepositoryImpl extends BaseRemoteRepository implements UjinAccessRepository {

    private final UjinAccessService service;
    /**
     * Second service, used only by the two incoming call methods.
     */
    private final SipConnectionService sipConnectionService;

    public UjinAccessRepositoryImpl(ApiErrorHandler apiErrorHandler, UjinAccessService service,
                                    SipConnectionService sipConnectionService) {
        super(apiErrorHandler);
        this.service = service;
        this.sipConnectionService = sipConnectionService;
    }

    @Override
    public Single<BaseResponse<ArrayList<AccessSectionItem>>> getAccessSections() {
        return service.getAccessSections().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<Boolean>> getIncomingCallsSetting() {
        // Answers with a boxed Boolean wrapped in the base response.
        return sipConnectionService.getIncomingCallsSetting().compose(apiCompose());
    }

    @Override
    public Completable setIncomingCallsSetting(boolean enabled) {
        // The flag is passed straight through; the Completable carries only success or failure.
        return sipConnectionService.setIncomingCallsSetting(enabled).compose(apiComposeCompletable());
    }

    @Override
    public Single<BaseResponse<AccessDetailsData>> getAccessDetails(int id) {
        return service.getAccessDetails(id).compose(apiCompose());
    }

    @Override
    public Completable openAccess(int id) {
        // Targets the access point by its int id; nothing comes back but completion or an error.
        return service.openAccess(id).compose(apiComposeCompletable());
    }
}
