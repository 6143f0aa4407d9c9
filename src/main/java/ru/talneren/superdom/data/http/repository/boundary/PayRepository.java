package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for the payment form; no call of it is made in the app yet.
 */
public interface PayRepository {
}
