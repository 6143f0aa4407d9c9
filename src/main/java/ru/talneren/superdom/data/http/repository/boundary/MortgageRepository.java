package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData;
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationsData;
import ru.talneren.superdom.data.http.model.response.data.MortgageBanksSolutionsData;
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorActionButtonItem;
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorFormData;
import ru.talneren.superdom.data.http.model.response.data.MortgageOffersData;
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;

/**
 * Boundary for the mortgage calculator, the bank offers, the mortgage provider sign-in and the
 * user's mortgage applications. Null ids are left out of the request.
 */
public interface MortgageRepository {

    /**
     * Any of the ids may be null. Following the class rule, a null id is not sent.
     */
    Single<BaseResponse<MortgageCalculatorFormData>> getForm(Integer offerId, Integer bookingId, Integer buildingProjectId);

    /**
     * Every map entry becomes a query parameter. Retrofit rejects a null key or a null value in a
     * query map.
     */
    Single<BaseResponse<MortgageOffersData>> getMortgageOffers(Map<String, String> params);

    /**
     * The parameters are sent as a query map, so the same null rule applies as for
     * getMortgageOffers.
     */
    Single<BaseResponse<MortgageCalculatorActionButtonItem>> getMortgageCalculatorActionButton(Map<String, String> params);

    Single<BaseResponse<MortgageProviderAuthData>> authUserByMortgageProvider();

    /**
     * The service does not take a bare string; it takes the code wrapped in a body map.
     */
    Single<BaseResponse<MortgageProviderAuthData>> sendAuthCode(String code);

    /**
     * Native request: the server answers with the message to show.
     */
    Single<BaseResponse<PostMessage>> requestMortgage(RequestBody body);

    /**
     * Request for the "webview" submit type: the server answers with the page url.
     */
    Single<BaseResponse<String>> requestMortgageWebView(RequestBody body);

    Single<BaseResponse<MortgageApplicationsData>> getApplications();

    /**
     * The id is a mortgage application id.
     */
    Single<BaseResponse<MortgageApplicationData>> getApplication(String id);

    /**
     * Takes the application id and answers with the banks' decisions on that application.
     */
    Single<BaseResponse<MortgageBanksSolutionsData>> getBanksSolutions(String id);
}
