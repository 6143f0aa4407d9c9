/*
 * Reads the offers compare list and removes one offer from it through the compare service. The
 * read returns a Single reply passed through apiCompose. Removal has no reply body and goes
 * through apiComposeCompletable instead.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CompareData;
import ru.talneren.superdom.data.http.repository.boundary.CompareRepository;
import ru.talneren.superdom.data.http.service.CompareService;

/**
 * Remote repository for the offers compare list; it takes the service before the error handler.
 */
public class CompareRepositoryImpl extends BaseRemoteRepository implements CompareRepository {

    private final CompareService compareService;

    public CompareRepositoryImpl(CompareService compareService, ApiErrorHandler apiErrorHandler) {
        super(apiErrorHandler);
        this.compareService = compareService;
    }

    @Override
    public Single<BaseResponse<CompareData>> getCompareList() {
        return compareService.getCompareList().compose(apiCompose());
    }

    @Override
    public Completable removeOffer(int offerId) {
        // The result is a Completable, so it only signals success or failure. A caller that needs
        // the updated list must call getCompareList again.
        return compareService.removeOffer(offerId).compose(apiComposeCompletable());
    }
}
