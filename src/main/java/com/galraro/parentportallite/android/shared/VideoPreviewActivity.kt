/*
 * Plays a video whose Uri arrives in the intent extra "video", with a MediaController for playback
 * controls. Once the player is prepared, the view's height is set from the video's aspect ratio,
 * the actual resolution is written into a MessageView, and playback starts; tapping the video also
 * starts it.
 */
package com.galraro.parentportallite.android.shared

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView

import com.galraro.parentportallite.android.R

class VideoPreviewActivity : Activity() {

    private var videoView: VideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_preview)
        videoView = findViewById<VideoView>(R.id.video).apply {
            setOnClickListener {
                playVideo()
            }
        }

        val actualResolution = findViewById<MessageView>(R.id.actualResolution)

        val uri = intent.getParcelableExtra<Uri>("video")
        val mediaController = MediaController(this).apply {
            setAnchorView(videoView)
            setMediaPlayer(videoView)
        }
        videoView!!.apply {
            setMediaController(mediaController)
            setVideoURI(uri)
            setOnPreparedListener { mediaPlayer ->
                actualResolution.setTitle("Actual resolution")
                actualResolution.setMessage("" + mediaPlayer.videoWidth + " x " + mediaPlayer.videoHeight)

                // Example: a 1080-pixel-wide view and a 1920 x 1080 video give 1080 * (1080 /
                // 1920f) = 607.5, truncated to 607; the float cast keeps the ratio from becoming
                // integer 0.
                val videoParam = videoView!!.layoutParams
                // Keep the video's aspect ratio at the view's current width
                videoParam.height = (videoView!!.width * (mediaPlayer.videoHeight / mediaPlayer.videoWidth.toFloat())).toInt()
                videoView!!.layoutParams = videoParam
                playVideo()
            }
        }
    }

    internal fun playVideo() {
        // Returns early while playing, so a tap during playback does not call start() again.
        if (videoView!!.isPlaying) return

        videoView!!.start()
    }
}
