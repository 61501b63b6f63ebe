/*
 * Drives the doctor profile and authentication screens by sending requests through RetrofitUtils
 * and turning each reply into a call on the contract view. Most POST paths validate their input
 * first; the validators stop at the first missing field, pass its hint to show, and cancel the
 * request. Calls that hook onStartNetwork bracket the request with beforeNetwork and afterNetwork
 * and add their Disposable to the shared compositeDisposable. detachView clears that composite, so
 * requests tracked there are disposed once the view goes away.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.UserInfoContract
import com.draneria.medical.doctor.mine.entity.AreaListEntity
import com.draneria.medical.doctor.mine.entity.DocInfoEntity
import com.draneria.medical.doctor.mine.entity.UserInfoEditorEntity
import com.draneria.medical.doctor.mine.model.UserInfoModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * description ：完善信息
 */
class UserInfoPresenter : BaseMVPPresenter<UserInfoContract.View, UserInfoContract.Model>() {
    /**
     * Shared by every request that registers its Disposable here. detachView uses clear rather
     * than dispose, so under RxJava rules the composite still accepts new disposables if the
     * presenter is used again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Supplies the model instance that the base presenter asks for.
     */
    override fun createModel() = UserInfoModel()

    /**
     * Loads the current authentication info with a GET. Only the single-entity success reaches the
     * view, through doctorInfoSuccess. The failure, start and finish hooks are empty, so no
     * loading state or error message is shown.
     */
    fun doctorInfo() {
        RetrofitUtils.getInstance()
            .get(
                "/user/doctor/authInfo",
                object : BaseResponse<DocInfoEntity>(DocInfoEntity::class.java, view, compositeDisposable) {
                    override fun onSuccess(entity: DocInfoEntity) {
                        view.doctorInfoSuccess(entity)
                    }

                    override fun onSuccess(entity: MutableList<DocInfoEntity>) {
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onFinishNetwork() {
                    }

                }
            )
    }

    /**
     * A null entity skips validation entirely and sends a POST whose body builder adds nothing. A
     * non-null entity must pass verifyInfo, and its dataToMap output becomes the JSON body.
     */
    fun editDoctorInfo(entity: DocInfoEntity?) {
        if (entity != null) {
            if (!verifyInfo(entity)) {
                return
            }
        }
        RetrofitUtils.getInstance()
            .post("/user/doctor/editAuth", object :
                BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                // A raw JSON success is passed to a new EditDoctorInfoResponse built from this
                // presenter, the view and the shared composite. The typed onSuccess overrides
                // below are empty.
                override fun onSuccess(json: String) = EditDoctorInfoResponse(this@UserInfoPresenter, BaseEntity::class.java, view, compositeDisposable).onSuccess(json)
                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: MutableList<BaseEntity>) {
                }

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    // Registering the Disposable here is what lets detachView cancel this request.
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }
            }, isJson = true) { entity?.let { putAll(it.dataToMap()) } }
    }

    /**
     * Unlike editDoctorInfo, the entity here is non-null and always validated, using the stricter
     * verify. The whole entity is sent as a JSON map.
     */
    fun submitAuthInfo(entity: UserInfoEditorEntity) {
        if (!verify(entity)) {
            return
        }
        RetrofitUtils.getInstance()
            .post("/hospital/fdd/auth/realNameAuth", object :
                BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                // A raw JSON success is handed to a new SubmitAuthInfoResponse in the same way
                // editDoctorInfo uses EditDoctorInfoResponse.
                override fun onSuccess(json: String) = SubmitAuthInfoResponse(this@UserInfoPresenter, BaseEntity::class.java, view, compositeDisposable).onSuccess(json)
                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: MutableList<BaseEntity>) {
                }
            }, isJson = true) { putAll(entity.dataToMap()) }
    }

    /**
     * Sends an empty JSON POST and ignores every outcome. Its BaseResponse gets no view or
     * composite, and onStartNetwork does not register the Disposable, so detachView cannot cancel
     * it.
     */
    fun authRegister() {
        RetrofitUtils.getInstance()
            .post("/hospital/fdd/auth/register", object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: MutableList<BaseEntity>) {
                }

                override fun onFailure(message: String) {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

            }, isJson = true)
    }

    /**
     * Checks the fields in a fixed order and shows only the first missing one. Only intro may be
     * empty. For example, name "A" with an empty hospitalId shows the hospital hint, and no
     * request is sent.
     */
    fun saveUserInfo(
        departmentId: String,
        deptPath: String,
        hospitalId: String,
        intro: String,
        name: String,
        specialty: String,
        titleId: String
    ) {
        if (name.isEmpty()) {
            show(context.getString(R.string.mine_hint_name))
            return
        }
        if (hospitalId.isEmpty()) {
            show(context.getString(R.string.mine_hint_hospital))
            return
        }
        // An empty departmentId and an empty deptPath both show the same department hint.
        if (departmentId.isEmpty() || deptPath.isEmpty()) {
            show(context.getString(R.string.mine_hint_department))
            return
        }
        if (titleId.isEmpty()) {
            show(context.getString(R.string.mine_hint_position))
            return
        }
        if (specialty.isEmpty()) {
            show(context.getString(R.string.mine_hint_field))
            return
        }
        RetrofitUtils.getInstance()
            .post("/hospital/doctor/doctorinfo/addDoctorInfo", object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onSuccess(entity: BaseEntity) {
                    // Only code 200 reports success, with an empty string. Any other code in a
                    // successful reply is dropped without a message.
                    if (entity.code == 200) {
                        view.success("")
                    }
                }

                override fun onSuccess(entity: MutableList<BaseEntity>) {
                }

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

            }, isJson = true) {
                // These keys and values go into the JSON body exactly as passed, with no trimming.
                putAll(mapOf(
                    "departmentId" to departmentId,
                    "deptPath" to deptPath,
                    "hospitalId" to hospitalId,
                    "intro" to intro,
                    "name" to name,
                    "specialty" to specialty,
                    "titleId" to titleId
                ))
            }
    }

    /**
     * An if/else chain stops at the first failure, shows one hint and returns false. The
     * department hint covers both deptHosId and deptHosPath. medicinerType only has to be non-null
     * here, so any value, 0 included, passes.
     */
    private fun verifyInfo(entity: DocInfoEntity): Boolean {
        if (entity.name.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_name))
        } else if (entity.hospitalId.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_hospital))
        } else if (entity.deptHosId.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_department))
        } else if (entity.deptHosPath.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_department))
        } else if (entity.titleId.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_position))
        } else if (entity.specialty.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_field))
        } else if (entity.medicinerType == null) {
            // A literal message is used here instead of a string resource.
            show("请选择医生类型")
        } else {
            return true
        }
        return false
    }

    /**
     * Same first-failure pattern as verifyInfo, but the identity fields are checked before the
     * hospital fields. medicinerType must be exactly 1 or 2: null, 0 or 3 all show the doctor-type
     * prompt.
     */
    private fun verify(entity: UserInfoEditorEntity): Boolean {
        if (entity.name.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_name))
        } else if (entity.idCard.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_id_card))
        } else if (entity.identityPositive.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_card_front))
        } else if (entity.identityBank.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_card_reverse))
        } else if (entity.identityHand.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_card_hand))
        } else if (!(entity.medicinerType == 1 || entity.medicinerType == 2)) {
            show("请选择医生类型")
        } else if (entity.sex.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_sex))
        } else if (entity.nation.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_nation))
        } else if (entity.edu.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_education))
        } else if (entity.hospitalId.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_hospital))
        } else if (entity.deptHosId.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_department))
        } else if (entity.deptHosPath.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_department))
        } else if (entity.titleId.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_position))
        } else if (entity.specialty.isNullOrEmpty()) {
            show(context.getString(R.string.mine_hint_field))
        } else {
            return true
        }
        return false
    }


    /**
     * Fetches the province area data. Only the list form of success reaches the view, through
     * areaSuccess; the single-entity callback is empty.
     */
    fun getAreaData() {
        RetrofitUtils.getInstance().get(
            "/system/p/db-province/whole",
            object : BaseResponse<AreaListEntity>(AreaListEntity::class.java) {
                override fun onSuccess(entity: MutableList<AreaListEntity>) {
                    view.areaSuccess(entity)
                }

                override fun onSuccess(entity: AreaListEntity) {
                }

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(disposable)

                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }
            }
        )
    }

    /**
     * Calls the base detach first, then disposes and removes every Disposable added so far.
     * Requests that never registered one, such as authRegister's, are not affected.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


}
