/*
 * Player engine for the Jzvd video view that decodes nothing: it tracks a playing flag and a
 * position, and reports zero duration. prepare and seekTo answer by posting the matching Jzvd
 * callback to the main looper. The first SurfaceTexture to appear is kept in SAVED_SURFACE and
 * triggers prepare; later texture views are given that same texture.
 */
package com.draneria.common_ui.media

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import cn.jzvd.JZMediaInterface
import cn.jzvd.Jzvd

/**
 * 播放内核（ijkplayer 为本地库，这里不解码）：只维护并回报播放状态
 */
class JZMediaIjk(jzvd: Jzvd) : JZMediaInterface(jzvd) {

    private var playing = false
    private var position = 0L

    init {
        // Callbacks posted through this handler reach onPrepared and onSeekComplete on the main
        // thread.
        handler = Handler(Looper.getMainLooper())
    }

    override fun prepare() {
        position = 0L
        handler.post { jzvd.onPrepared() }
    }

    override fun start() {
        playing = true
    }

    override fun pause() {
        playing = false
    }

    override fun isPlaying(): Boolean = playing

    override fun seekTo(time: Long) {
        position = time
        handler.post { jzvd.onSeekComplete() }
    }

    override fun release() {
        playing = false
        position = 0L
    }

    override fun getCurrentPosition(): Long = position

    override fun getDuration(): Long = 0L

    override fun setVolume(leftVolume: Float, rightVolume: Float) {}

    override fun setSpeed(speed: Float) {}

    override fun setSurface(surface: Surface?) {}

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface
            prepare()
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    /**
     * Returning false tells the TextureView not to release the texture, so SAVED_SURFACE stays
     * usable for the next view.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
