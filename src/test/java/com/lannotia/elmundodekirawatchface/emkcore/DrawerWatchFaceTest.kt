/*
 * These tests draw layers of DrawerWatchFace into a 200×200 bitmap and check single pixels against
 * the app's colour resources. pintarCapa1 is checked for each theme's background, pintarCapa2 for
 * a ring, and pintarCapa3 for content that covers the centre. One drawer keeps its settings
 * between draws, so in the second test each check depends on the setters called before it.
 */
package com.lannotia.elmundodekirawatchface.emkcore

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.lannotia.elmundodekirawatchface.AppTest
import com.lannotia.elmundodekirawatchface.emkcore.domain.model.Constantes
import com.lannotia.elmundodekirawatchface.emkcore.presenter.DrawerWatchFace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.GregorianCalendar

/**
 * NATIVE mode makes Robolectric rasterise Canvas calls into real pixels, so getPixel reads the
 * colours that were actually drawn.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawerWatchFaceTest : AppTest() {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Layers run in argument order on one canvas, so later ones paint over earlier ones; pixels
     * nothing touches stay 0, fully transparent.
     */
    private fun draw(drawer: DrawerWatchFace, vararg layers: (DrawerWatchFace, Canvas) -> Unit): Bitmap {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layers.forEach { it(drawer, canvas) }
        return bitmap
    }

    /**
     * Resolves a colour resource to its ARGB int so it can be compared directly with getPixel.
     */
    private fun color(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun eachThemeDrawsItsBackgroundAndOnlyTwoColourThemesTheirRing() {
        // Indexed by theme number: themes 0 and 3 expect verdeEmk, 1, 4 and 6 grisEmk, and 2 and 5
        // rojoEmk.
        val backgrounds = listOf(R.color.verdeEmk, R.color.grisEmk, R.color.rojoEmk, R.color.verdeEmk, R.color.grisEmk, R.color.rojoEmk, R.color.grisEmk)
        for (theme in 0..6) {
            val face = draw(DrawerWatchFace.newInstance(context, theme, 200, 200), DrawerWatchFace::pintarCapa1)
            // (185, 100) lies 85 px right of the centre, inside the round face but near its edge.
            assertEquals("theme $theme", color(backgrounds[theme]), face.getPixel(185, 100))
        }
        // Theme 3 must paint grisEmk at (100, 160), 60 px below the centre, while theme 0 leaves
        // that pixel transparent.
        val ring = draw(DrawerWatchFace.newInstance(context, 3, 200, 200), DrawerWatchFace::pintarCapa2)
        assertEquals(color(R.color.grisEmk), ring.getPixel(100, 160))
        assertEquals(0, draw(DrawerWatchFace.newInstance(context, 0, 200, 200), DrawerWatchFace::pintarCapa2).getPixel(100, 160))
    }

    @Test
    fun ambientSquareAndPerspective() {
        val drawer = DrawerWatchFace.newInstance(context, 0, 200, 200)
        // On the default round face the corner (2, 2) falls outside the circle and stays
        // transparent.
        assertEquals(0, draw(drawer, DrawerWatchFace::pintarCapa1).getPixel(2, 2))
        drawer.setRedondo(false)
        // ushr 24 keeps only the alpha byte, so after setRedondo(false) the corner must be fully
        // opaque.
        assertEquals(0xFF, draw(drawer, DrawerWatchFace::pintarCapa1).getPixel(2, 2) ushr 24)

        drawer.setEsModoAmbiente(true)
        assertTrue(drawer.getEsModoAmbiente())
        val ambient = draw(drawer, DrawerWatchFace::pintarCapa1)
        // In ambient mode both the face point and the corner of the square face become opaque
        // black.
        assertEquals(0xFF000000.toInt(), ambient.getPixel(185, 100))
        assertEquals(0xFF000000.toInt(), ambient.getPixel(2, 2))

        // setPerpectivaGrados returns true only when the angles change: 0, 0 is expected to be the
        // current value, 90, 45 is new, and repeating it gives false.
        assertFalse(drawer.setPerpectivaGrados(0, 0))
        assertTrue(drawer.setPerpectivaGrados(90, 45))
        assertFalse(drawer.setPerpectivaGrados(90, 45))
    }

    @Test
    fun theHandsAndDateAreDrawnOverTheBackground() {
        val drawer = DrawerWatchFace.newInstance(context, 1, 200, 200)
        val background = draw(drawer, DrawerWatchFace::pintarCapa1)
        val face = draw(drawer, DrawerWatchFace::pintarCapa1, DrawerWatchFace::pintarCapa3)
        // The centre pixel must change once pintarCapa3 is drawn over the background.
        assertNotEquals(background.getPixel(100, 100), face.getPixel(100, 100))
        // GregorianCalendar months count from zero, so month 2 is March; the date is formatted as
        // a two-digit day and a short month name.
        assertEquals("05 Mar", Constantes.formatoFecha(GregorianCalendar(2024, 2, 5)))
    }
}
