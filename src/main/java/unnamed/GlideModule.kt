/*
 * Sets Glide's app-wide defaults: images decode preferably as RGB_565, and the memory cache,
 * bitmap pool and byte-array pool each get half of the size Glide's own calculator suggests.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.draneria.base.BaseApplication

class GlideModule : AppGlideModule() {

    @SuppressLint("CheckResult")
    override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
        // The calculator works out default sizes from the device's memory and screen, and the
        // lines below halve them.
        val calculator =
            MemorySizeCalculator.Builder(BaseApplication.getApplication()).build()
        val memoryCacheSize = calculator.memoryCacheSize
        val bitmapPoolSize = calculator.bitmapPoolSize
        val defaultArrayPoolSize = calculator.arrayPoolSizeInBytes
        // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory for
        // opaque images.
        val option = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        builder.setDefaultRequestOptions(option)
        // Integer division comes before widening to Long, so a suggested 20,000,001 bytes gives a
        // 10,000,000-byte cache.
        builder.setMemoryCache(LruResourceCache((memoryCacheSize / 2).toLong()))
        builder.setBitmapPool(LruBitmapPool((bitmapPoolSize / 2).toLong()))
        //ArrayPool是byte指数组缓存，用于图片解码，同样限制为默认大小的一半
        builder.setArrayPool(LruArrayPool(defaultArrayPoolSize / 2))
    }
}
