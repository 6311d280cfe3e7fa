/*
 * Checks the FAQ screen and the mapping behind it. openFaq opens FaqActivity through HomeNavigator
 * from a home activity. With the local server running, the list fills from the server's FAQ;
 * without it, the list shows the error rows. toVo turns each FaqData into zero or more typed rows
 * after one header row, and FaqAdapter binds numbered rows with their number and colour.
 */
package com.lannotia.android.core

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lannotia.android.core.data.model.faq.FaqData
import com.lannotia.android.core.data.model.faq.FaqTypeConfig
import com.lannotia.android.core.presenter.features.faq.view.activity.FaqActivity
import com.lannotia.android.core.presenter.features.faq.view.adapter.FaqAdapter
import com.lannotia.android.core.presenter.model.FaqDataVo
import com.lannotia.android.core.presenter.model.ListItem
import com.lannotia.android.core.presenter.model.buildErrorVo
import com.lannotia.android.core.presenter.model.toVo
import com.lannotia.elmundodekirawatchface.AppTest
import com.lannotia.elmundodekirawatchface.presenter.home.navigator.HomeNavigator
import com.lannotia.elmundodekirawatchface.presenter.home.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FaqTest : AppTest() {
    private fun openFaq(): FaqActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // goToFaq only starts an intent from home; the test reads that intent back and builds
        // FaqActivity from it, so its extras reach the activity.
        HomeNavigator(home).goToFaq()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(FaqActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FaqActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFaqFromTheServerIsShownAndItsButtonOpensItsLink() {
        startServer()
        val faq = openFaq()
        // The wait ends once more than three rows exist; the exact row types are then compared in
        // one go.
        idleUntil("the FAQ") { faq.adapter.itemCount > 3 }
        // Type 0 is the header that toVo puts first. Repeated types come from entries whose
        // strings are spread over several rows.
        assertEquals(
            listOf(0, 1, 2, 3, 5, 6, 4, 7, 7, 7, 4, 8, 8, 8, 9),
            faq.adapter.data.map { it.type })
        // The refresh indicator must be off once the data has been shown.
        assertTrue(!faq.viewBinding.swipeRefreshFaq.isRefreshing)

        val recycler = faq.viewBinding.recyclerFaq
        // Position 14 is the last row, the button. Scrolling makes the recycler bind it, so that
        // findViewHolderForAdapterPosition stops returning null.
        recycler.scrollToPosition(14)
        idleUntil("the button row") { recycler.findViewHolderForAdapterPosition(14) != null }
        val button = (recycler.findViewHolderForAdapterPosition(14)!!.itemView as android.view.ViewGroup).getChildAt(0)
        assertEquals("Ver la imagen", (button as android.widget.Button).text)
        button.performClick()
        val opened = shadowOf(faq).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The click opens the button's link with ACTION_VIEW; that link points at the server
        // started on port 8089.
        assertEquals("http://localhost:8089/faq/kira.png", opened.dataString)
    }

    @Test
    fun aFailedLoadShowsTheErrorRowsAndCloseLeaves() {
        // With no server the load fails, so the screen falls back to the error rows.
        val faq = openFaq()
        idleUntil("the error rows") { faq.adapter.itemCount > 0 }
        // Comparing with buildErrorVo for the same activity ties the screen to the one function
        // that builds the error rows.
        assertEquals(buildErrorVo(faq), faq.adapter.data)
        val header = faq.viewBinding.recyclerFaq.findViewHolderForAdapterPosition(0)!!.itemView
        // The close button lives inside the header row at position 0, so that row must be bound
        // before it can be clicked.
        header.findViewById<View>(R.id.closeButtonFaq)!!.performClick()
        assertTrue(faq.isFinishing)
    }

    @Test
    fun everyFaqTypeMapsToItsRowsAfterTheHeader() {
        val config = FaqTypeConfig(colors = listOf("#FF0000"))
        // One entry per FaqData type, plus an unknown type 42 and an image with no strings, to
        // show which inputs produce no rows.
        val rows = listOf(
            FaqData(FaqData.TYPE_TITLE_HEADER, listOf("a")),
            FaqData(FaqData.TYPE_SUBTITLE_HEADER, listOf("b")),
            FaqData(FaqData.TYPE_TITLE, listOf("c")),
            FaqData(FaqData.TYPE_SUBTITLE, listOf("d")),
            FaqData(FaqData.TYPE_PARAGRAPH, listOf("e", "f"), config),
            FaqData(FaqData.TYPE_IMAGE, listOf("http://img", "http://link")),
            FaqData(FaqData.TYPE_LIST, listOf("g", "h")),
            FaqData(FaqData.TYPE_LIST_ORDER, listOf("i")),
            FaqData(FaqData.TYPE_BUTTON, listOf("Open", "http://button")),
            FaqData(42, listOf("unknown")),
            FaqData(FaqData.TYPE_IMAGE, emptyList())
        ).toVo()
        // Output starts with one TYPE_HEADER row. Paragraph and list entries give one row per
        // string, with its index as position, and paragraphs also keep the config. Image and
        // button entries use their first string as text and their second as link. Type 42 and the
        // empty image produce nothing.
        assertEquals(
            listOf(
                ListItem<FaqDataVo>(FaqDataVo.TYPE_HEADER),
                ListItem(FaqDataVo.TYPE_TITLE_HEADER, FaqDataVo("a")),
                ListItem(FaqDataVo.TYPE_SUBTITLE_HEADER, FaqDataVo("b")),
                ListItem(FaqDataVo.TYPE_TITLE, FaqDataVo("c")),
                ListItem(FaqDataVo.TYPE_SUBTITLE, FaqDataVo("d")),
                ListItem(FaqDataVo.TYPE_PARAGRAPH, FaqDataVo("e", null, config, 0)),
                ListItem(FaqDataVo.TYPE_PARAGRAPH, FaqDataVo("f", null, config, 1)),
                ListItem(FaqDataVo.TYPE_IMAGE, FaqDataVo("http://img", "http://link")),
                ListItem(FaqDataVo.TYPE_LIST, FaqDataVo("g", position = 0)),
                ListItem(FaqDataVo.TYPE_LIST, FaqDataVo("h", position = 1)),
                ListItem(FaqDataVo.TYPE_LIST_ORDER, FaqDataVo("i")),
                ListItem(FaqDataVo.TYPE_BUTTON, FaqDataVo("Open", "http://button"))
            ), rows)
    }

    @Test
    fun numberedRowsCountFromOneAndTakeTheirColourOrTheFirst() {
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = FaqAdapter()
        val config = FaqTypeConfig(colors = listOf("#FF0000", "#00FF00"))
        // Positions 1 and 5 are stored; the mark shows position plus one, giving "2" and "6".
        adapter.data = listOf(1, 5).map { ListItem(FaqDataVo.TYPE_LIST_ORDER, FaqDataVo("item", null, config, it)) }
        // The colour is picked from the config by position and falls back to the first one.
        // Position 1 finds the second colour, green; position 5 is past the two colours and takes
        // the first, red.
        for ((row, number, colour) in listOf(Triple(0, "2", 0xFF00FF00.toInt()), Triple(1, "6", 0xFFFF0000.toInt()))) {
            // Rows are created and bound straight through the adapter. The RecyclerView serves
            // only as the parent for inflation, so no layout pass is needed.
            val holder = adapter.createViewHolder(parent, FaqDataVo.TYPE_LIST_ORDER)
            adapter.bindViewHolder(holder, row)
            val mark = holder.itemView.findViewById<MaterialTextView>(R.id.contentMark)!!
            assertEquals(number, mark.text)
            assertEquals(colour, mark.currentTextColor)
        }
    }
}
