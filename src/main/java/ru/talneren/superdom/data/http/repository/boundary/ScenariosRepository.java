package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for smart home scenarios; no call of it is made in the app yet.
 */
public interface ScenariosRepository {
}
