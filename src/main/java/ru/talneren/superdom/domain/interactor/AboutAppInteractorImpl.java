/*
 * Loads the app's requisites from the repository. On the main thread it turns each title/value
 * pair into one display string and hands the strings and the link items to the listener. A failure
 * goes to the listener as a loading error, built with the inherited title and message helpers.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AboutAppData;
import ru.talneren.superdom.data.http.model.response.item.TitleValueItem;
import ru.talneren.superdom.data.http.repository.boundary.AboutAppRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.AboutAppInteractor;
import ru.talneren.superdom.domain.listener.AboutAppListener;

public class AboutAppInteractorImpl extends BaseInteractor<AboutAppListener>
        implements AboutAppInteractor {

    private final AboutAppRepository repository;

    public AboutAppInteractorImpl(AboutAppRepository repository){
        this.repository = repository;
    }

    @Override
    public void getRequisites() {
        // Results are observed on the Android main thread so listener callbacks can update views
        // directly. The subscription is added to the inherited disposable container.
        disposable.add(repository.getRequisites()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    this::complete,
                    this::error
            ));
    }

    private void complete(BaseResponse<AboutAppData> response) {
        ArrayList<String> items = new ArrayList<>();

        for (TitleValueItem item : response.getData().getRequisites()) {
            // An empty title yields the value alone; otherwise title and value are joined by one
            // space. For example, title "Phone:" with value "555" gives "Phone: 555".
            String itemString = item.getTitle().isEmpty() ? item.getValue() : item.getTitle() + " " + item.getValue();
            items.add(itemString);
        }

        listener.onRequisitesData(items);
        listener.onLinkItems(response.getData().getLinkItems());
    }

    private void error(Throwable throwable){
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable));
    }
}
