/*
 * Loads a filtered, sorted list of orders page by page. fromRow is the paging cursor shared by the
 * calls: loadData resets it to 0 and drops any pending request, paginate continues from it, and
 * each response sets it to the server's next row, with -1 halting further pages. isLoading keeps
 * paginate from starting a second request while one is running.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.data.http.repository.boundary.MainPlacementRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OrdersInteractor;
import ru.talneren.superdom.domain.listener.OrdersListener;

public class OrdersInteractorImpl extends BaseInteractor<OrdersListener> implements OrdersInteractor {

    private final MainPlacementRepository repository;
    private int fromRow = 0;
    private boolean isLoading = false;
    private Disposable pending;

    public OrdersInteractorImpl(MainPlacementRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadData(String orderNameLike, String sortField, String sortDirection) {
        // A request still under way, a page or an older search, is dropped for this one.
        if (pending != null) {
            pending.dispose();
        }
        // Zero both asks for the first page and makes complete route the result to onData instead
        // of onPaginateFinished.
        fromRow = 0;
        isLoading = true;
        load(orderNameLike, sortField, sortDirection);
    }


    @Override
    public void paginate(String orderNameLike, String sortField, String sortDirection) {
        // For example, after the first page sets fromRow to 20, paginate loads from row 20; once
        // fromRow is -1, or while a load is running, it does nothing.
        if (fromRow != -1 && !isLoading) {
            listener.onPaginateStarted();
            isLoading = true;
            load(orderNameLike, sortField, sortDirection);
        }
    }

    private void load(String orderNameLike, String sortField, String sortDirection) {
        // Kept in pending so the next loadData can dispose it, and also added to the disposable
        // container.
        pending =
                repository.getOrdersList(fromRow, orderNameLike, sortField, sortDirection)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response ->
                                complete(response)
                                , error -> loadingError(error));
        disposable.add(pending);
    }

    private void complete(BaseResponse<OrdersData> response) {
        isLoading = false;
        // The cursor is tested before it is advanced below; swapping these steps would send the
        // first page to onPaginateFinished.
        if (fromRow == 0) {
            listener.onData(response.getData());
        } else {
            listener.onPaginateFinished(response.getData());
        }
        fromRow = response.getData().getNextRow();
    }

    private void loadingError(Throwable error) {
        // fromRow is left as it was, so a later paginate retries the same page.
        isLoading = false;
        listener.onLoadingError(getErrorTitle(error), getErrorMessage(error));
    }
}
