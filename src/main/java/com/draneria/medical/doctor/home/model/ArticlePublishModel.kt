/*
 * Opens the media picker from the current activity and turns the picked items into SelectImgEntity
 * values, which go to the caller's callback. selectCover asks takePhoto for type 1 with at most
 * one item and tags each result as module 1. selectContentImg passes the caller's type and count,
 * with maxVideoSelectNum set to 1, and tags each item as an image or a video by its MIME type.
 * Neither method keeps state between calls, and neither does anything when no activity is current.
 */
package com.draneria.medical.doctor.home.model

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.draneria.base.utils.path
import com.draneria.base.utils.takePhoto
import com.draneria.medical.doctor.home.contract.ArticlePublishContract
import com.draneria.medical.doctor.home.entity.SelectImgEntity
import com.draneria.mvp.manager.AppManager

class ArticlePublishModel : ArticlePublishContract.Model {

    override fun selectCover(list: (selectList: List<SelectImgEntity>?) -> Unit) {
        // If currentActivity returns null, no picker opens and the callback is never called, so
        // callers must not wait on it.
        AppManager.getInstance().currentActivity()?.let { activity ->
            takePhoto(activity, 1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result != null) {
                        val selectImgEntities = mutableListOf<SelectImgEntity>()
                        result.forEach { localMedia ->
                            selectImgEntities.add(
                                SelectImgEntity(
                                    filePath = localMedia.path(),
                                    fileTypeModule = 1
                                )
                            )
                        }
                        // The callback runs only for a non-null result; a null result is dropped
                        // without notice.
                        list(selectImgEntities)
                    }
                }

                // A cancel leaves the callback uncalled.
                override fun onCancel() {
                }

            }, null, maxSelectNum = 1)
        }
    }

    /**
     * type goes straight to takePhoto, and selectNum becomes maxSelectNum.
     */
    override fun selectContentImg(type: Int, selectNum: Int, list: (selectList: List<SelectImgEntity>?) -> Unit) {
        AppManager.getInstance().currentActivity()?.let { activity ->
            takePhoto(activity, type, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {

                    if (result != null) {
                        val selectImgEntities = mutableListOf<SelectImgEntity>()
                        result.forEach { localMedia: LocalMedia ->
                            selectImgEntities.add(
                                SelectImgEntity(
                                    filePath = localMedia.path(),
                                    // 1: 图片, 2: 视频
                                    fileTypeModule = if (PictureMimeType.isHasImage(localMedia.mimeType)) 1 else 2
                                )
                            )
                        }
                        list(selectImgEntities)
                    }

                }

                // As in selectCover, a cancel gives no callback.
                override fun onCancel() {
                }

            }, null, maxSelectNum = selectNum, maxVideoSelectNum = 1)
        }
    }

    override fun detachView() {}
}
