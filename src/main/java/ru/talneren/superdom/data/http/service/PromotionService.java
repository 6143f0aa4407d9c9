package ru.talneren.superdom.data.http.service;

/**
 * Retrofit service for promotions; no call of it is made in the app yet.
 */
public interface PromotionService {
}
