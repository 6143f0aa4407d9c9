package ru.talneren.superdom.presentation.activity

/**
 * "I am a new resident" from the about screen: the same request to join a place, started without
 * earlier requests.
 */
class NewCompanyActivity : NewCustomerRegistrationActivity()
