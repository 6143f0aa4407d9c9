/*
 * Handles the tab-list response by rebuilding the main screen's tabs. On a 2xx code it parses
 * data.items, tears down the current navigation items and fragments, and builds one hidden
 * fragment, one FragmentItem and one bottom navigation item for each available tab with a known
 * name. It then reselects the tab whose id matches mainActivity.oldFragmentId, or else falls back
 * to the first built tab. If data.initialBanner is present, it shows a banner dialog 1.5 s later.
 * A JSONException on that path, or a null or non-2xx response, ends in mainActivity.showError();
 * in the latter case the error text is first taken from the body.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Handler
import android.view.LayoutInflater

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.gson.Gson
import com.google.gson.JsonParseException

import org.json.JSONException
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.base.BaseMainFragment
import ru.talneren.superdom.core.http.SimpleRequest
import ru.talneren.superdom.data.http.items.BannerItem
import ru.talneren.superdom.data.http.items.FragmentItem
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.model.ErrorModel
import ru.talneren.superdom.presentation.fragment.main.InfoMainFragment
import ru.talneren.superdom.presentation.fragment.main.InvoicesMainFragment
import ru.talneren.superdom.presentation.fragment.main.NewPlacementMainFragment
import ru.talneren.superdom.presentation.fragment.main.NewsfeedFragment
import ru.talneren.superdom.presentation.fragment.main.ServiceMainFragment

internal class LoadTabsPostExecute internal constructor(private val mainActivity: MainActivity) : SimpleRequest.OnPostExecute {
    override fun setOnPostExecute(response: SimpleRequest.Response?) {
        // Only codes 200 through 299 count as success; a null response goes to the error branch,
        // where Gson then gets a null body.
        if (response != null && response.headers.code() >= 200 && response.headers.code() < 300) {
            try {
                // A missing data or items key throws before any teardown at this point, so a
                // malformed top level leaves the old tabs in place.
                val json = JSONObject(response.result)
                val dataJson = json.getJSONObject("data")
                val arrJson = dataJson.getJSONArray("items")

                mainActivity.navigation.removeAllItems()

                // Every fragment in the manager is removed, not only tab fragments, each in its
                // own transaction committed with state loss allowed so it can run after the state
                // is saved.
                mainActivity.supportFragmentManager.fragments.forEach { fragment ->
                    mainActivity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }

                // Clearing fragmentsArray restarts indices at 0 so they line up with the
                // just-emptied navigation bar.
                mainActivity.fragmentsArray.clear()
                // Counts the tabs that get a navigation item
                var position = 0
                // A missing key inside an item throws JSONException after the old tabs were
                // removed, so the tabs built before that item remain and showError is still
                // called.
                for (q in 0 until arrJson.length()) {
                    // Unavailable tabs are skipped and take no position; for example, items
                    // [info(false), invoices(true)] give invoices position 0.
                    if (arrJson.getJSONObject(q).getBoolean("isAvailable")) {
                        var fragment: BaseMainFragment? = null
                        val counter = arrJson.getJSONObject(q).getInt("badge")
                        val title = arrJson.getJSONObject(q).getString("title")

                        var layout = 0
                        var image = 0
                        var event: AnalyticsEvent? = null

                        // An unknown name leaves layout at 0 and fragment null, so the tab gets no
                        // item and no position.
                        when (arrJson.getJSONObject(q).getString("name")) {
                            "info" -> {
                                image = R.drawable.ic_more
                                layout = R.layout.new_info_fragment
                                event = AnalyticsEvent.SWITCH_TO_OTHER_SCREEN

                                fragment = InfoMainFragment(
                                        object : InfoMainFragment.InfoMainFragmentClickListener {
                                            override fun openChat() {
                                                mainActivity.openExploitationChat()
                                            }
                                        }
                                )
                            }
                            "invoices" -> {
                                image = R.drawable.ic_nav_invoices4
                                layout = R.layout.fragment_invoices
                                event = AnalyticsEvent.SWITCH_TO_INVOICES
                                fragment = InvoicesMainFragment()
                            }
                            "places" -> {
                                image = R.drawable.ic_nav_profile
                                layout = R.layout.new_placement_fragment
                                event = AnalyticsEvent.SWITCH_TO_PREMISES
                                fragment = NewPlacementMainFragment()
                            }
                            "newsFeed" -> {
                                image = R.drawable.ic_nav_events
                                layout = R.layout.fragment_newsfeed
                                event = AnalyticsEvent.SWITCH_TO_SERVICE_PAGE
                                fragment = NewsfeedFragment()
                            }
                            "services" -> {
                                image = R.drawable.ic_nav_service
                                layout = R.layout.new_service_fragment
                                event = AnalyticsEvent.SWITCH_TO_SERVICE
                                fragment = ServiceMainFragment()
                            }
                        }

                        // With layout 0 from an unknown name, nothing is inflated and the tab is
                        // skipped below.
                        val view = if (layout != 0) LayoutInflater.from(mainActivity).inflate(layout, null) else null

                        // Runs only when a known name set the fragment; each branch that sets it
                        // also sets a nonzero layout, so view is non-null here.
                        fragment?.apply {
                            mainActivity.fragmentsArray.add(FragmentItem(
                                    this,
                                    arrJson.getJSONObject(q).getString("name"),
                                    arrJson.getJSONObject(q).getInt("id"),
                                    position,
                                    title,
                                    counter,
                                    mainActivity,
                                    view!!,
                                    mainActivity.viewModel.user,
                                    mainActivity.viewModel.usersPlaces,
                                    mainActivity.screenWidth,
                                    mainActivity.screenHeight,
                                    event
                            ))
                            // Items are added in the same order as fragmentsArray entries, so
                            // position is both the list index and the bar index.
                            mainActivity.navigation.addItem(AHBottomNavigationItem(title, image, R.color.white))
                            // The badge count is turned into text, e.g. 3 becomes "3", and set on
                            // the item at the same position.
                            mainActivity.setNavigationWarning(counter.toString() + "", position)
                            // Each tab fragment is added to fragment_container, tagged with its
                            // name, and hidden at once, so all tabs exist before the one to show
                            // is chosen after the loop.
                            mainActivity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, this, arrJson.getJSONObject(q).getString("name")).hide(this).commitAllowingStateLoss()
                            position++
                        }
                    }
                }

                // Restores the previously selected tab by id; the first match wins, so with
                // duplicate ids the earliest tab is chosen.
                var findFragment = false
                for (q in mainActivity.fragmentsArray.indices) {
                    if (mainActivity.fragmentsArray[q].id == mainActivity.oldFragmentId) {
                        mainActivity.loadFragment(mainActivity.fragmentsArray[q].fragment, mainActivity.fragmentsArray[q].id, mainActivity.fragmentsArray[q].tag, mainActivity.fragmentsArray[q].position, false)
                        findFragment = true
                        break
                    }
                }

                // If no built tab has the old id, the first one is shown; if no tabs were built,
                // nothing is loaded.
                if (!findFragment && mainActivity.fragmentsArray.size > 0) {
                    mainActivity.currentFragment = mainActivity.fragmentsArray[0].fragment
                    mainActivity.currentFragmentId = mainActivity.fragmentsArray[0].id
                    mainActivity.loadFragment(mainActivity.fragmentsArray[0].fragment, mainActivity.fragmentsArray[0].id, mainActivity.fragmentsArray[0].tag, mainActivity.fragmentsArray[0].position, false)
                }

                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case skips the banner.
                if (!dataJson.isNull("initialBanner")) {
                    val targetJson = dataJson.getJSONObject("initialBanner")

                    // Every banner field must be present; a missing one throws JSONException after
                    // the tabs are already built, so the tabs stay but showError is still called.
                    val item = BannerItem(
                            targetJson.getString("targetType"),
                            targetJson.getString("targetId"),
                            targetJson.getString("main_buildingId"),
                            targetJson.getString("main_placeId"),
                            targetJson.getString("image"),
                            targetJson.getString("title"),
                            targetJson.getString("subtitle"),
                            targetJson.getString("buttonText"),
                            targetJson.getString("offer")
                    )

                    // The dialog is posted 1500 ms later on the calling thread's Looper, after the
                    // tab rebuild has been committed.
                    Handler().postDelayed({
                        mainActivity.initBannerDialog(item)
                    }, 1500)
                }
            } catch (e: JSONException) {
                mainActivity.showError()
                e.printStackTrace()
            }

        } else {
            // Error bodies are read as ErrorModel; a null or non-JSON body or missing error text
            // falls back to the internet error string.
            val errorModel = try {
                // Gson's syntax errors are subclasses of JsonParseException, so a non-JSON body
                // lands in the catch; a null body makes fromJson return null without throwing.
                Gson().fromJson(response?.result, ErrorModel::class.java)
            } catch (e: JsonParseException) {
                null
            }
            mainActivity.errorLoadingMessage = errorModel?.error() ?: mainActivity.getString(R.string.internet_error)
            mainActivity.showError()
        }
    }
}
