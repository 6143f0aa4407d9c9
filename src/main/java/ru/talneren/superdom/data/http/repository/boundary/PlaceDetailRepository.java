package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for booking place details; no call of it is made in the app yet.
 */
public interface PlaceDetailRepository {
}
