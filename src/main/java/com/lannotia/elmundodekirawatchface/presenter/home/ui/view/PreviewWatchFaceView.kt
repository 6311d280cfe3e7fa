package com.lannotia.elmundodekirawatchface.presenter.home.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.lannotia.elmundodekirawatchface.emkcore.presenter.DrawerWatchFace

/**
 * Preview of the watch face in the theme temaEmk, drawn by the watch's own drawer in its three
 * layers. Each invalidate() draws the current time again.
 */
class PreviewWatchFaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var drawerWatchFace: DrawerWatchFace? = null

    var temaEmk: Int = 0
        set(value) {
            field = value
            drawerWatchFace?.setThemeEmk(context, value)
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawerWatchFace = if (w > 0 && h > 0) DrawerWatchFace.newInstance(context, temaEmk, w, h) else null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawerWatchFace?.let {
            it.pintarCapa1(canvas)
            it.pintarCapa2(canvas)
            it.pintarCapa3(canvas)
        }
    }
}
