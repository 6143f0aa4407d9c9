/*
 * Loads a list of useful contacts as soon as the first view attaches, then shows it or an error.
 * The constructor injects the interactor through the application component, so the interactor is
 * set before onFirstViewAttach calls loadData. Results come back through a
 * UsefullContactsListener: onData fills the recycler and shows content, and onLoadingError shows
 * the error state.
 */
package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.data.UsefullContactsData;
import ru.talneren.superdom.domain.interactor.boundary.UsefullContactsInteractor;
import ru.talneren.superdom.domain.listener.UsefullContactsListener;
import ru.talneren.superdom.presentation.activity.boundary.UsefullContactsView;

public class UsefullContactsPresenter extends MvpPresenter<UsefullContactsView> {

    @Inject
    UsefullContactsInteractor interactor;

    public UsefullContactsPresenter(){
        // This must run before any load, or loadData would call a null interactor.
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadData();
    }

    public void loadData() {
       getViewState().showProgress();

        interactor.getContacts();
        interactor.setListener(new UsefullContactsListener() {
            @Override
            public void onData(UsefullContactsData contactsData) {
                setData(contactsData);
            }

            @Override
            public void onLoadingError(String title, String text) {
                showError(title, text);
            }
        });
    }

    /**
     * The recycler is filled before showContent so the list is ready when it becomes visible.
     */
    private void setData(UsefullContactsData data){
        getViewState().initRecycler(data.getContactItems());

        getViewState().showContent();
    }

    private void showError(String title, String text){
        // A null text keeps whatever error text the view already has, and the title argument is
        // not used here.
        if(text != null) getViewState().setErrorText(text);
        getViewState().showError();
    }
}
