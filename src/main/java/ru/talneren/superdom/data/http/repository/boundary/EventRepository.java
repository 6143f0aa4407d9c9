package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for editing a request; no call of it is made in the app yet.
 */
public interface EventRepository {
}
