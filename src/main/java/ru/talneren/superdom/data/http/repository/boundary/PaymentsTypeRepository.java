package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for payment types; no call of it is made in the app yet.
 */
public interface PaymentsTypeRepository {
}
