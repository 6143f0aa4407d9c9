package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for root access and key activation; no call of it is made in the app yet.
 */
public interface RootAccessRepository {
}
