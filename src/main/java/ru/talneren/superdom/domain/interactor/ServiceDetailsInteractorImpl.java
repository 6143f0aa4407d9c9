/*
 * Loads a service form, prices it, submits it and then walks the caller through the steps that
 * follow a submission. targetId selects the form: the values 1001 to 1005 map to fixed pass and
 * pretension endpoints, and any other value is passed to the order endpoints as the service id.
 * After a submit the response is kept in resultData, and the next step is chosen in order:
 * calendar event, then payment, then the final page. checkPayment and checkEventDetails are public
 * so the caller can resume the chain once a calendar or payment step is done; they read
 * resultData, so they need a finished submit first.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.base.BaseError;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ServicePriceData;
import ru.talneren.superdom.data.http.model.response.data.ServiceSendOrderData;
import ru.talneren.superdom.data.http.repository.boundary.ServiceRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ServiceDetailsInteractor;
import ru.talneren.superdom.domain.listener.ServiceDetailsListener;

public class ServiceDetailsInteractorImpl extends BaseInteractor<ServiceDetailsListener> implements ServiceDetailsInteractor {

    private final ServiceRepository repository;
    /**
     * Chooses the endpoints in getServiceDetails, sendData and checkEventDetails, and is sent as
     * the id for the order and price requests.
     */
    private int targetId;
    /**
     * Read only by the 1004 and 1005 form requests, so setPassId must be called before
     * getServiceDetails for those.
     */
    private int passId;

    private ServiceSendOrderData resultData;

    public ServiceDetailsInteractorImpl(ServiceRepository repository) {
        this.repository = repository;
    }

    @Override
    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    @Override
    public void setPassId(int passId) {
        this.passId = passId;
    }

    @Override
    public void getServiceDetails() {
        // 1001, 1002 and 1003 fetch fixed forms with no id, 1004 and 1005 fetch forms for passId,
        // and every other value, including 0 when setTargetId was never called, fetches the order
        // form for targetId.
        switch (targetId) {
            case 1001:
                disposable.add(
                        repository.getPassForm()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeGetForm(response)
                                        , error -> errorGetForm(error)));
                break;
            case 1002:
                disposable.add(
                        repository.getPermanentPassForm()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeGetForm(response)
                                        , error -> errorGetForm(error)));
                break;
            case 1003:
                disposable.add(
                        repository.getPretensionForm()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeGetForm(response)
                                        , error -> errorGetForm(error)));
                break;
            case 1004:
                disposable.add(
                        repository.getRetryPassForm(passId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeGetForm(response)
                                        , error -> errorGetForm(error)));
                break;
            case 1005:
                disposable.add(
                        repository.getRetryPermanentPassForm(passId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeGetForm(response)
                                        , error -> errorGetForm(error)));
                break;
            default:
                disposable.add(
                        repository.getOrderForm(targetId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeGetForm(response)
                                        , error -> errorGetForm(error)));
                break;
        }
    }


    @Override
    public void sendData(ArrayList<DynamicResultFormItem> orderData) {
        ServiceFormData data = new ServiceFormData(orderData);
        // The 1004 and 1005 forms are sent to the same endpoints as 1001 and 1002; 1003 has its
        // own, and any other value posts to the order endpoint with targetId.
        switch (targetId) {
            case 1001:
            case 1004:
                disposable.add(
                        repository.sendPassForm(data)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeSendForm(response)
                                        , error -> errorSendForm(error)));
                break;
            case 1002:
            case 1005:
                disposable.add(
                        repository.sendPermanentPassForm(data)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeSendForm(response)
                                        , error -> errorSendForm(error)));
                break;
            case 1003:
                disposable.add(
                        repository.sendPretensionForm(data)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeSendForm(response)
                                        , error -> errorSendForm(error)));
                break;
            default:
                disposable.add(
                        repository.sendOrderForm(targetId, data)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        completeSendForm(response)
                                        , error -> errorSendForm(error)));
                break;
        }
    }

    @Override
    public void calculateServicePrice(ArrayList<DynamicResultFormItem> orderData) {
        ServiceFormData data = new ServiceFormData(orderData);
        // Pricing has no special cases: every targetId goes to calculateServicePrice, and any
        // failure reaches the listener as a bare onPriceError with no text.
        disposable.add(
                repository.calculateServicePrice(targetId, data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response ->
                                completeCalculate(response)
                                , error -> errorCalculate(error)));
    }

    private void completeGetForm(BaseResponse<ServiceDetailsData> response) {
        listener.onData(response.getData());
    }

    private void completeCalculate(BaseResponse<ServicePriceData> response) {
        listener.onPriceData(response.getData());
    }

    private void completeSendForm(BaseResponse<ServiceSendOrderData> response) {
        // Stored because checkPayment and checkEventDetails read it again, possibly after the
        // listener has handled a calendar step.
        resultData = response.getData();
        // A calendar event stops the chain here; the listener is asked for it, and the payment and
        // final steps wait for a later checkPayment call.
        if (resultData.getCalendarEvent() != null) {
            listener.onRequiredCalendar(resultData.getCalendarEvent());
        } else {
            checkPayment();
        }
    }

    @Override
    public void checkPayment() {
        // A payment is required only when paymentLink is set; a non-empty paymentContext then
        // selects the form payment, and an empty one selects the web view with the link. For
        // example, a set link with an empty context calls onRequiredWebViewPayment.
        if (resultData.getPaymentLink() != null) {
            if (!resultData.getPaymentContext().isEmpty()) {
                listener.onRequiredFormPayment(resultData.getPaymentContext());
            } else {
                listener.onRequiredWebViewPayment(resultData.getPaymentLink());
            }
        } else {
            checkEventDetails();
        }
    }

    @Override
    public void checkEventDetails() {
        // The codes 1001, 1002, 1004 and 1005 end on the pass page with the post message; 1003 and
        // every order form fall to the default and open event details by order id and scope type
        // id.
        switch (targetId) {
            case 1001:
            case 1002:
            case 1004:
            case 1005:
                listener.onRequiredPassPage(resultData.getPostMessage());
                break;
            default:
                listener.onRequiredEventDetails(resultData.getOrderId(), resultData.getScopeTypeId());
                break;
        }
    }

    private void errorSendForm(Throwable error) {
        // BaseError failures reach the listener with null title or message replaced by an
        // empty string. Any other throwable is reported with the generic error title and message.
        if (error instanceof BaseError) {
            BaseError apiError = (BaseError) error;
            String title = apiError.getTitle();
            String message = apiError.getMessage();
            listener.onOperationError(title != null ? title : "", message != null ? message : "");
        } else {
            listener.onOperationError(getErrorTitle(error), getErrorMessage(error));
        }
    }

    private void errorGetForm(Throwable error) {
        // Failures while fetching the form are reported with the title and message built by the
        // inherited helpers.
        listener.onLoadingError(getErrorTitle(error), getErrorMessage(error));
    }

    private void errorCalculate(Throwable error) {
        listener.onPriceError();
    }
}
