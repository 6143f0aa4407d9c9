package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

/**
 * Retrofit endpoint for the customer's registration requests; it goes through the parking client.
 */
public interface CustomerRegistrationService {

    /**
     * The id is a primitive int, so a value is always in the path.
     */
    @DELETE("customerregistrationrequest/{id}")
    Completable deleteRegistration(@Path("id") int id);

}
