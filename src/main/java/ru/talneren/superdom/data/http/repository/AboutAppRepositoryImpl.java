/*
 * Fetches the app requisites from AboutAppService and returns them as a Single of BaseResponse
 * wrapping AboutAppData, composed with the shared apiCompose transformer from
 * BaseRemoteRepository. The ApiErrorHandler given to the constructor is handed to that base class,
 * and the service reference is the only other state the repository keeps.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AboutAppData;
import ru.talneren.superdom.data.http.repository.boundary.AboutAppRepository;
import ru.talneren.superdom.data.http.service.AboutAppService;

public class AboutAppRepositoryImpl extends BaseRemoteRepository implements AboutAppRepository {

    private final AboutAppService aboutAppService;

    public AboutAppRepositoryImpl(ApiErrorHandler apiErrorHandler, AboutAppService aboutAppService) {
        super(apiErrorHandler);

        this.aboutAppService = aboutAppService;
    }

    @Override
    public Single<BaseResponse<AboutAppData>> getRequisites() {
        return aboutAppService.getRequisites()
                .compose(apiCompose());
    }
}
