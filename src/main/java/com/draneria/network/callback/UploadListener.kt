/*
 * Callbacks for an upload's start, progress, finish, failure and its response body.
 */
package com.draneria.network.callback

import java.io.IOException
import okhttp3.ResponseBody

interface UploadListener {
    fun onStartUpload()
    fun onProgress(progress: Long, length: Long)
    fun onFinishUpload()
    fun onFail(error: String)
    @Throws(IOException::class)
    fun onSuccess(response: ResponseBody)
}
