/*
 * Uploads one or several files through `uploadFile` and turns the server's JSON reply into
 * `OSSEntity` results for an `OSSService.Callback`. The start of an upload maps to `onSubscribe`.
 * A reply with code 200 maps to `onSuccess` or `onSuccessMore`. Transport failures and any other
 * code map to `onError`. Progress and finish events are ignored.
 */
package com.draneria.medical.doctor.home.service_impl

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.draneria.medical.doctor.home.utils.uploadFile
import com.draneria.medical.doctor.home_export.entity.OSSEntity
import com.draneria.medical.doctor.home_export.service.OSSService
import com.draneria.network.callback.UploadListener
import com.draneria.utils.show
import okhttp3.ResponseBody
import java.io.File

/**
 * oss文件上传
 */
class OSSServiceImpl : OSSService {
    /**
     * Needs no setup, so the context is ignored.
     */
    override fun init(context: Context?) {
    }

    /**
     * Sends a single file and adds `dir` as an extra parameter through the trailing lambda.
     */
    override fun upload(file: File, dir: String, type: Int, callback: OSSService.Callback) {
        uploadFile(type,file,object : UploadListener {
            override fun onStartUpload() {
                callback.onSubscribe()
            }

            override fun onFinishUpload() {
            }

            override fun onProgress(progress: Long, length: Long) {
            }

            override fun onSuccess(response: ResponseBody) {
                // The body is read once as a string and parsed. Only code 200 counts as success.
                val jsonObject = JSONObject.parseObject(response.string())
                if (200 == jsonObject.getIntValue("code")) {
                    val message = jsonObject.getString("message")
                    // A server message, if present, is passed to `show` even on success.
                    message?.let {
                        show(it)
                    }
                    //执行成功
                    val entity = JSONObject.parseObject(
                        jsonObject.getString("data"),
                        OSSEntity::class.java
                    )
                    callback.onSuccess(entity)
                } else {
                    // Falls back to the whole JSON text when the reply has no message.
                    callback.onError(jsonObject.getString("message") ?: jsonObject.toJSONString())
                }
            }

            override fun onFail(error: String) {
                callback.onError(error)
            }
        }){
            this["dir"] = dir
        }
    }

    /**
     * Sends several files in one request, passing `dir` and the string "files" positionally to
     * `uploadFile`.
     */
    override fun upload(file: List<File>, dir: String, type: Int, callback: OSSService.Callback) {
        uploadFile(type,dir,file,object : UploadListener {
            override fun onStartUpload() {
                callback.onSubscribe()
            }

            override fun onFinishUpload() {
            }

            override fun onProgress(progress: Long, length: Long) {
            }

            override fun onSuccess(response: ResponseBody) {
                val jsonObject = JSONObject.parseObject(response.string())
                if (200 == jsonObject.getIntValue("code")) {
                    val message = jsonObject.getString("message")
                    message?.let {
                        show(it)
                    }
                    //执行成功
                    val entity = JSONObject.parseArray(
                        jsonObject.getString("data"),
                        OSSEntity::class.java
                    )
                    callback.onSuccessMore(entity)
                } else {
                    callback.onError(jsonObject.getString("message") ?: jsonObject.toJSONString())
                }
            }

            // Transport errors are forwarded unchanged as the error text.
            override fun onFail(error: String) {
                callback.onError(error)
            }
        },"files")
    }
}
