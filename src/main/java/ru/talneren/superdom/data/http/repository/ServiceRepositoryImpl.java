/*
 * Forwards service-order requests to ServiceService. It loads the form definitions for orders,
 * one-off passes, permanent passes and pretensions, calculates an order price, sends each kind of
 * form, and reloads pass forms for a retry. Every call returns the service's Single composed with
 * apiCompose from BaseRemoteRepository, which receives the ApiErrorHandler in the constructor.
 * Nothing is cached, so each method maps to exactly one service call.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ServicePriceData;
import ru.talneren.superdom.data.http.model.response.data.ServiceSendOrderData;
import ru.talneren.superdom.data.http.repository.boundary.ServiceRepository;
import ru.talneren.superdom.data.http.service.ServiceService;

public class ServiceRepositoryImpl extends BaseRemoteRepository implements ServiceRepository {

    /**
     * Set only in the constructor and read by every method.
     */
    private ServiceService service;

    public ServiceRepositoryImpl(ApiErrorHandler apiErrorHandler,
                                 ServiceService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    /**
     * Loads the order form for the service id. The pass, permanent-pass and pretension forms below
     * take no id and return the same ServiceDetailsData type.
     */
    @Override
    public Single<BaseResponse<ServiceDetailsData>> getOrderForm(int id) {
        return service.getOrderForm(id).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ServiceDetailsData>> getPassForm() {
        return service.getPassForm().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ServiceDetailsData>> getPermanentPassForm() {
        return service.getPermanentPassForm().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ServiceDetailsData>> getPretensionForm() {
        return service.getPretensionForm().compose(apiCompose());
    }

    /**
     * Sends the current form data for the service id and returns the computed price as
     * ServicePriceData. It takes the same id and data that sendOrderForm later submits.
     */
    @Override
    public Single<BaseResponse<ServicePriceData>> calculateServicePrice(int id, ServiceFormData data) {
        return service.calculateServicePrice(id, data).compose(apiCompose());
    }

    /**
     * Submits the order form for id; each send method returns ServiceSendOrderData.
     */
    @Override
    public Single<BaseResponse<ServiceSendOrderData>> sendOrderForm(int id, ServiceFormData data) {
        return service.sendOrderForm(id, data).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ServiceSendOrderData>> sendPassForm(ServiceFormData data) {
        return service.sendPassForm(data).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ServiceSendOrderData>> sendPermanentPassForm(ServiceFormData data) {
        return service.sendPermanentPassForm(data).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ServiceSendOrderData>> sendPretensionForm(ServiceFormData data) {
        return service.sendPretensionForm(data).compose(apiCompose());

    }

    /**
     * Reloads a pass form for an existing passId. The permanent-pass variant below does the same,
     * keyed by permanentPassId.
     */
    @Override
    public Single<BaseResponse<ServiceDetailsData>> getRetryPassForm(int passId) {
        return service.getRetryPassForm(passId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ServiceDetailsData>> getRetryPermanentPassForm(int permanentPassId) {
        return service.getRetryPermanentPassForm(permanentPassId).compose(apiCompose());
    }
}
