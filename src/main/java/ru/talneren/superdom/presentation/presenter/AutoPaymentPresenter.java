/*
 * Loads the auto-payment settings when the view first attaches and fills the screen from them. It
 * then handles deleting cards, reloading cards and saving settings. Each result arrives through
 * the listener set in the constructor and is pushed to the view state. The card list is held in a
 * field that each load or card callback replaces. Actions that open a progress dialog rely on a
 * success callback or onOperationError to close it.
 */
package ru.talneren.superdom.presentation.presenter;

import java.util.ArrayList;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.data.AutoPaymentData;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTokenItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.interactor.boundary.AutoPaymentInteractor;
import ru.talneren.superdom.domain.listener.AutoPaymentListener;
import ru.talneren.superdom.presentation.activity.boundary.AutoPaymentView;

/**
 * Automatic payment of the invoices: the places it covers, the limit, the e-mail for receipts and
 * the card it charges.
 */
public class AutoPaymentPresenter extends MvpPresenter<AutoPaymentView> {

    @Inject
    AutoPaymentInteractor interactor;

    /**
     * The current card list. It is never null, because each assignment falls back to an empty list
     * when the data has none.
     */
    private ArrayList<AutoPaymentTokenItem> cards = new ArrayList<>();

    public AutoPaymentPresenter() {
        // Must run before setListener; until the component injects it, the interactor field is
        // still null.
        MyApplication.getAppComponent().inject(this);

        interactor.setListener(new AutoPaymentListener() {
            @Override
            public void onData(AutoPaymentData data) {
                fillScreen(data);
                getViewState().showContent();
            }

            @Override
            public void onCardAdded(ArrayList<AutoPaymentTokenItem> items) {
                cards = items != null ? items : new ArrayList<>();
                // The last card in the new list is taken as the added one; an empty list passes
                // null.
                AutoPaymentTokenItem added = cards.isEmpty() ? null : cards.get(cards.size() - 1);
                getViewState().paymentTypeAdded(added, cards);
            }

            @Override
            public void onCardDeleted(ArrayList<AutoPaymentTokenItem> items, AutoPaymentTokenItem deletedCard) {
                getViewState().hideProgressDialog();
                cards = items != null ? items : new ArrayList<>();
                getViewState().sendEvent(AnalyticsEvent.AUTO_PAYMENT_REMOVE_CARD);
                getViewState().paymentTypeDeleted(deletedCard, cards);
            }

            @Override
            public void onSendDataComplete(AutoPaymentData data) {
                getViewState().hideProgressDialog();
                getViewState().sendEvent(AnalyticsEvent.AUTO_PAYMENT_SAVE_SETTINGS_AUTO_PAYMENT);
                getViewState().showAlertDialog("", data.getSuccessSaveMessage(), "ОК");
            }

            @Override
            public void onOperationError(String title, String message) {
                getViewState().hideProgressDialog();
                getViewState().showAlertDialog(title, message, "ОК");
            }

            @Override
            public void onLoadingError(String title, String message) {
                // Load failures put only the message on the error screen. Operation errors show
                // title and message in a dialog instead.
                getViewState().setErrorText(message);
                getViewState().showError();
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadData();
    }

    public void loadData() {
        getViewState().showProgress();
        interactor.getData();
    }

    private void fillScreen(AutoPaymentData data) {
        getViewState().setDescriptionText(data.getDescription());
        // A section that is missing from the data gets no init call.
        if (data.getPlacementItems() != null) {
            getViewState().initPlaces(data.getPlacementItems());
        }
        if (data.getLimitItem() != null) {
            getViewState().initLimit(data.getLimitItem());
        }
        if (data.getEmailItem() != null) {
            getViewState().initEmail(data.getEmailItem());
        }
        cards = data.getPaymentTokenItems() != null ? data.getPaymentTokenItems() : new ArrayList<>();
        AutoPaymentTokenItem selected = null;
        // A checked card always wins over a default one, and the last checked card wins among
        // several. A default card is taken only while nothing is selected. Examples: [A default, B
        // checked] picks A, then B; [A checked, B default] keeps A; with neither flag set, null is
        // passed.
        for (AutoPaymentTokenItem card : cards) {
            if (card.isChecked() || (selected == null && card.isDefault())) {
                selected = card;
            }
        }
        getViewState().initPaymentType(selected, cards);
        // Only the first button's title is used.
        if (data.getButtonItems() != null && !data.getButtonItems().isEmpty()) {
            getViewState().setButtonTitle(data.getButtonItems().get(0).getTitle());
        }
    }

    /**
     * Reloads the cards after a new one was linked on the payment page.
     */
    public void updateCards() {
        getViewState().sendEvent(AnalyticsEvent.AUTO_PAYMENT_NEW_CARD);
        interactor.getCards();
    }

    public void deleteCard(AutoPaymentTokenItem card) {
        // The dialog stays until onCardDeleted or onOperationError hides it.
        getViewState().showProgressDialog("Удаление...");
        interactor.deleteCard(card);
    }

    public void saveSettings(String email) {
        // Closed by onSendDataComplete or by onOperationError.
        getViewState().showProgressDialog("Сохранение...");
        interactor.sendData(email);
    }
}
