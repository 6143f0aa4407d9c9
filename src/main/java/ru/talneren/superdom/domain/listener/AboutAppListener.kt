/*
 * Callback contract for the about-app screen, which receives link items and requisite strings
 * through separate methods.
 */
package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.item.LinkItem
import ru.talneren.superdom.domain.listener.base.BaseListener

interface AboutAppListener : BaseListener{
    fun onLinkItems(linkItems: ArrayList<LinkItem>)
    fun onRequisitesData(requisites: ArrayList<String>)
}
