/*
 * Handles a tap on a video in the picker by opening PictureActivity with that single item, or
 * shows a message when the media has no real path.
 */
package com.draneria.base.utils

import android.content.Context
import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.utils.show

/**
 * 预览视频
 *
 */
class PicturePlayerVideo(val context: Context) : OnVideoSelectedPlayCallback<LocalMedia> {
    override fun startPlayVideo(data: LocalMedia?) {
        // A null item also counts as invalid, so the else branch always has non-null data. The
        // entity is still built from path(), falling back to an empty string.
        if (data?.realPath.isNullOrEmpty()) {
            show("视频地址无效")
        } else {
            val entity = PictureEntity(data?.let { it.path() } ?: "")
            val intent = Intent(context, PictureActivity::class.java).apply {
                putExtras(PictureActivity.getParams(mutableListOf(entity)))
            }
            context.startActivity(intent)
        }
    }

}
