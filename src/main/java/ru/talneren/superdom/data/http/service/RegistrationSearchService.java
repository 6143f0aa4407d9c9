package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for the registration search (parking client); no call of it is made in the app yet.
 */
public interface RegistrationSearchService {
}
