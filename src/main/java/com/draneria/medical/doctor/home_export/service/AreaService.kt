package com.draneria.medical.doctor.home_export.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.draneria.medical.doctor.home_export.entity.ProvinceEntity

/**
 * Area服务
 */
interface AreaService : IProvider {

    /**
     * 获取省
     *
     * @param callback 回调
     */
    fun getProvince(callback: AreaCallback)

    /**
     * 获取市
     *
     * @param code 省的code编码
     * @param callback 回调
     */
    fun getCity(code: String, callback: AreaCallback)

    /**
     * 获取区
     *
     * @param code 市的code编码
     * @param callback 回调
     */
    fun getArea(code: String, callback: AreaCallback)

    /**
     * 回调
     */
    interface AreaCallback {

        /**
         * 失败
         *
         * @param error 信息
         */
        fun error(error: String)

        /**
         * 成功
         *
         * @param list 结果
         */
        fun success(list: List<ProvinceEntity>)

    }
}
