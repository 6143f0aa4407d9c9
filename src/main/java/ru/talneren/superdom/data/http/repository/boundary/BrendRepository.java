package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for brand pages; no call of it is made in the app yet.
 */
public interface BrendRepository {
}
