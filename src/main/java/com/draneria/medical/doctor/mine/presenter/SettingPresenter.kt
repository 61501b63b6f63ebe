/*
 * Backs the settings screen with a version check and a doctor logout. checkVersion queries
 * ApiService with two fixed strings and compares the returned version with the installed one via
 * compareVersion. It then either shows a notice or passes the entity to the view. logout posts
 * through RetrofitUtils and tells the view after the superclass has handled the JSON reply. Both
 * callbacks receive view and compositeDisposable, and detachView clears the latter.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.api.ApiService
import com.draneria.medical.doctor.mine.contract.SettingContract
import com.draneria.medical.doctor.mine.entity.CheckVersionEntity
import com.draneria.medical.doctor.mine.model.SettingModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SettingPresenter : BaseMVPPresenter<SettingContract.View, SettingContract.Model>() {
    override fun createModel(): SettingContract.Model {
        return SettingModel()
    }

    private val compositeDisposable = CompositeDisposable()

    fun checkVersion() {
        HttpManager.instance
            .instanceRetrofit(ApiService::class.java)
            .checkVersion("医生端安卓", "prod")
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<CheckVersionEntity>(
                CheckVersionEntity::class.java,
                view,
                compositeDisposable
            ) {
                override fun onSuccess(entity: CheckVersionEntity) {
                    // Elvis binds tighter than >, so a null version counts as 0 and is treated as
                    // up to date; only a remote version strictly newer than the installed version
                    // name reaches view.checkVersion.
                    if (!(entity.version?.let { compareVersion(it, AppUtils.getAppVersionName()) }
                            ?: 0 > 0)
                    ) {

                        show("当前已是最新版")
                    } else {

                        view.checkVersion(entity)
                    }
                }

                override fun onSuccess(entity: List<CheckVersionEntity>) {

                }

                override fun onFailure(message: String) {

                    // Failures of the version check are shown directly instead of being sent to
                    // the view.
                    show(message)
                }

                override fun onFinishNetwork() {

                }

                override fun onStartNetwork(disposable: Disposable) {


                }

            })

    }

    fun logout() {
        RetrofitUtils.instance.post(
            "/system/api/doctor/logout",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: BaseEntity) {

                }

                override fun onSuccess(entity: List<BaseEntity?>) {

                }

                override fun onSuccess(json: String) {
                    super.onSuccess(json)

                    // Runs after super.onSuccess and does not inspect the reply body here.
                    view.logoutSuccess()
                }

                override fun onFailure(message: String) {

                }

                override fun onFinishNetwork() {

                }

                override fun onStartNetwork(disposable: Disposable) {

                }

            }, false, true
        )

    }

    /**
     * Compares dot-separated versions segment by segment, using only each segment's leading
     * digits; missing, empty or unparseable segments count as 0. For example, "1.10.0" against
     * "1.9" finds 10 > 9 at index 1 and returns a positive value, while "1.2" against "1.2.0"
     * returns 0.
     */
    private fun compareVersion(remote: String, local: String): Int {
        val a = remote.split(".")
        val b = local.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            val y = b.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
