/*
 * Callbacks for a download's start, progress, finish and failure.
 */
package com.draneria.network.callback

interface DownloadListener {
    fun onStartDownload()
    fun onProgress(progress: Long, length: Long)
    fun onFinishDownload()
    fun onFail(error: String)
}
