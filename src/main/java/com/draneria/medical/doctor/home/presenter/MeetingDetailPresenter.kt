/*
 * Serves a meeting detail screen with two independent jobs. meetingRecord fetches the records for
 * a date and a meeting id with a GET to "/cms/doctor/meeting/record". currentTime asks the model
 * for time values and pushes them to the view. The records arrive as a list, so only the list
 * overload of onSuccess forwards them, to view.meetingRecord. The presenter's disposable
 * collection goes to the BaseResponse observer and is cleared in detachView.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.MeetingDetailContract
import com.draneria.medical.doctor.home.entity.MeetingRecordEntity
import com.draneria.medical.doctor.home.model.MeetingDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class MeetingDetailPresenter :
    BaseMVPPresenter<MeetingDetailContract.View, MeetingDetailContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MeetingDetailContract.Model {
        return MeetingDetailModel()
    }

    fun meetingRecord(date: String, id: String) {
        RetrofitUtils.instance
        val observer = object :
            BaseResponse<MeetingRecordEntity>(MeetingRecordEntity::class.java, view, compositeDisposable) {

            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onSuccess(entity: MeetingRecordEntity) {

            }

            override fun onFailure(message: String) {

            }

            // This is the only callback that reaches the view for this request; the single-object
            // overload has an empty body.
            override fun onSuccess(entity: List<MeetingRecordEntity>) {
                this@MeetingDetailPresenter.view.meetingRecord(entity)
            }

            override fun onFinishNetwork() {

            }
        }
        // Both values are non-null Strings, so the null filter below drops neither, and the query
        // keeps the order date, id.
        val params = mutableMapOf<String, Any?>("date" to date, "id" to id)
        // only non-null parameters are sent
        val query = LinkedHashMap<String, Any>()
        params.map { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/meeting/record", query)
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(observer)
    }

    fun currentTime(startTime: String, endTime: String) {
        // The result of model.currentTime goes to the view first. model.defaultTime is called
        // after that and reports a start and end through its callback, which forwards both to
        // view.defaultTime.
        view.currentTime(model.currentTime(startTime, endTime))
        model.defaultTime(startTime, endTime) { start, end ->
            view.defaultTime(start, end)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Disposes any subscription that BaseResponse placed in the collection.
        compositeDisposable.clear()
    }
}
