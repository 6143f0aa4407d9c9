/*
 * Presenter for a service details screen. The constructor hands the service view id and pass id to
 * the interactor. On the first view attach, loadData shows progress, requests details and
 * registers a ServiceDetailsListener that routes each interactor callback to a view action.
 * setData fills the header and builds the pager pages: an order form when form items exist, and a
 * description page when there is a description or files, or when there is no form. Form edits
 * trigger price calculation when the data requires it, and sending goes through the interactor
 * only after the agreement box is checked. Payment, calendar, event details and pass page steps
 * arrive as listener callbacks, and calendarCompleted and paymentCompleted push the interactor to
 * the next check.
 */
package ru.talneren.superdom.presentation.presenter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData;
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ServicePriceData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.interactor.boundary.ServiceDetailsInteractor;
import ru.talneren.superdom.domain.listener.ServiceDetailsListener;
import ru.talneren.superdom.presentation.activity.boundary.ServiceDetailsView;
import ru.talneren.superdom.presentation.fragment.service.BaseServiceFragment;
import ru.talneren.superdom.presentation.fragment.service.OrderDataFragment;
import ru.talneren.superdom.presentation.fragment.service.OrderFormFragment;

public class ServiceDetailsPresenter extends MvpPresenter<ServiceDetailsView> {

    @Inject
    ServiceDetailsInteractor interactor;
    private OrderFormFragment formFragment;
    private FragmentManager fragmentManager;
    /**
     * Passed unchanged to the view when the pass result or pass page is shown.
     */
    private final boolean fromService;
    /**
     * When set, a loading error closes the screen instead of showing the error state.
     */
    private final boolean fromDeeplink;


