// Stand-in for Downloader (com.download.library, AgentWeb's companion): downloads to a file with OkHttp
package com.download.library

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class DownloadImpl private constructor(private val context: Context) {

    fun url(url: String) = ResourceRequest(context).url(url)

    companion object {
        internal val client by lazy { OkHttpClient() }

        @JvmStatic
        fun getInstance(context: Context) = DownloadImpl(context.applicationContext)

        @JvmStatic
        fun with(context: Context) = ResourceRequest(context.applicationContext)
    }
}

class ResourceRequest internal constructor(private val context: Context) {
    private var url = ""
    private var target: File? = null
    private var uniquePath = true
    private var forceDownload = false
    private var enableIndicator = true
    private var autoOpen = false

    fun url(url: String) = apply { this.url = url }
    fun target(file: File) = apply { target = file }
    fun setUniquePath(unique: Boolean) = apply { uniquePath = unique }
    fun setForceDownload(force: Boolean) = apply { forceDownload = force }
    fun setEnableIndicator(enable: Boolean) = apply { enableIndicator = enable }
    fun autoOpenIgnoreMD5() = apply { autoOpen = true }

    /** Downloads synchronously; returns the file, or null when the download failed. */
    fun get(): File? = try {
        download()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    private fun download(): File {
        var file = target ?: File(File(context.getExternalFilesDir(null) ?: context.filesDir, "Download"),
            Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: url.hashCode().toUInt().toString())
        if (file.exists() && !forceDownload) return file
        if (file.exists() && uniquePath) {
            var i = 1
            val dir = file.parentFile
            while (file.exists()) file = File(dir, "${file.nameWithoutExtension}($i).${file.extension}".removeSuffix(".")).also { i++ }
        }
        file.parentFile?.mkdirs()
        DownloadImpl.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val tmp = File(file.path + ".tmp")
            tmp.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            if (!tmp.renameTo(file)) throw IOException("cannot write $file")
        }
        if (autoOpen) open(file)
        return file
    }

    private fun open(file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
