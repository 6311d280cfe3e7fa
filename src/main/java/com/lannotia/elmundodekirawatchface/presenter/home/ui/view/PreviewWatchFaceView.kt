package com.lannotia.elmundodekirawatchface.presenter.home.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.lannotia.elmundodekirawatchface.emkcore.presenter.DrawerWatchFace

/**
 * Preview of the watch face in the theme temaEmk, drawn by the watch's own drawer in its three
 * layers on a canvas of the view's own size, as the watch's screen is. Each invalidate() draws the
 * current time again.
 */
class PreviewWatchFaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var drawerWatchFace: DrawerWatchFace? = null
    private var face: Bitmap? = null
    private var faceCanvas: Canvas? = null

    var temaEmk: Int = 0
        set(value) {
            field = value
            drawerWatchFace?.setThemeEmk(context, value)
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawerWatchFace = if (w > 0 && h > 0) DrawerWatchFace.newInstance(context, temaEmk, w, h) else null
        face = if (w > 0 && h > 0) Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) else null
        faceCanvas = face?.let { Canvas(it) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawer = drawerWatchFace ?: return
        val bitmap = face ?: return
        val faceCanvas = faceCanvas ?: return
        bitmap.eraseColor(0)
        drawer.pintarCapa1(faceCanvas)
        drawer.pintarCapa2(faceCanvas)
        drawer.pintarCapa3(faceCanvas)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
