package com.galraro.parentportallite.android.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.io.File

object BitmapUtil {
    /** A drawable (vector or not) drawn at its own size, for map markers. */
    fun getBitmapFromVectorDrawable(context: Context?, @DrawableRes drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context!!, drawableId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The marker drawable with the photo stored at [imagePath] inside it, cut to a circle in the
     * top part of the marker; without a photo the marker alone.
     */
    fun getMarkerBitmapFromView(context: Context?, @DrawableRes drawableId: Int, imagePath: String): Bitmap {
        val marker = getBitmapFromVectorDrawable(context, drawableId)
        val photo = if (File(imagePath).exists()) BitmapFactory.decodeFile(imagePath) else null
        photo ?: return marker
        val canvas = Canvas(marker)
        val size = (marker.width * 0.7f).toInt()
        val left = (marker.width - size) / 2
        val top = (marker.width - size) / 2
        val circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(circle).apply {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            drawCircle(size / 2f, size / 2f, size / 2f, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            drawBitmap(photo, Rect(0, 0, photo.width, photo.height), Rect(0, 0, size, size), paint)
        }
        canvas.drawBitmap(circle, left.toFloat(), top.toFloat(), null)
        return marker
    }
}
