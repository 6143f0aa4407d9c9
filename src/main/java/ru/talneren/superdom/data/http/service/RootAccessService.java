package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for root access and key activation; no call of it is made in the app yet.
 */
public interface RootAccessService {
}
