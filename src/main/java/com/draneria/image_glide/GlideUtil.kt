/*
 * Glide helpers that apply one shared RequestOptions, holding the placeholder, error and fallback
 * images set by initOptions, to both loads; loadImageCircle adds a circle or rounded-corner
 * transform on top.
 */
package com.draneria.image_glide

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * Glide 加载图片：全局的占位/错误/空地址图由 initOptions 设置
 */
object GlideUtil {

    private var app: Application? = null
    /**
     * Empty options until initOptions runs, so earlier loads show no placeholder images.
     */
    private var options = RequestOptions()

    fun init(app: Application) {
        this.app = app
    }

    fun initOptions(placeholder: Int, error: Int, fallback: Int) {
        // Glide shows the fallback image when the URL is null, and the error image when a non-null
        // load fails.
        options = RequestOptions().placeholder(placeholder).error(error).fallback(fallback)
    }

    fun loadImage(view: ImageView, url: String?, listener: RequestListener<Bitmap>? = null) {
        Glide.with(view).asBitmap().load(url).apply(options).listener(listener).into(view)
    }

    /**
     * radius <= 0 时裁成圆形，否则为圆角
     */
    fun loadImageCircle(view: ImageView, url: String?, radius: Int = 0, listener: RequestListener<Drawable>? = null) {
        // Example: radius 0 gives a circle, while radius 12 center-crops and then rounds the
        // corners by 12 pixels.
        val transform = if (radius <= 0) RequestOptions().transform(CircleCrop())
        else RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(view).load(url).apply(options).apply(transform).listener(listener).into(view)
    }

    fun ImageView.loadImageCircle(url: String?, radius: Int = 0) = loadImageCircle(this, url, radius, null)
}
