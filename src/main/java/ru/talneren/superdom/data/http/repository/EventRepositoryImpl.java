/*
 * Holds the event service for this repository and sends the error handler to the base class.
 * Construction makes no request.
 */
package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.EventRepository;
import ru.talneren.superdom.data.http.service.EventService;

/**
 * Remote repository for editing a request; it has no calls yet.
 */
public class EventRepositoryImpl extends BaseRemoteRepository implements EventRepository {

    /**
     * Final, and assigned only in the constructor.
     */
    private final EventService eventService;

    public EventRepositoryImpl(ApiErrorHandler apiErrorHandler, EventService eventService) {
        // Java requires super to be the first statement, so the handler reaches the base class
        // before the service is stored.
        super(apiErrorHandler);
        this.eventService = eventService;
    }
}
