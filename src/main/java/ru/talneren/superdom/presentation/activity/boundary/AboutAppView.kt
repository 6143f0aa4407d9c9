/*
 * Declares the about-app screen contract, which takes requisite strings and link items; the
 * methods declared here are queued with AddToEndStrategy, so every call is replayed.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.LinkItem

@StateStrategyType(AddToEndStrategy::class)
interface AboutAppView : NewBasePageView  {
    fun setRequisites(requisites: ArrayList<String>)
    fun setLinks(links: ArrayList<LinkItem>)
}
