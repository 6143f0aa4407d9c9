/*
 * Fetches one advert by its id through the advert service. The reply passes through the base
 * class's apiCompose transformer before it reaches the caller.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AdvertData;
import ru.talneren.superdom.data.http.repository.boundary.AdvertsRepository;
import ru.talneren.superdom.data.http.service.AdvertsService;

/**
 * Remote repository for adverts.
 */
public class AdvertsRepositoryImpl extends BaseRemoteRepository implements AdvertsRepository {

    private final AdvertsService advertsService;

    public AdvertsRepositoryImpl(ApiErrorHandler apiErrorHandler, AdvertsService advertsService) {
        // The error handler goes to the base class, which is where the apiCompose used below comes
        // from.
        super(apiErrorHandler);
        this.advertsService = advertsService;
    }

    @Override
    public Single<BaseResponse<AdvertData>> getAdvert(String id) {
        // compose applies the transformer to the whole Single, so the id reaches the service
        // unchanged.
        return advertsService.getAdvert(id).compose(apiCompose());
    }
}
