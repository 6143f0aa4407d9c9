package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for the payment form; no call of it is made in the app yet.
 */
public interface PayService {
}
