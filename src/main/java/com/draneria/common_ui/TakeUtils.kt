/*
 * Wraps PictureSelector to open the gallery or the camera, set up by a media kind code (1 for
 * images, 2 for videos, any other value for mixed). Each picker comes in two overloads: one
 * delivers the selection to a listener, and the other starts a request code whose Intent
 * getResultData turns back into LocalMedia. Every picker uses the Glide image engine; the gallery
 * pickers also play videos through PicturePlayerVideo. path() picks the usable file path from a
 * LocalMedia item.
 */
package com.draneria.common_ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.content.ContextCompat

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.draneria.common_ui.holder.GlideEngine

/**
 * Values for the gallery parameter, compared in each when block; any value other than 1 or 2 takes
 * the else branch.
 */
const val pictureImg=1
const val pictureVideo=2
const val pictureAll=3

/**
 * Delivers the selection to the listener; crop settings apply only to the image branch, and the
 * other branches ignore them.
 */
fun takePhoto(
  activity:Activity,
  gallery: Int,//图片为1，视频为2，否则为3
  listener: OnResultCallbackListener<LocalMedia>,
  data: List<LocalMedia>?,
  isGif: Boolean = false,//是否显示gif动图
  isCamera: Boolean = true, //是否显示拍照按钮
  maxSelectNum:Int=9,//图片最大选择数量
  maxVideoSelectNum:Int=9,//视频最大选择数量
  isCrop: Boolean = false,//是否裁剪
  isWithVideoImage: Boolean = false,//是否显示视频和图片
  isEnableCrop: Boolean = false, //是否强制裁剪
) {
  PictureSelector.create(activity).run {
    when(gallery){
      pictureImg->{
        openGallery(PictureMimeType.ofImage()) //　全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
          .isGif(isGif) //gif
          .isEnableCrop(isEnableCrop) //是否强制裁剪
          .withAspectRatio(1, 1) //裁剪比例
          .circleDimmedLayer(isCrop) //是否圆形裁剪
          .showCropFrame(false) //是否显示裁剪框
          .showCropGrid(false) //是否显示裁剪网格
          .setCircleDimmedBorderColor(ContextCompat.getColor(activity, R.color.white)) //设置圆形裁剪边框色值
          .setCircleStrokeWidth(ScreenUtils.dip2px(activity, 2f)) //设置圆形裁剪边框粗细
          .setCropDimmedColor(Color.parseColor("#25000000")) //设置裁剪背景色值
          .rotateEnabled(false)
      }
      pictureVideo->{
        // Lists only mp4 videos.
        openGallery(PictureMimeType.ofVideo()).queryMimeTypeConditions("video/mp4")
      }
      else->{
        // Lists only JPEG, PNG and mp4 files.
        openGallery(PictureMimeType.ofAll()).queryMimeTypeConditions("image/jpeg", "image/png", "video/mp4")
      }
    }.bindCustomPlayVideoCallback(PicturePlayerVideo(activity))
      .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
      .selectionData(data) //当前已选中的图片集合
      .isCamera(isCamera) //是否显示拍照按钮
      .isWithVideoImage(isWithVideoImage)
      .maxSelectNum(maxSelectNum) //最大图片选择数量
      .maxVideoSelectNum(maxVideoSelectNum) //视频最大选择数量
      .forResult(listener) //结果回调
  }
}
/**
 * Same picker, but the result arrives in onActivityResult for the given request code. Note that
 * isWithVideoImage comes before isCrop here, the reverse of the listener overload, so positional
 * arguments do not carry over between the two.
 */
fun takePhoto(
  activity:Activity,
  gallery: Int,//图片为1，视频为2，否则为3
  result: Int,
  data: List<LocalMedia>?,
  isGif: Boolean = false,//是否显示gif动图
  isCamera: Boolean = true, //是否显示拍照按钮
  maxSelectNum:Int=9,//图片最大选择数量
  maxVideoSelectNum:Int=9,//视频最大选择数量
  isWithVideoImage: Boolean = false,//是否显示视频和图片
  isCrop: Boolean = false,//是否裁剪
  isEnableCrop: Boolean = false, //是否强制裁剪
) {
  PictureSelector.create(activity).run {
    when(gallery){
      pictureImg->{
        // The image branch passes selectionData here, and it is set again after the when.
        openGallery(PictureMimeType.ofImage()).isGif(isGif).selectionData(data)
          .withAspectRatio(1, 1) //裁剪比例
          .isEnableCrop(isEnableCrop) //是否强制裁剪
          .circleDimmedLayer(isCrop)
          .setCropDimmedColor(Color.parseColor("#25000000")) //设置裁剪背景色值
          .setCircleDimmedBorderColor(Color.parseColor("#25000000")) //设置圆形裁剪边框色值
          .rotateEnabled(false)
      }
      pictureVideo->{
        openGallery(PictureMimeType.ofVideo()).queryMimeTypeConditions("video/mp4")
      }
      else->{
        openGallery(PictureMimeType.ofAll()).queryMimeTypeConditions("image/jpeg", "image/png", "video/mp4")
      }
    }.imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
      .bindCustomPlayVideoCallback(PicturePlayerVideo(activity))
      .selectionData(data) //当前已选中的图片集合
      .isCamera(isCamera) //是否显示拍照按钮
      .isWithVideoImage(isWithVideoImage)
      .maxSelectNum(maxSelectNum) //最大图片选择数量
      .maxVideoSelectNum(maxVideoSelectNum) //视频最大选择数量
      .forResult(result) //结果回调onActivityResult code
  }
}

/**
 * The camera opens for video only when gallery is 2, and only then does recordVideoSecond (180 by
 * default) apply; 1 and every other value open the photo camera.
 */
fun takeCamera(
  activity: Activity,
  gallery: Int,//图片为1，视频为2，否则为3
  listener: OnResultCallbackListener<LocalMedia>,
  recordVideoSecond:Int=180//录制视频最大可录制时长(单位秒)
){
  PictureSelector.create(activity).run {
    when(gallery){
      pictureImg->{
        openCamera(PictureMimeType.ofImage())
      }
      pictureVideo->{
        openCamera(PictureMimeType.ofVideo()).recordVideoSecond(recordVideoSecond)
      }
      else->{
        openCamera(PictureMimeType.ofImage())
      }
    }.imageEngine(GlideEngine.createGlideEngine()).forResult(listener)
  }
}
/**
 * Request-code version of takeCamera; read the result with getResultData.
 */
fun takeCamera(
  activity: Activity,
  gallery: Int,//图片为1，视频为2，否则为3
  result: Int,
  recordVideoSecond:Int=180//录制视频最大可录制时长(单位秒)
){
  PictureSelector.create(activity).run {
    when(gallery){
      pictureImg->{
        openCamera(PictureMimeType.ofImage())
      }
      pictureVideo->{
        openCamera(PictureMimeType.ofVideo()).recordVideoSecond(recordVideoSecond)
      }
      else->{
        openCamera(PictureMimeType.ofImage())
      }
    }.imageEngine(GlideEngine.createGlideEngine()).forResult(result)
  }
}

/**
 * Reads the selection from the Intent that onActivityResult receives for the request-code
 * overloads.
 */
fun getResultData(data: Intent): MutableList<LocalMedia> {
  return PictureSelector.obtainMultipleResult(data)
}

/**
 * 视频地址
 */
fun LocalMedia.path(): String {
  // On API 29 and above, a non-empty androidQToPath wins; otherwise realPath is used. On API 28,
  // for example, the result is always realPath.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q&&!androidQToPath.isNullOrEmpty()) {
    androidQToPath
  } else {
    realPath
  }
}
