/*
 * Shows a list of media items, each either as a video player with a cover picture or as a zoomable
 * large image, choosing by the URL's suffix in convert. Remote pictures are downloaded to a file
 * by Glide, measured, and given a minimum scale type by comparing their height with the screen.
 * Each image view's tag holds the address it was last bound to, so downloads that finish after the
 * row is reused are dropped.
 */
package com.draneria.common_ui.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.jzvd.JzvdStd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.draneria.common_ui.R
import com.draneria.common_ui.media.JZMediaIjk
import com.draneria.common_ui.model.PictureEntity
import java.io.File

/**
 * The row layout must hold a JzvdStd with id jzVideo and a SubsamplingScaleImageView with id
 * ivPreview, because the getView calls below expect those types.
 */
class PictureAdapter(private val layoutResId: Int, data: List<PictureEntity>? = null) :
    BaseQuickAdapter<PictureEntity, BaseViewHolder>(layoutResId, data?.toMutableList()) {


    override fun convert(holder: BaseViewHolder, item: PictureEntity) {
        // Both views are hidden first so a reused row starts clean before one branch shows exactly
        // one of them.
        holder.setGone(R.id.jzVideo, true).setGone(R.id.ivPreview, true)
        if (isSuffixOfVideo(item.url)) {
            holder.setGone(R.id.jzVideo, false).setGone(R.id.ivPreview, true)
            loadVideoScreenshot(holder.getView(R.id.jzVideo), context, item)
        } else {
            holder.setGone(R.id.jzVideo, true).setGone(R.id.ivPreview, false)
            loadLargeImage(context, item.url, holder.getView(R.id.ivPreview))
        }
    }


    /**
     * 加载视频截图
     */
    private fun loadVideoScreenshot(
        jzVideo: JzvdStd,
        context: Context,
        item: PictureEntity
    ) {
        // Centre-inside scaling shows a thumbnail whole even when its aspect ratio differs from
        // the player.
        jzVideo.posterImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        Glide.with(context).asBitmap().load(item.videoThumbnail)
            .centerInside()
            .into(jzVideo.posterImageView)
        // Prepares the player with the URL, an empty title and the JZMediaIjk engine; nothing here
        // starts playback.
        jzVideo.setUp(
            item.url, "",
            0, JZMediaIjk::class.java
        )
    }

    /**
     * 以较好的显示效果加载大图，能根据图片合理的进行压缩显示
     */
    private fun loadLargeImage(
        context: Context, res: String,
        imageView: SubsamplingScaleImageView
    ) {
        imageView.setQuickScaleEnabled(true)
        imageView.setMaxScale(15F)
        imageView.isZoomEnabled = true
        // Checked in onResourceReady, since the view may be rebound to another item before Glide
        // delivers the file.
        imageView.tag = res
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        // Paths not starting with http or /http go straight to the view as a URI, skipping Glide.
        if (!isHasHttp(res)) {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
            imageView.setImage(ImageSource.uri(res))
            return
        }
        Glide.with(context)
            .asFile().load(res)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?
                ) {
                    if (imageView.tag != res) return
                    //图片源宽高
                    val imageWidth = BitmapFactory.decodeFile(resource.absolutePath).width
                    val imageHeight = BitmapFactory.decodeFile(resource.absolutePath).height
                    val wm =
                        ContextCompat.getSystemService(context, WindowManager::class.java)
                    //屏幕宽高
                    val screenWidth: Int = wm?.defaultDisplay?.width ?: 0
                    val screenHeight: Int = wm?.defaultDisplay?.height ?: 0

                    // Integer ratio: a 1080x4000 picture on a 2340-pixel-high screen gives
                    // 4000/1080 = 3, so it gets CENTER_CROP, while a 1080x3000 one gives 2 and
                    // keeps CUSTOM. Without a WindowManager the screen height is 0, so only the
                    // ratio counts.
                    if (imageHeight < screenHeight || imageHeight / imageWidth < 3) {
                        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                        imageView.setImage(ImageSource.uri(resource.absolutePath))
                    } else {
                        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        imageView.setImage(ImageSource.uri(resource.absolutePath))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    /* 常用于判断是否为图片的后缀 */
    private fun isSuffixOfImage(fileName: String): Boolean {
        return if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".PNG") ||
                fileName.endsWith(".png") ||
                fileName.endsWith(".jpeg") ||
                fileName.endsWith(".gif") ||
                fileName.endsWith(".GIF") ||
                fileName.endsWith(".jpg") ||
                fileName.endsWith(".webp") ||
                fileName.endsWith(".WEBP") ||
                fileName.endsWith(".JPEG") ||
                fileName.endsWith(".bmp")
        ) {
            true
        } else false
    }

    /* 常用于包含视频的后缀 */
    private fun isSuffixOfVideo(fileName: String): Boolean {
        // Matching is case-sensitive on the exact suffix, so a URL ending in .MP4 or with a query
        // after the extension is shown as an image.
        return if (TextUtils.isEmpty(fileName)) {
            false
        } else fileName.endsWith(".amr") ||
                fileName.endsWith(".wav") ||
                fileName.endsWith(".mp4") ||
                fileName.endsWith(".avi")
    }

    /**
     * True for any non-empty path beginning with http or /http, which covers the https forms too.
     */
    private fun isHasHttp(path: String): Boolean {
        return if (!TextUtils.isEmpty(path) && (path.startsWith("http")
            || path.startsWith("https")
            || path.startsWith("/http") || path.startsWith(
                "/https"
            ))
        ) {
            true
        } else false
    }


}
