package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for the old chat; no call of it is made in the app yet.
 */
public interface ChatRepository {
}
