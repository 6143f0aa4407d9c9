package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for payment types; no call of it is made in the app yet.
 */
public interface PaymentsTypeService {
}
