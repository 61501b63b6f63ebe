/*
 * Configures the PictureSelector library to pick media from the gallery or capture it with the
 * camera, and reads back the chosen media. Each entry point first picks a builder by the gallery
 * constant (image, video, or anything else), then applies the shared settings and launches. The
 * listener overloads deliver results to a callback. The Int overloads start for a request code, so
 * the result arrives in the Activity's result Intent, which getResultData reads. Video previews
 * inside the gallery go through PicturePlayerVideo.
 */
package com.draneria.base.utils

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.draneria.base.R
import com.draneria.utils.ScreenUtils

/**
 * Values for the gallery parameter. Only 1 and 2 are matched explicitly, so pictureAll and any
 * other number, for example 0, take the else branch.
 */
const val pictureImg = 1

const val pictureVideo = 2

const val pictureAll = 3

/**
 * @param activity activity
 * @param gallery 图片、视频或全部
 * @param listener 选中结果的回调
 * @param data 已选中的数据
 * @param isGif 是否显示Gif
 * @param isCamera 是否在内容选择界面添加拍摄相机按钮
 * @param maxSelectNum 最大选择数量
 * @param maxVideoSelectNum 最大数量视频
 * @param isCrop 是否圆形裁剪
 * @param isWithVideoImage 视频和图片是否可以同选
 * @param isEnableCrop 是否可以裁剪
 */
fun takePhoto(
    activity: Activity,
    gallery: Int,
    listener: OnResultCallbackListener<LocalMedia>,
    data: List<LocalMedia>?,
    isGif: Boolean = false,
    isCamera: Boolean = true,
    maxSelectNum: Int = 9,
    maxVideoSelectNum: Int = 9,
    isCrop: Boolean = false,
    isWithVideoImage: Boolean = false,
    isEnableCrop: Boolean = false
) {
    // Only image mode gets crop settings: a 1:1 ratio, a circular dimmed overlay when isCrop is
    // set, no frame or grid, a white 2dp circle border and no rotation. Cropping itself happens
    // only when isEnableCrop is true.
    val model = when (gallery) {
        pictureImg -> {
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isGif(isGif)
                .isEnableCrop(isEnableCrop)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(isCrop)
                .showCropFrame(false)
                .showCropGrid(false)
                .setCircleDimmedBorderColor(ContextCompat.getColor(activity, R.color.white))
                .setCircleStrokeWidth(ScreenUtils.dp2px(2f))
                .setCropDimmedColor(ContextCompat.getColor(activity, R.color.color_25_black))
                .rotateEnabled(false)
        }
        // Video mode restricts the query to MP4 files, and isGif and the crop flags have no effect
        // here.
        pictureVideo -> {
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .queryMimeTypeConditions("video/mp4")
        }
        else -> {
            // Any other gallery value lists only JPEG, PNG and MP4, so GIF and other formats are
            // not among the queried types whatever isGif says.
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .queryMimeTypeConditions("image/jpeg", "image/png", "video/mp4")
        }
    }
    // Settings common to every mode come after the branch. selectionData pre-marks media already
    // chosen, maxSelectNum defaults to 9, and maxVideoSelectNum caps videos separately.
    model.bindCustomPlayVideoCallback(PicturePlayerVideo(activity))
        .imageEngine(GlideEngine.createGlideEngine())
        .selectionData(data)
        .isCamera(isCamera)
        .isWithVideoImage(isWithVideoImage)
        .maxSelectNum(maxSelectNum)
        .maxVideoSelectNum(maxVideoSelectNum)
        .forResult(listener)
}

/**
 * @param activity activity
 * @param gallery 图片、视频或全部
 * @param result 选中结果的请求码
 * @param data 已选中的数据
 * @param isGif 是否显示Gif
 * @param isCamera 是否在内容选择界面添加拍摄相机按钮
 * @param maxSelectNum 最大选择数量
 * @param maxVideoSelectNum 最大数量视频
 * @param isWithVideoImage 视频和图片是否可以同选
 * @param isCrop 是否圆形裁剪
 * @param isEnableCrop 是否可以裁剪
 */
fun takePhoto(
    activity: Activity,
    gallery: Int,
    result: Int,
    data: List<LocalMedia>?,
    isGif: Boolean = false,
    isCamera: Boolean = true,
    maxSelectNum: Int = 9,
    maxVideoSelectNum: Int = 9,
    isWithVideoImage: Boolean = false,
    isCrop: Boolean = false,
    isEnableCrop: Boolean = false
) {
    // Same branching as the callback variant, but image mode sets no stroke width and no frame or
    // grid options. It uses the dim color for the circle border and applies selectionData inside
    // the branch as well as after it.
    val model = when (gallery) {
        pictureImg -> {
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isGif(isGif)
                .selectionData(data)
                .withAspectRatio(1, 1)
                .isEnableCrop(isEnableCrop)
                .circleDimmedLayer(isCrop)
                .setCropDimmedColor(ContextCompat.getColor(activity, R.color.color_25_black))
                .setCircleDimmedBorderColor(ContextCompat.getColor(activity, R.color.color_25_black))
                .rotateEnabled(false)
        }
        pictureVideo -> {
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .queryMimeTypeConditions("video/mp4")
        }
        else -> {
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .queryMimeTypeConditions("image/jpeg", "image/png", "video/mp4")
        }
    }
    // forResult(result) starts the picker under a request code, so the selection reaches the
    // Activity's result callback and is read with getResultData.
    model.imageEngine(GlideEngine.createGlideEngine())
        .bindCustomPlayVideoCallback(PicturePlayerVideo(activity))
        .selectionData(data)
        .isCamera(isCamera)
        .isWithVideoImage(isWithVideoImage)
        .maxSelectNum(maxSelectNum)
        .maxVideoSelectNum(maxVideoSelectNum)
        .forResult(result)
}

/**
 * @param activity activity
 * @param gallery 图片、视频或全部
 * @param listener 选中结果的回调
 * @param recordVideoSecond 录制视频的最大时长
 */
fun takeCamera(
    activity: Activity,
    gallery: Int,
    listener: OnResultCallbackListener<LocalMedia>,
    recordVideoSecond: Int = 180
) {
    // Gallery 2 records video capped at recordVideoSecond seconds, 180 by default. Gallery 1, 3 or
    // any other value opens the photo camera.
    val model = when (gallery) {
        pictureImg -> {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
        }
        pictureVideo -> {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo())
                .recordVideoSecond(recordVideoSecond)
        }
        else -> {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
        }
    }
    model.imageEngine(GlideEngine.createGlideEngine())
        .forResult(listener)
}

/**
 * @param activity activity
 * @param gallery 图片、视频或全部
 * @param result 选中结果的请求码
 * @param recordVideoSecond 录制视频的最大时长
 */
fun takeCamera(
    activity: Activity,
    gallery: Int,
    result: Int,
    recordVideoSecond: Int = 180
) {
    // Request-code twin of the camera helper above; the captured media comes back in the
    // Activity's result Intent.
    val model = when (gallery) {
        pictureImg -> {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
        }
        pictureVideo -> {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo())
                .recordVideoSecond(recordVideoSecond)
        }
        else -> {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
        }
    }
    model.imageEngine(GlideEngine.createGlideEngine())
        .forResult(result)
}

/**
 * 拿取选中的媒体数据
 *
 */
fun getResultData(data: Intent?): List<LocalMedia> {
    // Extracts the selected or captured media from the result Intent of the request-code variants.
    return PictureSelector.obtainMultipleResult(data)
}
