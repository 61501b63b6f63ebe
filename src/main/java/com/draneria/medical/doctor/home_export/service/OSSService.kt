package com.draneria.medical.doctor.home_export.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.draneria.medical.doctor.home_export.entity.OSSEntity
import java.io.File

/**
 * oss服务
 */
interface OSSService : IProvider {

    /**
     * 上传
     *
     * @param file 文件
     * @param dir 文件路径目录
     * @param type 账号 0-医生 1-患者
     * @param callback 回调
     */
    fun upload(file: File, dir: String, type: Int, callback: Callback)

    /**
     * 批量上传
     *
     * @param file 文件
     * @param dir 文件路径目录
     * @param type 账号 0-医生 1-患者
     * @param callback 回调
     */
    fun upload(file: List<File>, dir: String, type: Int = 0, callback: Callback)

    /**
     * 回调
     */
    interface Callback {

        /**
         * 失败
         *
         * @param error 错误信息
         */
        fun onError(error: String)

        // This has an empty default, so implementers override it only if they need it; onError and
        // onSuccess have no default and must always be implemented.
        fun onSubscribe(){

        }
    /**
         * 成功
         *
         * @param entity 结果
         */
        fun onSuccess(entity: OSSEntity)

        /**
         * 批量成功成功
         *
         * @param list 结果
         */
        fun onSuccessMore(list: List<OSSEntity>) {

        }

    }

}
