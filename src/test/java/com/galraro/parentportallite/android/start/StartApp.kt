package com.galraro.parentportallite.android.start

import android.graphics.Bitmap
import android.graphics.Canvas
import com.galraro.parentportallite.android.jobs.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start: the host's part only. Starts the server stand-in and launches the LAUNCHER activity
 * as Android would, lets the app's own flow run, then prints the screen reached and saves it as
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val app = AppDriver().run(8)
        val activity = app.activity
        println("Screen reached: ${activity.javaClass.name}")
        app.texts().forEach { println("  text: $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${File("target/screen.png").absolutePath}")
    }
}
