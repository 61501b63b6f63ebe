/*
 * Measures and clears the app's internal cache directory, and also its external cache directory
 * when external storage is mounted. Clearing also empties the picture library's caches. Sizes are
 * summed recursively over all files and reported as a megabyte string.
 */
package com.draneria.medical.doctor.mine.utils

import android.content.Context
import android.os.Environment
import com.luck.picture.lib.manager.PictureCacheManager
import java.io.File

object CacheDataManager {

    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let {
                cacheSize += getFolderSize(it)
            }
        }
        return getFormatSize(cacheSize)
    }

    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        // listFiles() gives null for a path that is not a readable directory, and the !! then
        // throws, which surfaces as the declared exception.
        file.listFiles()!!.toList().forEach {
            size += if (it.isDirectory) {
                getFolderSize(it)
            } else {
                it.length()
            }
        }
        return size
    }

    // Whole megabytes, then the leftover kilobytes after the dot
    fun getFormatSize(size: Long): String {
        // For 3,670,016 bytes this gives 3584 KB, then 3 MB with 512 KB left over, so the result
        // is "3.512M" rather than a decimal fraction.
        val kiloByte = size / 1024
        val megaByte = kiloByte / 1024
        return "${megaByte.toInt()}.${(kiloByte % 1024).toInt()}M"
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        cleanPictureCache(context)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    private fun cleanPictureCache(context: Context) {
        PictureCacheManager.deleteAllCacheDirFile(context)
        PictureCacheManager.deleteAllCacheDirRefreshFile(context)
    }

    /**
     * Deletes contents depth-first and returns false at the first failure. The directory itself is
     * deleted last, so clearing removes the cache directory as well. A plain file is deleted
     * directly, and a null dir yields false.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            dir.list()!!.toMutableList().forEach {
                val success: Boolean = deleteDir(File(dir, it))
                if (!success) {
                    return false
                }
            }
        }
        return dir?.delete() ?: false
    }
}
