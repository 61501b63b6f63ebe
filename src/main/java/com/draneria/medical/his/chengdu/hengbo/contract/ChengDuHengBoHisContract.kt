/*
 * Declares view callbacks that receive loaded entity lists or a single detail entity; each has an
 * empty default body, so an implementer overrides only the ones it needs.
 */
package com.draneria.medical.his.chengdu.hengbo.contract

import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJcbgDetailEntity
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJcbgListEntity
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJybgListEntity
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoSzxxListEntity
import com.draneria.mvp.base.IBaseView

class ChengDuHengBoHisContract {

    interface View:IBaseView{

        fun getSzxxListSuccess(list: List<ChengDuHengBoSzxxListEntity>){}
        fun getJybgListSuccess(list: List<ChengDuHengBoJybgListEntity>){}
        fun getJcbgListSuccess(list: List<ChengDuHengBoJcbgListEntity>){}
        /**
         * Unlike the three list callbacks above, this one takes a single entity.
         */
        fun getJcbgDetailSuccess(info:ChengDuHengBoJcbgDetailEntity){}
    }
}
