package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for the registration search; no call of it is made in the app yet.
 */
public interface RegistrationSearchRepository {
}
