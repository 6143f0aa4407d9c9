package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.BookingRepository;
import ru.talneren.superdom.data.http.service.BookingService;

/**
 * Remote repository for booking cancellation; it takes the service before the error handler and has no calls yet.
 */
public class BookingRepositoryImpl extends BaseRemoteRepository implements BookingRepository {

    private final BookingService bookingService;

    /**
     * Service first and handler second, the reverse of most repositories here; swapping them does
     * not compile, since the types differ.
     */
    public BookingRepositoryImpl(BookingService bookingService, ApiErrorHandler apiErrorHandler) {
        super(apiErrorHandler);
        this.bookingService = bookingService;
    }
}
