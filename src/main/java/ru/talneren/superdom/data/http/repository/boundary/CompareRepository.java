package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for the offers compare list; no call of it is made in the app yet.
 */
public interface CompareRepository {
}