    public ServiceDetailsPresenter(int serviceViewId, int id, boolean fromService, boolean fromDeeplink) {
        MyApplication.getAppComponent().inject(this);
        this.fromService = fromService;
        this.fromDeeplink = fromDeeplink;
        interactor.setTargetId(serviceViewId);
        interactor.setPassId(id);
    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;

    }


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls onFirstViewAttach only for the first attached view, so details are loaded
        // once per presenter and re-attached views get the restored view state.
        loadData();
    }

    public void loadData() {
        getViewState().showProgress();
        interactor.getServiceDetails();

        interactor.setListener(new ServiceDetailsListener() {
            @Override
            public void onData(ServiceDetailsData data) {
                setData(data);
            }

            @Override
            public void onPriceData(ServicePriceData data) {
                setPriceData(data);
            }

            @Override
            public void onLoadingError(String error_code, String message) {
                showError(message);
            }

            @Override
            public void onPriceError() {
                showPriceError();
            }

            @Override
            public void onOperationError(String error_code, String message) {
                showErrorDialog(error_code, message);
            }

            @Override
            public void onRequiredFormPayment(String paymentContext) {
                showFormViewPayment(paymentContext);

            }

            @Override
            public void onRequiredWebViewPayment(String paymentLink) {
                showWebViewPayment(paymentLink);
            }

            @Override
            public void onRequiredCalendar(CalendarEventData data) {
                addToCalendar(data);
            }

            @Override
            public void onRequiredEventDetails(int eventId, int scopeTypeId) {
                openEventDetails(eventId, scopeTypeId);
            }

            @Override
            public void onRequiredPassPage(PostMessage postMessage) {
                // Closes the sending dialog opened by onSendButtonClicked before the pass result
                // or pass page appears.
                getViewState().hideProgressDialog();
                initPassResult(postMessage);

            }
        });
    }

    public void showError(String message) {
        if (fromDeeplink) {
            getViewState().finish();
        } else {
            getViewState().setErrorText(message);
            getViewState().showError();
        }

    }

    public void setData(ServiceDetailsData data) {
        getViewState().setMainImage(data.getImage());
        getViewState().setLogo(data.getCompanyImage());
        getViewState().setTitle(data.getTitle());

        // A brand page id of 0 means there is no brand page; the same check guards the brand click
        // listener below.
        if (data.getBrandPageId() != 0) {
            getViewState().initBrandPage(data.getBrandPageId());
        }
        initFragments(data);
        getViewState().showContent();

    }

    private void initFragments(ServiceDetailsData data) {
        ArrayList<BaseServiceFragment> list = new ArrayList<>();

        // formFragment is built and stored every time, even when it is not added to the pager,
        // because setPriceData, showPriceError and scrollViewTouched reach it through this field.
        formFragment = new OrderFormFragment(data);
        // The flag tells the data page whether a form page exists next to it.
        OrderDataFragment fragment = new OrderDataFragment(data,
                data.getFormItems() != null && !data.getFormItems().isEmpty());

        formFragment.setOnEventListener(new OrderFormFragment.OnEventListener() {
            @Override
            public void onValueChanged(ArrayList<DynamicResultFormItem> orderData) {
                // Price is recalculated only when the server marks the service as needing it;
                // otherwise value changes are ignored here.
                if (data.isCalculateRequired()) {
                    // The price progress stays until onPriceData fills the price or onPriceError
                    // clears it.
                    formFragment.showPriceProgress();
                    interactor.calculateServicePrice(orderData);
                }

            }

            @Override
            public void onSendButtonClicked(ArrayList<DynamicResultFormItem> orderData, boolean isProceedAgreementChecked) {
                if (isProceedAgreementChecked) {
                    // The dialog stays open until a listener callback hides it: the operation
                    // error dialog, a payment, the calendar, the event details or the pass page.
                    getViewState().showProgressDialog("Отправка...");
                    interactor.sendData(orderData);
                } else {
                    getViewState().showErrorDialog("Внимание",
                            "Для отправки заявки необходимо принять условия Пользовательского соглашения");
                }
            }
        });

        fragment.setOnBrandClickListener(() -> {
            if (data.getBrandPageId() != 0) {
                getViewState().openBrandPage(data.getBrandPageId());
            }
        });

        if (data.getFormItems() != null && !data.getFormItems().isEmpty()) {
            list.add(formFragment);
        }

        // The data page is added when there is a description or files, or when there is no form,
        // so the list is never empty. For example, with form items and no description or files,
        // only the form page is added and the tabs are hidden; with no form items, only the data
        // page is added.
        if ((data.getFullDescription() != null && !data.getFullDescription().isEmpty())
                || (data.getFileItems() != null && !data.getFileItems().isEmpty())
                || data.getFormItems() == null || data.getFormItems().isEmpty()
        ) {
            list.add(fragment);
        }

        // With a single page the tabs are hidden; nothing here makes them visible again.
        if (list.size() < 2) {
            getViewState().setTabsVisibility(View.GONE);
        }

        getViewState().initViewPager(list);


    }

    private void setPriceData(ServicePriceData data) {
        // Expects initFragments to have run, since price callbacks follow a form edit made after
        // setData.
        formFragment.setPriceData(data);
    }

    private void showPriceError() {
        formFragment.clearPriceData();
    }

    private void showErrorDialog(String title, String message) {
        getViewState().hideProgressDialog();
        getViewState().showErrorDialog(title, message);
    }

    private void showFormViewPayment(String paymentContext) {
        getViewState().sendEvent(AnalyticsEvent.SERVICE_CLICK_BUTTON_PAY);
        getViewState().hideProgressDialog();
        getViewState().openFormViewPayment(paymentContext);

    }

    private void showWebViewPayment(String paymentLink) {
        getViewState().sendEvent(AnalyticsEvent.SERVICE_CLICK_BUTTON_PAY);
        getViewState().hideProgressDialog();
        getViewState().openWebViewPayment(paymentLink);
    }

    private void addToCalendar(CalendarEventData data) {
        getViewState().hideProgressDialog();
        getViewState().addEventToCalendar(data);
    }

    /**
     * Called after the view has handled the calendar request; the interactor then moves on to
     * checking the payment.
     */
    public void calendarCompleted() {
        //проверка оплаты после запроса в календарь
        interactor.checkPayment();
    }

    /**
     * After payment, the interactor checks event details, which can lead to
     * onRequiredEventDetails.
     */
    public void paymentCompleted() {
        interactor.checkEventDetails();
    }

    private void openEventDetails(int eventId, int scopeTypeId) {
        getViewState().sendEvent(AnalyticsEvent.SERVICE_CLICK_BUTTON_SEND);
        getViewState().hideProgressDialog();
        getViewState().openEventDetails(eventId, scopeTypeId);

    }

    private void initPassResult(PostMessage postMessage) {
        // A message is shown as an inline result; without one, the separate pass page opens.
        if (postMessage != null) {
            getViewState().showPassResult(postMessage, fromService);
        } else {
            getViewState().openPassPage(fromService);
        }
    }

    public void scrollViewTouched() {
        // Touches can arrive before data has loaded and initFragments has created the form.
        if (formFragment != null) {
            formFragment.scrollViewTouched();
        }
    }

}
