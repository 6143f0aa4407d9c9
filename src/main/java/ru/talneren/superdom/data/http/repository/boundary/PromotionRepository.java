package ru.talneren.superdom.data.http.repository.boundary;

/**
 * Boundary for promotions; no call of it is made in the app yet.
 */
public interface PromotionRepository {
}
