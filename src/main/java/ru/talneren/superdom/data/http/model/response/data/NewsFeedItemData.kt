/*
 * Declares an empty open base type that every NewsFeedData item type must extend.
 */
package ru.talneren.superdom.data.http.model.response.data

open class NewsFeedItemData
