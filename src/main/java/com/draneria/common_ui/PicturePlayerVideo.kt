/*
 * Handles PictureSelector's video-play callback: it opens the chosen video in PictureActivity as a
 * one-item list, or shows a toast when the item has no real path.
 */
package com.draneria.common_ui

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback
import com.draneria.common_ui.model.PictureEntity

class PicturePlayerVideo(val context: Context):OnVideoSelectedPlayCallback<LocalMedia>{
    override fun startPlayVideo(data: LocalMedia?) {
        // Also catches a null item, because a null safe call makes the result null and
        // isNullOrEmpty is then true.
        if(data?.realPath.isNullOrEmpty()){
            Toast.makeText(context,"视频地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        data?.apply {
            // path() prefers the Android Q path on API 29 and above; if path() returns null, an
            // empty string is used.
            val mediaEntity = PictureEntity(path() ?: "")
            context.startActivity(Intent(context, PictureActivity::class.java).apply {
                putExtras(PictureActivity.getParams(mutableListOf(mediaEntity)))
            })
        }
    }
}
