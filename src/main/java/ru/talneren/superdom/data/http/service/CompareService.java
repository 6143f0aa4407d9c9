package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for the offers compare list; no call of it is made in the app yet.
 */
public interface CompareService {
}
