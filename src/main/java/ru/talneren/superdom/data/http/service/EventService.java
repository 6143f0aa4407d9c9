package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for editing a request; no call of it is made in the app yet.
 */
public interface EventService {
}
