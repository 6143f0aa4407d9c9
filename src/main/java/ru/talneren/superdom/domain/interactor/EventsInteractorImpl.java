/*
 * Loads a paged event feed for a presenter set through setPresenter, which must be called before
 * loadData or paginate. loadData restarts from row 0, and paginate continues from the row the
 * server returned last. A request counter drops the results of any request that a newer one has
 * superseded. isLoading stops paginate from starting while another load is running.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.EventsData;
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.EventsInteractor;
import ru.talneren.superdom.presentation.presenter.boundary.EventsPresenterProtocol;

public class EventsInteractorImpl extends BaseInteractor
        implements EventsInteractor {

    private EventsPresenterProtocol presenter;
    private final PublicZoneRepository repository;

    private int fromRow = 0;
    private boolean isLoading = false;
    /**
     * Incremented for each request; a callback acts only if its captured number still equals this
     * value. Example: paginate starts request 3, then loadData starts request 4, and the reply to
     * 3 is ignored.
     */
    private int request = 0;

    public EventsInteractorImpl(PublicZoneRepository repository){
        this.repository = repository;
    }

    @Override
    public void setPresenter(EventsPresenterProtocol presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        // Resetting to 0 makes complete replace the list instead of appending to it.
        fromRow = 0;
        isLoading = true;
        final int current = ++request;

        disposable.add(repository.getEvents(fromRow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> { if (current == request) complete(response); },
                        throwable -> { if (current == request) error(throwable); }
                ));
    }

    @Override
    public void paginate() {
        // -1 means there are no more rows to load
        if(fromRow != -1 && !isLoading) {
            isLoading = true;
            presenter.showPaginationProgress();
            final int current = ++request;

            disposable.add(repository.getEvents(fromRow)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> { if (current == request) complete(response); },
                            throwable -> { if (current == request) error(throwable); }
                    ));
        }
    }

    private void complete(BaseResponse<EventsData> response) {
        isLoading = false;
        if(fromRow == 0){
            presenter.setData(response.getData());
        } else {
            presenter.addData(response.getData());
        }

        // The next offset comes from the server, and -1 stops pagination. After an error fromRow
        // stays unchanged, so the next paginate retries the same row.
        fromRow = response.getData().getNextRow();
    }

    private void error(Throwable throwable){
        isLoading = false;
        presenter.showError();
    }
}
