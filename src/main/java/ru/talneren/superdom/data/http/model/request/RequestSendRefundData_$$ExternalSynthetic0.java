/*
 * Declares an empty public class with no fields or methods.
 */
package ru.talneren.superdom.data.http.model.request;

public class RequestSendRefundData_$$ExternalSynthetic0 {}
