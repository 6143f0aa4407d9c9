package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for booking place details; no call of it is made in the app yet.
 */
public interface PlaceDetailService {
}
