package ru.talneren.superdom.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** Pages that are plain views, each shown as it is, with the titles a tab layout shows when given. */
class ViewPagesAdapter(
    private val pages: List<View>,
    private val titles: List<CharSequence> = emptyList()
) : PagerAdapter() {

    override fun getCount() = pages.size

    /**
     * Returns null past the end of titles, so titles may be shorter than pages or empty.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    /**
     * instantiateItem returns the page view itself as its key, so identity is the match.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
