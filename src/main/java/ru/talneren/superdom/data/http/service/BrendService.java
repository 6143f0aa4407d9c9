package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for brand pages; no call of it is made in the app yet.
 */
public interface BrendService {
}
