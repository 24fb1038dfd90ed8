// Stand-in for BRV's PageRefreshLayout (com.github.liangjingkanji:BRV, served only by JitPack; the real
// one is a SmartRefreshLayout). Pages a list: the RecyclerView inside it asks for the next page when it
// is scrolled to its end, or when a page is laid out and the end is in view; addData shows each page that
// arrives. No pull-to-refresh gesture.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Index of the first page. */
    var startIndex = 1

    /** Index of the page to load next. */
    var index = startIndex

    private var autoLoadMore = true
    private var preloadIndex = 3
    private var hasMore = true
    private var loading = false
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var rv: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = checkLoadMore(recyclerView)
    }

    /** This stand-in has no pull-to-refresh gesture, so there is nothing to switch off. */
    fun setEnableRefresh(enabled: Boolean): PageRefreshLayout = this

    fun setEnableAutoLoadMore(enabled: Boolean): PageRefreshLayout {
        autoLoadMore = enabled
        return this
    }

    /** How many items before the end the next page is asked for; below 0 only at the very end. */
    fun setPreloadIndex(preloadIndex: Int): PageRefreshLayout {
        this.preloadIndex = preloadIndex
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /**
     * Shows a page that arrived: the first page replaces the list, later ones are appended.
     * [hasMore] tells whether further pages may follow.
     */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true }) {
        val list = findList()
        val adapter = list.bindingAdapter
        if (index == startIndex) {
            adapter.models = data
        } else if (!data.isNullOrEmpty()) {
            val start = adapter.mutable.size
            adapter.mutable.addAll(data)
            adapter.notifyItemRangeInserted(start, data.size)
        }
        this.hasMore = adapter.hasMore(data)
        index += 1
        loading = false
        // A list that shows its end without scrolling asks for the next page once the new rows are laid out.
        list.doOnNextLayout { checkLoadMore(list) }
    }

    private fun findList(): RecyclerView {
        rv?.let { return it }
        val found = findRecycler(this) ?: throw IllegalStateException("PageRefreshLayout holds no RecyclerView")
        found.addOnScrollListener(scrollListener)
        rv = found
        return found
    }

    private fun findRecycler(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecycler(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun checkLoadMore(list: RecyclerView) {
        if (!autoLoadMore || !hasMore || loading) return
        val count = list.adapter?.itemCount ?: return
        val last = (list.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        val atEnd = if (preloadIndex < 0) !list.canScrollVertically(1) else last >= count - 1 - preloadIndex
        if (count > 0 && atEnd) {
            loading = true
            onLoadMore?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findRecycler(this)?.let { findList() }
    }
}
