package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for invoices; no call of it is made in the app yet.
 */
public interface InvoicesRepository {
}
