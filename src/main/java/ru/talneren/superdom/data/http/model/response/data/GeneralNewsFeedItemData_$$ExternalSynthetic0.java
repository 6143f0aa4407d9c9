/*
 * Declares an empty public class with no fields or methods.
 */
package ru.talneren.superdom.data.http.model.response.data;

public class GeneralNewsFeedItemData_$$ExternalSynthetic0 {}
