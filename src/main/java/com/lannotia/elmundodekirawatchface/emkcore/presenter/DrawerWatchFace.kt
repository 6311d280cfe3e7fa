/*
 * Draws an analog watch face onto a Canvas in three stacked layers: pintarCapa1 paints the
 * background, pintarCapa2 adds a decoration ring for some themes, and pintarCapa3 paints the hour
 * ticks, logo, date, two small bitmaps and the hands. The constructor sizes every hand, path,
 * bitmap and stroke from the width and height it is given and the display density, then
 * reloadElementosVisuales builds the sweep-gradient shaders from the theme colours. The setters
 * change mode, perspective, shape, theme and time zone between frames, and each draw call reads
 * that state afresh. Later layers paint over earlier ones, so calling them as 1, 2, 3 on the same
 * canvas gives the intended stacking.
 */
package com.lannotia.elmundodekirawatchface.emkcore.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import androidx.core.content.res.ResourcesCompat;

import com.lannotia.elmundodekirawatchface.emkcore.R;
import com.lannotia.elmundodekirawatchface.emkcore.domain.model.Constantes;
import com.lannotia.elmundodekirawatchface.emkcore.presenter.util.UtilEMKTheme;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The constructor is private, so newInstance is the only way to create an instance.
 */
class DrawerWatchFace private constructor(
    context: Context,
    private var themeFaceWatchEMK: Int,
    width: Int,
    height: Int
) {
    companion object {
        /**
         * Passes its arguments straight through; nothing is validated, so a zero or negative size
         * produces zero or negative geometry.
         */
        fun newInstance(
            context: Context,
            themeFaceWatchEMK: Int,
            width: Int,
            height: Int
        ): DrawerWatchFace {
            return DrawerWatchFace(context, themeFaceWatchEMK, width, height)
        }
    }

    /**
     * Pixel size fixed at construction; no method in this class reassigns ancho or alto, so a
     * different surface size needs a new instance.
     */
    private var ancho: Float = width.toFloat()
    private var alto: Float = height.toFloat()
    private var mCenterX = 0f
    private var mCenterY = 0f
    /**
     * Hand lengths are fractions of mCenterX and are set in init; for a 400 px wide face the
     * centre is 200, so the hands are 180, 160 and 120 px long.
     */
    private var mSecondHandLength = 0f
    private var sMinuteHandLength = 0f
    private var sHourHandLength = 0f
    private var dimensionLogoEMK = 0f
    private var dimensionHuellaEMK = 0f
    /**
     * Starts true, so the background is drawn as an oval until setRedondo(false) is called.
     */
    private var isRedondo = true
    private var esModoAmbiente = false
    private var mWatchBackgroundColor: Int = 0
    private var mWatchBackgroundColorIluminado: Int = 0
    private var mWatchHandColor: Int = 0
    private var mWatchHandHighlightColor: Int = 0
    private var mWatchHandShadowColor: Int = 0
    private var mWatchDecorationColor: Int = 0
    private var mWatchDecorationCircleColor: Int = 0
    private var mWatchDecorationCircleColorIluminado: Int = 0
    private var anchoAnilloDecoracion = 0f
    /**
     * Perspective angles in degrees set by setPerpectivaGrados; X rotates the background gradient,
     * Y rotates the ring highlight, and both scale the shadow offsets.
     */
    private var gradosPerspectivaX = 0
    private var gradosPerspectivaY = 0
    private var mDensity: Float = 0.toFloat()
    private var hourStrokeWidth: Float = 0.toFloat()
    private var minuteStrokeWidth: Float = 0.toFloat()
    private var secodTickStrokeWidth: Float = 0.toFloat()
    private var radioTickSmall: Float = 0.toFloat()
    private var radioTickBig: Float = 0.toFloat()
    private var shadowRadius: Float = 0.toFloat()
    private var shadowRadiusSmall: Float = 0f
    /**
     * Shadow offsets stay 0 until setPerpectivaGrados stores a changed angle pair.
     */
    private var sombraArrojadaX: Float = 0f
    private var sombraArrojadaY: Float = 0f

    /**
     * Covers the whole face and is drawn either as a rectangle or as an inscribed oval, depending
     * on isRedondo.
     */
    private val fondoReloj = RectF(
        0f, 0f,
        ancho, alto
    )
    private val mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Extra inset for the decoration ring; for a 400 px wide face it is 25 px.
     */
    private val margenCapa2: Float = ancho / 16
    /**
     * Inset from each side by an eighth of the size plus margenCapa2; for a 400 x 400 face that is
     * 50 + 25 = 75, so the ring's centre line runs through a 250 px circle from 75 to 325.
     */
    private val circuloDecoracion = RectF(
        ancho / 8f + margenCapa2, alto / 8f + margenCapa2,
        7f * ancho / 8f - margenCapa2, 7f * alto / 8f - margenCapa2
    )
    private val mDecorationCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintIluminacionDecoracion = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var mHourPaint: Paint
    private lateinit var mMinutePaint: Paint
    private lateinit var mSecondPaint: Paint
    private lateinit var mTickAndCirclePaint: Paint
    private lateinit var mTextFechaPaint: Paint
    /**
     * A single calendar reused on every frame; pintarCapa3 sets it to the current time, and
     * setTimeZone changes the zone it reports in.
     */
    private val mCalendar: Calendar = GregorianCalendar.getInstance()
    private lateinit var pathMinutesTick: Path
    private lateinit var pathSecondsTick: Path
    private lateinit var logoEMK: Bitmap
    private lateinit var huellaEMK: Bitmap


    /**
     * Order matters here: density must be read before the stroke widths, the centre and lengths
     * before the hand paths, and the colours before reloadElementosVisuales builds the shaders.
     */
    init {
        this.mDensity = context.resources.displayMetrics.density
        mCenterX = ancho / 2f
        mCenterY = alto / 2f
        mSecondHandLength = (mCenterX * 0.90).toFloat()
        sMinuteHandLength = (mCenterX * 0.80).toFloat()
        sHourHandLength = (mCenterX * 0.60).toFloat()
        // Bitmap sizes come from the height only; a 400 px tall face gives an 80 px logo and 32 px
        // small bitmaps.
        dimensionLogoEMK = alto * 0.2f
        dimensionHuellaEMK = alto * 0.08f

        mWatchBackgroundColor = UtilEMKTheme.getBackgroundColor(
            context,
            themeFaceWatchEMK
        )
        mWatchBackgroundColorIluminado =
            UtilEMKTheme.getBackgroundIluminadoColor(
                context,
                themeFaceWatchEMK
            )
        mWatchHandColor = UtilEMKTheme.getWatchHandColor(
            context,
            themeFaceWatchEMK
        )
        mWatchHandHighlightColor = UtilEMKTheme.getWatchHandHighlihtColor(
            context,
            themeFaceWatchEMK
        )
        mWatchHandShadowColor = UtilEMKTheme.getWatchHandShadowColor(
            context,
            themeFaceWatchEMK
        )
        mWatchDecorationColor = UtilEMKTheme.getWatctDecorationColor(
            themeFaceWatchEMK
        )

        mWatchDecorationCircleColor =
            UtilEMKTheme.getWatchDecorationCircleColor(
                context,
                themeFaceWatchEMK
            )

        mWatchDecorationCircleColorIluminado =
            UtilEMKTheme.getWatchDecorationCircleIluminadoColor(
                context,
                themeFaceWatchEMK
            )

        // A quarter of the width; it is the ring's stroke width from construction and also pulls
        // the tick circle inwards in pintarCapa3.
        anchoAnilloDecoracion = ancho * 0.25f

        // Widths and radii are in density-independent units; at density 2 the hour stroke is 10
        // px, the minute stroke 6 px, the seconds stroke 4 px and the big tick dot radius 5 px.
        hourStrokeWidth = 5f * mDensity
        minuteStrokeWidth = 3f * mDensity
        secodTickStrokeWidth = 2f * mDensity
        radioTickSmall = 1.5f * mDensity
        radioTickBig = 2.5f * mDensity
        shadowRadius = 2f * mDensity
        shadowRadiusSmall = 1f * mDensity

        mDecorationCirclePaint.style = Paint.Style.STROKE
        mDecorationCirclePaint.strokeWidth = anchoAnilloDecoracion

        paintIluminacionDecoracion.style = Paint.Style.STROKE

        mHourPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = hourStrokeWidth
            strokeCap = Paint.Cap.SQUARE
        }

        mMinutePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = minuteStrokeWidth
            strokeCap = Paint.Cap.SQUARE
        }

        mSecondPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = secodTickStrokeWidth
            strokeCap = Paint.Cap.SQUARE
        }

        mTickAndCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = secodTickStrokeWidth
            style = Paint.Style.STROKE
        }

        mTextFechaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            // Date text is 8% of the face height, so 32 px on a 400 px face.
            textSize = (alto * 0.08).toFloat()
            typeface = ResourcesCompat.getFont(
                context,
                R.font.default_regular
            )
        }

        // The minute hand is built once, pointing straight up from the centre: a dot of radius 2 *
        // radioTickSmall plus a rounded bar reaching sMinuteHandLength plus that radius.
        // pintarCapa3 only rotates the canvas under it, and WINDING fill keeps the overlap between
        // dot and bar filled.
        pathMinutesTick = Path()
        with(pathMinutesTick) {
            fillType = Path.FillType.WINDING
            moveTo(mCenterX, mCenterY)
            addOval(
                RectF(
                    mCenterX - radioTickSmall * 2,
                    mCenterY - radioTickSmall * 2,
                    mCenterX + radioTickSmall * 2,
                    mCenterY + radioTickSmall * 2
                ), Path.Direction.CW
            )
            addRoundRect(
                RectF(
                    mCenterX - minuteStrokeWidth / 2,
                    mCenterY - sMinuteHandLength - radioTickSmall * 2,
                    mCenterX + minuteStrokeWidth / 2,
                    mCenterY
                ), minuteStrokeWidth / 2,
                minuteStrokeWidth / 2, Path.Direction.CW
            )

        }

        // Same shape as the minute hand, but with a dot of radius radioTickSmall, the thinner
        // seconds width and mSecondHandLength.
        pathSecondsTick = Path()
        with(pathSecondsTick) {
            fillType = Path.FillType.WINDING
            moveTo(mCenterX, mCenterY)
            addOval(
                RectF(
                    mCenterX - radioTickSmall,
                    mCenterY - radioTickSmall,
                    mCenterX + radioTickSmall,
                    mCenterY + radioTickSmall
                ), Path.Direction.CW
            )
            addRoundRect(
                RectF(
                    mCenterX - secodTickStrokeWidth / 2,
                    mCenterY - mSecondHandLength - radioTickSmall,
                    mCenterX + secodTickStrokeWidth / 2,
                    mCenterY
                ), secodTickStrokeWidth / 2,
                secodTickStrokeWidth / 2, Path.Direction.CW
            )

        }

        // The decoded drawable is replaced by a copy scaled to a square of dimensionLogoEMK, so a
        // non-square drawable is stretched.
        logoEMK = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_logo_emk
        )
        logoEMK = Bitmap.createScaledBitmap(
            logoEMK, dimensionLogoEMK.toInt(),
            dimensionLogoEMK.toInt(), true
        )

        huellaEMK = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_huella
        )
        // Scaled to a square of dimensionHuellaEMK in the same way as the logo.
        huellaEMK = Bitmap.createScaledBitmap(
            huellaEMK, dimensionHuellaEMK.toInt(),
            dimensionHuellaEMK.toInt(), true
        )

        // Must come after all colour fields are set, since the shaders are built from them.
        reloadElementosVisuales()
    }

    /**
     * Rebuilds both sweep gradients from the current colours. Each has 11 colours with null
     * positions, so they are spread evenly at steps of 36 degrees. The lit colour sits at indices
     * 0, 5 and 10, that is at 0, 180 and 360 degrees, which gives two opposite bright bands. The
     * gradients depend only on the colours, so init and setThemeEmk must call this after changing
     * them.
     */
    private fun reloadElementosVisuales() {
        mBackgroundPaint.shader =
            SweepGradient(
                ancho / 2f, alto / 2f,
                intArrayOf(
                    mWatchBackgroundColorIluminado,
                    mWatchBackgroundColor,
                    mWatchBackgroundColor,
                    mWatchBackgroundColor,
                    mWatchBackgroundColor,
                    mWatchBackgroundColorIluminado,
                    mWatchBackgroundColor,
                    mWatchBackgroundColor,
                    mWatchBackgroundColor,
                    mWatchBackgroundColor,
                    mWatchBackgroundColorIluminado
                ),
                null
            )
        // The ring's solid pass uses a plain colour; only the highlight pass below uses a
        // gradient.
        mDecorationCirclePaint.color = mWatchDecorationCircleColor

        paintIluminacionDecoracion.shader =
            SweepGradient(
                ancho / 2f, alto / 2f,
                intArrayOf(
                    mWatchDecorationCircleColorIluminado,
                    mWatchDecorationCircleColor,
                    mWatchDecorationCircleColor,
                    mWatchDecorationCircleColor,
                    mWatchDecorationCircleColor,
                    mWatchDecorationCircleColorIluminado,
                    mWatchDecorationCircleColor,
                    mWatchDecorationCircleColor,
                    mWatchDecorationCircleColor,
                    mWatchDecorationCircleColor,
                    mWatchDecorationCircleColorIluminado
                ),
                null
            )
    }


    fun getEsModoAmbiente(): Boolean {
        return esModoAmbiente
    }

    fun isRedondo(): Boolean {
        return isRedondo
    }

    /**
     * In ambient mode the whole canvas is filled black. Otherwise the gradient is rotated by 315 +
     * gradosPerspectivaX degrees about the centre, which at X = 0 moves the bright bands from 3
     * and 9 o'clock to the upper-right and lower-left diagonals.
     */
    fun pintarCapa1(canvas: Canvas) {
        when {
            esModoAmbiente ->
                canvas.drawColor(Color.BLACK)

            else -> {
                val matrixBackground = Matrix()
                matrixBackground.postRotate(
                    315f + gradosPerspectivaX,
                    ancho / 2f, alto / 2f
                )
                // A new matrix is built on each frame, so the rotation replaces the previous one
                // instead of adding to it.
                mBackgroundPaint.shader?.setLocalMatrix(matrixBackground)

                // For a square face the whole canvas gets a fixed colour first and the gradient
                // rectangle is drawn over it. For a round face only the oval is painted, and
                // whatever the canvas held outside it stays as it was.
                when (!isRedondo) {
                    true -> {
                        canvas.drawColor(-0x6a0002)
                        canvas.drawRect(fondoReloj, mBackgroundPaint)
                    }

                    else ->
                        canvas.drawOval(
                            fondoReloj,
                            mBackgroundPaint
                        )
                }
            }
        }
    }

    /**
     * Draws nothing in ambient mode or for themes outside 3 to 6. For those themes the ring is
     * drawn twice on the same oval: first in the solid colour with a drop shadow, then with the
     * gradient highlight on top.
     */
    fun pintarCapa2(canvas: Canvas) {
        when {
            !esModoAmbiente -> {
                // The shadow is set again on every frame so that offsets changed by
                // setPerpectivaGrados take effect.
                mDecorationCirclePaint.setShadowLayer(
                    shadowRadius,
                    sombraArrojadaX, sombraArrojadaY, mWatchHandShadowColor
                )

                val matrixDecoracion = Matrix()
                // The highlight is rotated by gradosPerspectivaY only, with no fixed offset,
                // unlike the background in pintarCapa1.
                matrixDecoracion.postRotate(
                    gradosPerspectivaY.toFloat(),
                    ancho / 2f, alto / 2f
                )
                paintIluminacionDecoracion.shader?.setLocalMatrix(matrixDecoracion)

                when (themeFaceWatchEMK) {
                    3,
                    4,
                    5,
                    6 -> {
                        // This overrides the construction-time width; canvas.width / 4 is integer
                        // division. For a 400 px canvas it is 100 + 25 = 125, so the stroke spans
                        // 62.5 to 187.5 px from the centre around the 125 px ring radius.
                        mDecorationCirclePaint.strokeWidth =
                            canvas.width / 4 + margenCapa2
                        paintIluminacionDecoracion.strokeWidth =
                            canvas.width / 4 + margenCapa2

                        canvas.drawOval(
                            circuloDecoracion,
                            mDecorationCirclePaint
                        )
                        canvas.drawOval(
                            circuloDecoracion,
                            paintIluminacionDecoracion
                        )
                    }
                }
            }
        }
    }

    fun pintarCapa3(canvas: Canvas) {
        // Colour, anti-aliasing and shadow are set on every frame from esModoAmbiente, so a mode
        // change shows on the next draw. Ambient turns anti-aliasing and shadows off and draws
        // everything white.
        when {
            esModoAmbiente -> {
                mHourPaint.isAntiAlias = false
                mHourPaint.color = Color.WHITE
                mHourPaint.clearShadowLayer()

                mMinutePaint.isAntiAlias = false
                mMinutePaint.color = Color.WHITE
                mMinutePaint.clearShadowLayer()

                mSecondPaint.isAntiAlias = false
                mSecondPaint.color = Color.WHITE
                mSecondPaint.clearShadowLayer()

                mTickAndCirclePaint.isAntiAlias = false
                mTickAndCirclePaint.color = Color.WHITE
                mTickAndCirclePaint.clearShadowLayer()

                mTextFechaPaint.isAntiAlias = false
                mTextFechaPaint.color = Color.WHITE
                mTextFechaPaint.clearShadowLayer()
            }

            else -> {
                mHourPaint.isAntiAlias = true
                mHourPaint.color = mWatchHandColor
                mHourPaint.setShadowLayer(
                    shadowRadiusSmall,
                    sombraArrojadaX, sombraArrojadaY, mWatchHandShadowColor
                )

                mMinutePaint.isAntiAlias = true
                mMinutePaint.color = mWatchHandColor
                mMinutePaint.setShadowLayer(
                    shadowRadiusSmall,
                    sombraArrojadaX, sombraArrojadaY, mWatchHandShadowColor
                )

                mSecondPaint.isAntiAlias = true
                mSecondPaint.color = mWatchHandHighlightColor
                mSecondPaint.setShadowLayer(
                    shadowRadiusSmall,
                    sombraArrojadaX, sombraArrojadaY, mWatchHandShadowColor
                )

                // Ticks and Circle use WatchDecoration color.
                mTickAndCirclePaint.isAntiAlias = true
                mTickAndCirclePaint.color = mWatchDecorationColor
                mTickAndCirclePaint.setShadowLayer(
                    shadowRadius,
                    sombraArrojadaX, sombraArrojadaY, mWatchHandShadowColor
                )

                mTextFechaPaint.isAntiAlias = true
                mTextFechaPaint.color = Color.WHITE
                mTextFechaPaint.setShadowLayer(
                    shadowRadiusSmall,
                    sombraArrojadaX, sombraArrojadaY, mWatchHandShadowColor
                )
            }
        }

        /*
         * Draw the hour ticks on a circle around the center.
         *
         * sin = lado opuesto/hipotenusa
         * cos = l.a/h
         */
        var tickRotation: Float
        // For width 400 at density 2 this is 200 - 100 / 4 - 5 / 2 = 172.5 px from the centre.
        val innerTickRadius: Float =
            mCenterX - anchoAnilloDecoracion / 4 - radioTickBig / 2
        var tickIndex = 0
        // The tick angle is index * 30 degrees; x uses sin and y uses -cos, so index 0 lands at 12
        // o'clock and index 3 at 3 o'clock, running clockwise because screen y grows downwards.
        while (tickIndex < 12) {
            tickRotation = (tickIndex.toDouble() * Math.PI * 2 / 12).toFloat()

            // Dibujar horas
            val innerX: Float =
                Math.sin(tickRotation.toDouble()).toFloat() * innerTickRadius
            val innerY: Float =
                (-Math.cos(tickRotation.toDouble())).toFloat() * innerTickRadius

            // The paint's stored style is STROKE, so it is switched to FILL just for the dot and
            // switched back afterwards.
            mTickAndCirclePaint.style = Paint.Style.FILL

            // Indices 0, 3, 6 and 9 (the 12, 3, 6 and 9 o'clock positions) get the bigger dot.
            val tickRadio =
                if (tickIndex % 3 == 0) radioTickBig
                else radioTickSmall

            // Dibujar tick en horas.
            canvas.drawCircle(
                mCenterX + innerX,
                mCenterY + innerY,
                tickRadio,
                mTickAndCirclePaint
            )

            mTickAndCirclePaint.style = Paint.Style.STROKE
            // The index is incremented before the check below, so the block that follows runs
            // exactly once, on the twelfth pass, after all ticks are drawn.
            tickIndex++

            if (tickIndex > 11) {
                // The logo is centred horizontally at three quarters of the height; on a 400 px
                // face its top is at 200 + 100 - 40 = 260, and themes 3 to 6 push it down by
                // canvas.height / 32 (integer), that is to 272. The colour filter is null at this
                // point, so the logo keeps its own colours.
                when (themeFaceWatchEMK) {
                    3,
                    4,
                    5,
                    6 -> {
                        canvas.drawBitmap(
                            logoEMK,
                            mCenterX - dimensionLogoEMK / 2,
                            mCenterY + mCenterY / 2 - dimensionLogoEMK / 2 + canvas.height / 32,
                            mTickAndCirclePaint
                        )
                    }

                    else -> {
                        canvas.drawBitmap(
                            logoEMK,
                            mCenterX - dimensionLogoEMK / 2,
                            mCenterY + mCenterY / 2 - dimensionLogoEMK / 2,
                            mTickAndCirclePaint
                        )
                    }
                }

                // The date and the hands below read the current time.
                val now = System.currentTimeMillis()
                // The date and all three hands are read from this single instant, so they agree
                // within a frame.
                mCalendar.timeInMillis = now

                // The text is centred on mCenterX with its baseline a quarter of the canvas height
                // above the centre, at y = 100 on a 400 px face.
                canvas.drawText(
                    Constantes.formatoFecha(mCalendar),
                    mCenterX, mCenterY - canvas.height / 4,
                    mTextFechaPaint
                )

                // A zero radius removes the shadow layer, so the two small bitmaps are drawn
                // without a shadow.
                mTickAndCirclePaint.setShadowLayer(
                    0f, sombraArrojadaX, sombraArrojadaY,
                    mWatchHandShadowColor
                )
                // SRC_IN recolours every visible pixel of the bitmap to one colour while keeping
                // its shape: white at alpha 68 of 255 on the normal face, and opaque white in
                // ambient mode.
                when (!esModoAmbiente) {
                    true ->
                        mTickAndCirclePaint.colorFilter =
                            PorterDuffColorFilter(
                                Color.argb(68, 255, 255, 255),
                                PorterDuff.Mode.SRC_IN
                            )
                    else ->
                        mTickAndCirclePaint.colorFilter =
                            PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                }
                // The two copies are centred on the horizontal midline at a quarter and at three
                // quarters of the width; on a 400 px face with 32 px bitmaps their left edges are
                // at 84 and 284.
                canvas.drawBitmap(
                    huellaEMK,
                    (mCenterX / 2) - dimensionHuellaEMK / 2,
                    mCenterY - dimensionHuellaEMK / 2,
                    mTickAndCirclePaint
                )

                canvas.drawBitmap(
                    huellaEMK,
                    (3 * mCenterX / 2) - dimensionHuellaEMK / 2,
                    mCenterY - dimensionHuellaEMK / 2,
                    mTickAndCirclePaint
                )
                when (!esModoAmbiente) {
                    true ->
                        mTickAndCirclePaint.colorFilter =
                            PorterDuffColorFilter(
                                Color.argb(68, 255, 255, 255),
                                PorterDuff.Mode.SRC_IN
                            )
                    else ->
                        mTickAndCirclePaint.colorFilter =
                            PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                }
                // The filter is cleared because the tick dots and the logo at the start of the
                // next frame use this same paint.
                mTickAndCirclePaint.colorFilter = null
                mTickAndCirclePaint.setShadowLayer(
                    shadowRadius, sombraArrojadaX,
                    sombraArrojadaY, mWatchHandShadowColor
                )

                /*
                 * These calculations reflect the rotation in degrees per unit of time, e.g.
                 * 360 / 60 = 6 and 360 / 12 = 30.
                 */
                val secondsRotation =
                    mCalendar.get(Calendar.SECOND) * 6f

                // Calendar values are whole units, so the minute and second hands move in 6 degree
                // jumps.
                val minutesRotation =
                    mCalendar.get(Calendar.MINUTE) * 6f

                // The hour hand adds half a degree per minute; Calendar.HOUR runs 0 to 11, so at
                // 10:30 the angle is 10 * 30 + 15 = 315 degrees.
                val hourHandOffset = mCalendar.get(Calendar.MINUTE) / 2f
                val hoursRotation =
                    mCalendar.get(Calendar.HOUR) * 30 + hourHandOffset

                /*
                 * Save the canvas state before we can begin to rotate it.
                 */
                canvas.save()

                // The rotations are relative: each one is the difference from the last, so the
                // canvas ends at each hand's absolute angle. At 10:30:45 it turns 315, then 180 -
                // 315 = -135 to reach 180 for the minute hand, then 270 - 180 = 90 to reach 270
                // for the second hand.
                canvas.rotate(hoursRotation, mCenterX, mCenterY)
                // Before rotation the hour hand is a straight line from the centre upwards, with a
                // square cap.
                canvas.drawLine(
                    mCenterX, mCenterY,
                    mCenterX, mCenterY - sHourHandLength, mHourPaint
                )

                canvas.rotate(
                    minutesRotation - hoursRotation,
                    mCenterX, mCenterY
                )
                canvas.drawPath(pathMinutesTick, mMinutePaint)

                // The second hand is left out in ambient mode.
                if (!esModoAmbiente) {
                    canvas.rotate(
                        secondsRotation - minutesRotation,
                        mCenterX, mCenterY
                    )
                    canvas.drawPath(pathSecondsTick, mSecondPaint)
                }

                // Undoes all three rotations so that later drawing on this canvas is unrotated; it
                // must stay paired with the save above.
                canvas.restore()
            }
        }
    }

    /**
     * Only stores the flag; the paints pick up the new mode in the next pintarCapa3, and the
     * shaders rebuilt here do not depend on it.
     */
    fun setEsModoAmbiente(esModoAmbiente: Boolean) {
        this.esModoAmbiente = esModoAmbiente

        reloadElementosVisuales()
    }

    /**
     * Returns false and changes nothing when both angles equal the stored ones, so a caller can
     * tell whether anything changed. Otherwise the shadow offsets are scaled from shadowRadius: at
     * density 2 the radius is 4 px, so 90 degrees gives 1 px and 360 gives 4 px. Negative angles
     * give negative offsets.
     */
    fun setPerpectivaGrados(
        gradosPerspectivaX: Int,
        gradosPerspectivaY: Int
    ): Boolean {
        when (this.gradosPerspectivaX == gradosPerspectivaX &&
                this.gradosPerspectivaY == gradosPerspectivaY) {
            true -> return false

            else -> {
                this.gradosPerspectivaX = gradosPerspectivaX
                this.gradosPerspectivaY = gradosPerspectivaY

                sombraArrojadaX = shadowRadius * gradosPerspectivaX / 360
                sombraArrojadaY = shadowRadius * gradosPerspectivaY / 360

                return true
            }
        }
    }

    /**
     * Read only by pintarCapa1, on the next frame.
     */
    fun setRedondo(isRedondo: Boolean) {
        this.isRedondo = isRedondo
    }

    /**
     * Repeats the colour lookups from init for the new theme and rebuilds the shaders; a null
     * context throws at the first lookup. The theme number also selects the ring and the logo
     * offset in pintarCapa2 and pintarCapa3, while the bitmaps, font and sizes stay as built at
     * construction.
     */
    fun setThemeEmk(context: Context?, themeFaceWatchEMK: Int) {
        this.themeFaceWatchEMK = themeFaceWatchEMK

        mWatchBackgroundColor = UtilEMKTheme.getBackgroundColor(
            context!!,
            this.themeFaceWatchEMK
        )
        mWatchBackgroundColorIluminado =
            UtilEMKTheme.getBackgroundIluminadoColor(
                context,
                this.themeFaceWatchEMK
            )
        mWatchHandColor = UtilEMKTheme.getWatchHandColor(
            context,
            this.themeFaceWatchEMK
        )
        mWatchHandHighlightColor = UtilEMKTheme.getWatchHandHighlihtColor(
            context,
            this.themeFaceWatchEMK
        )
        mWatchHandShadowColor = UtilEMKTheme.getWatchHandShadowColor(
            context,
            this.themeFaceWatchEMK
        )
        mWatchDecorationColor = UtilEMKTheme.getWatctDecorationColor(
            this.themeFaceWatchEMK
        )

        mWatchDecorationCircleColor =
            UtilEMKTheme.getWatchDecorationCircleColor(
                context,
                this.themeFaceWatchEMK
            )

        mWatchDecorationCircleColorIluminado =
            UtilEMKTheme.getWatchDecorationCircleIluminadoColor(
                context,
                this.themeFaceWatchEMK
            )

        reloadElementosVisuales()
    }

    /**
     * Affects the date and hands from the next pintarCapa3, which sets the calendar time before
     * reading its fields.
     */
    fun setTimeZone(timeZone: TimeZone) {
        mCalendar.timeZone = timeZone
    }

}
