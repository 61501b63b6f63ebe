/*
 * Groups the view callbacks for three kinds of paged list, their detail lists and, for two of
 * them, a PDF original passed as a string. Every callback has an empty default body, so an
 * implementing view overrides only the results it handles.
 */
package com.draneria.medical.his.chengdu.renan.contract

import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgListEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgListEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxListEntity
import com.draneria.mvp.base.IBaseView

class ChengDuRenAnHisContract {
    interface View : IBaseView{
        fun getJcbgListSuccess(list: MutableList<ChengDuRenAnJcbgListEntity>, isRefresh:Boolean,isHasMore:Boolean){}
        /**
         * Failure callbacks carry only the isRefresh flag and no error detail, so the view must
         * choose how to recover from that flag alone.
         */
        fun getJcbgListFailed(isRefresh:Boolean){}
        fun getJcbgDetailSuccess(list:MutableList<ChengDuRenAnJcbgDetailEntity>){}
        fun getJcbgOriginalSuccess(pdfBase64:String){}
        fun getJybgListSuccess(list: MutableList<ChengDuRenAnJybgListEntity>, isRefresh: Boolean,isHasMore:Boolean){}
        fun getJybgListFailed(isRefresh:Boolean){}
        fun getJybgDetailSuccess(list: MutableList<ChengDuRenAnJybgDetailEntity>){}
        fun getJybgOriginalSuccess(pdfBase64:String){}
        fun getSzxxListSuccess(list: MutableList<ChengDuRenAnSzxxListEntity>, isRefresh: Boolean,isHasMore:Boolean){}
        fun getSzxxListFailed(isRefresh:Boolean){}
        /**
         * Unlike the other list callbacks, this one receives a read-only List rather than a
         * MutableList.
         */
        fun getSzxxDetailSuccess(list: List<ChengDuRenAnSzxxDetailEntity>){}
    }
}
