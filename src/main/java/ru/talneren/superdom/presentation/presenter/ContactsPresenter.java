/*
 * Shows the contact lists for the company or house selected by the prefix. The constructor injects
 * the interactor and registers a listener, and the first attached view starts loadData. The
 * listener packs the five lists into a view model and shows the content, or shows the error text.
 */
package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.data.ContactsData;
import ru.talneren.superdom.domain.interactor.boundary.ContactsInteractor;
import ru.talneren.superdom.domain.listener.ContactsListener;
import ru.talneren.superdom.presentation.activity.boundary.ContactsView;
import ru.talneren.superdom.presentation.model.ContactsViewModel;

/**
 * Contacts of the company or the house chosen by the prefix: phones, social links, e-mails,
 * websites and addresses.
 */
public class ContactsPresenter extends MvpPresenter<ContactsView> {

    @Inject
    ContactsInteractor interactor;

    /**
     * This is never null, because a null argument is stored as an empty string before any request
     * uses it.
     */
    private final String prefix;

    public ContactsPresenter(String prefix) {
        this.prefix = prefix != null ? prefix : "";
        // Injection runs before setListener, which reads the interactor field.
        MyApplication.getAppComponent().inject(this);

        interactor.setListener(new ContactsListener() {
            @Override
            public void onData(ContactsData data) {
                // The lists are passed as the data object returns them, with no null checks here.
                getViewState().setViewModel(new ContactsViewModel(data.getPhones(), data.getSocial(),
                        data.getEmails(), data.getWebsites(), data.getAddresses()));
                getViewState().showContent();
            }

            @Override
            public void onLoadingError(String title, String message) {
                // Only the message is shown, and the title is dropped.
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

    /**
     * This is public so the view can call it again, for example to retry after an error; each call
     * shows the progress first.
     */
    public void loadData() {
        getViewState().showProgress();
        interactor.getContacts(prefix);
    }
}
