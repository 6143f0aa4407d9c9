/*
 * Manages auto-payment settings: it loads them, lets the user add or delete payment cards, and
 * submits the form. Every successful response replaces the stored autoPaymentData and runs
 * initDefaultTokenItem before the listener sees it, so the first default token, or else the first
 * token, is marked checked. sendData reads the stored data, so it relies on an earlier successful
 * response from getData, getCards, sendData or deleteCard. Initial load failures are reported as
 * loading errors, while card and submit failures are reported as operation errors.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.AutoPaymentFormData;
import ru.talneren.superdom.data.http.model.request.item.PlacementItem;
import ru.talneren.superdom.data.http.model.request.item.PlacementTypeItem;
import ru.talneren.superdom.data.http.model.response.data.AutoPaymentData;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentPlacementItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTokenItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTypeItem;
import ru.talneren.superdom.data.http.repository.boundary.AutoPaymentRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.AutoPaymentInteractor;
import ru.talneren.superdom.domain.listener.AutoPaymentListener;

public class AutoPaymentInteractorImpl extends BaseInteractor<AutoPaymentListener>
        implements AutoPaymentInteractor {

    /**
     * Holds the last server snapshot. Every success callback and sendData share it, and
     * initDefaultTokenItem and sendData change it in place.
     */
    private AutoPaymentData autoPaymentData;
    private final AutoPaymentRepository repository;

    public AutoPaymentInteractorImpl(AutoPaymentRepository repository){
        this.repository = repository;
    }

    @Override
    public void getData() {
        disposable.add(repository.getData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    this::completeData,
                    this::error
            ));
    }

    @Override
    public void getCards() {
        // Same request as getData, but only the card list is reported, and a failure is
        // reported to the listener as an operation error.
        disposable.add(repository.getData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::cardAdded,
                        this::operationErrorSend
                ));
    }

    private void completeData(BaseResponse<AutoPaymentData> response) {
        autoPaymentData = response.getData();

        initDefaultTokenItem();

            listener.onData(autoPaymentData);
    }

    /**
     * Normalizes token selection in place. When any "save" token exists, the first default "new"
     * token loses its default and checked flags. Then the first remaining default token is
     * checked, or, if no default is left, the token at index 0 becomes default and checked.
     * Example: [save A, new B default] clears B, leaves no default, so A becomes default and
     * checked. Checked flags on the other tokens are left as they were.
     */
    private void initDefaultTokenItem() {
        boolean isAvailableSaveToken = false;
        for(AutoPaymentTokenItem tokenItem : autoPaymentData.getPaymentTokenItems()) {
            if(tokenItem.getType().equals("save")){
                isAvailableSaveToken = true;
                break;
            }
        }
        if(isAvailableSaveToken) {
            for (AutoPaymentTokenItem tokenItem : autoPaymentData.getPaymentTokenItems()) {
                if (tokenItem.getType().equals("new")
                        && tokenItem.isDefault()) {

                    tokenItem.setDefault(false);
                    tokenItem.setChecked(false);
                    break;
                }
            }
        }
        boolean hasDefaultItem = false;
        for(AutoPaymentTokenItem tokenItem : autoPaymentData.getPaymentTokenItems()) {
            if (tokenItem.isDefault()){
                tokenItem.setChecked(true);
                hasDefaultItem = true;
                break;
            }
        }

        if(!hasDefaultItem) {
            autoPaymentData.getPaymentTokenItems().get(0).setDefault(true);
            autoPaymentData.getPaymentTokenItems().get(0).setChecked(true);
        }
    }

    private void cardAdded(BaseResponse<AutoPaymentData> response) {
        autoPaymentData = response.getData();

        initDefaultTokenItem();

        listener.onCardAdded(autoPaymentData.getPaymentTokenItems());
    }

    @Override
    public void sendData(String email) {
        // The first checked token supplies the scope id; if no token is checked, 0 is sent.
        int scopeId = 0;
        for(AutoPaymentTokenItem tokenItem : autoPaymentData.getPaymentTokenItems()) {
            if (tokenItem.isChecked()){
                scopeId = tokenItem.getScopeId();
                break;
            }
        }

        // Hidden type items are switched off in the stored data before mapping, so they reach the
        // server as disabled whatever the user chose.
        for (AutoPaymentPlacementItem placementItem : autoPaymentData.getPlacementItems()) {
            for (AutoPaymentTypeItem typeItem : placementItem.getTypeItems()) {
                if(!typeItem.isVisible()){
                    typeItem.setEnabled(false);
                }
            }
        }
        List<PlacementItem> placementItems = new ArrayList<>();

        for (AutoPaymentPlacementItem placementItem : autoPaymentData.getPlacementItems()) {
            List<PlacementTypeItem> typeItems = new ArrayList<>();

            // Each type item becomes a request item carrying its name and enabled flag. Its
            // description title and text are copied when a description exists and are sent as null
            // otherwise.
            for(AutoPaymentTypeItem typeItem : placementItem.getTypeItems()) {
                if(typeItem.getDescriptionItem() != null){
                    typeItems.add(new PlacementTypeItem(typeItem.getName(),
                            typeItem.getDescriptionItem().getTitle(),
                            typeItem.getDescriptionItem().getDescription(),
                            typeItem.isEnabled()));
                } else {
                    typeItems.add(new PlacementTypeItem(typeItem.getName(),
                            null,
                            null,
                            typeItem.isEnabled()));
                }
            }

            placementItems.add(new PlacementItem(
                   placementItem.getId(),
                   placementItem.getTitle(),
                   placementItem.getAddress(),
                   placementItem.getDescription(),
                   placementItem.isEnabled(),
                   typeItems
            ));
        }

        // The limit value comes from the stored limit item; the email is the caller's argument.
        AutoPaymentFormData formData = new AutoPaymentFormData(
                placementItems,
                autoPaymentData.getLimitItem().getValue(),
                scopeId,
                email
        );

        disposable.add(repository.sendData(formData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::completeSend,
                        this::operationErrorSend
                ));
    }

    /**
     * The server returns fresh data after a submit, and it replaces the local snapshot just as a
     * reload would.
     */
    private void completeSend(BaseResponse<AutoPaymentData> response) {
        autoPaymentData = response.getData();

        initDefaultTokenItem();

        listener.onSendDataComplete(autoPaymentData);
    }

    /**
     * Shared by the card reload, submit and delete failures, and kept apart from onLoadingError,
     * which only the initial load uses.
     */
    private void operationErrorSend(Throwable throwable) {
        listener.onOperationError(getErrorTitle(throwable), getErrorMessage(throwable));
    }

    private void error(Throwable throwable){
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable));
    }

    /**
     * The card's scope id identifies it to the server. The item itself is passed back to the
     * listener along with the refreshed token list, so the screen can tell which card was removed.
     */
    @Override
    public void deleteCard(AutoPaymentTokenItem item) {
        disposable.add(repository.deleteCard(item.getScopeId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> cardDeleted(response, item),
                        this::operationErrorSend
                ));
    }

    private void cardDeleted(BaseResponse<AutoPaymentData> response, AutoPaymentTokenItem item) {
        autoPaymentData = response.getData();

        initDefaultTokenItem();

        listener.onCardDeleted(autoPaymentData.getPaymentTokenItems(), item);
    }
}
