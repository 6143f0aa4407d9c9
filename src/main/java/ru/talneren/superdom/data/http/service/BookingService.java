package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for booking cancellation; no call of it is made in the app yet.
 */
public interface BookingService {
}
