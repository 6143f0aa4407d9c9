/*
 * Gives the mortgage screens one entry point to the mortgage service. It covers the calculator
 * form, the offers and action button for given parameters, sign-in with the mortgage provider by
 * code, sending an application either as a request body or for a web view, and reading
 * applications and bank solutions. Each method forwards its arguments to the matching service call
 * and wraps the returned Single with the base class's apiCompose transformer. Only sendAuthCode
 * reshapes its input first.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData;
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationsData;
import ru.talneren.superdom.data.http.model.response.data.MortgageBanksSolutionsData;
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorActionButtonItem;
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorFormData;
import ru.talneren.superdom.data.http.model.response.data.MortgageOffersData;
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.data.http.repository.boundary.MortgageRepository;
import ru.talneren.superdom.data.http.service.MortgageService;

/**
 * Remote repository for the mortgage calculator, bank offers, provider sign-in and applications.
 */
public class MortgageRepositoryImpl extends BaseRemoteRepository implements MortgageRepository {

    private final MortgageService service;

    public MortgageRepositoryImpl(ApiErrorHandler apiErrorHandler, MortgageService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<MortgageCalculatorFormData>> getForm(Integer offerId, Integer bookingId, Integer buildingProjectId) {
        // Each id is a boxed Integer and may be null, so the caller can pass only the one that
        // applies. All three go to the service as given.
        return service.getForm(offerId, bookingId, buildingProjectId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<MortgageOffersData>> getMortgageOffers(Map<String, String> params) {
        // The map is passed on as it is, with keys and values unchanged.
        return service.getMortgageOffers(params).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<MortgageCalculatorActionButtonItem>> getMortgageCalculatorActionButton(Map<String, String> params) {
        return service.getMortgageCalculatorActionButton(params).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<MortgageProviderAuthData>> authUserByMortgageProvider() {
        return service.authUserByMortgageProvider().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<MortgageProviderAuthData>> sendAuthCode(String code) {
        // Wraps the single code in a one-entry map, so the service receives it under the key
        // "code". For example, input 1234 becomes {code=1234}.
        Map<String, String> body = new HashMap<>();
        body.put("code", code);
        return service.sendAuthCode(body).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<PostMessage>> requestMortgage(RequestBody body) {
        // The caller builds the body; this method neither reads nor changes it.
        return service.requestMortgage(body).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<String>> requestMortgageWebView(RequestBody body) {
        // The reply data here is a plain String rather than a model object.
        return service.requestMortgageWebView(body).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<MortgageApplicationsData>> getApplications() {
        return service.getApplications().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<MortgageApplicationData>> getApplication(String id) {
        return service.getApplication(id).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<MortgageBanksSolutionsData>> getBanksSolutions(String id) {
        return service.getBanksSolutions(id).compose(apiCompose());
    }
}
