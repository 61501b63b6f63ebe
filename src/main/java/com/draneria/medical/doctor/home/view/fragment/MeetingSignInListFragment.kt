/*
 * Shows a paged list of meetings, filtered by an optional type and a search name, and fills the
 * adapter with what the presenter returns. loadData, onRefresh and onResume reset the page to 1,
 * and onLoadMore increments it. meetingListSuccess replaces the list for page 1 and appends for
 * later pages. loadData only sends a request while the fragment is resumed, so a call made while
 * paused just stores the name and page for onResume to reuse.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.MeetingSignInListContract
import com.draneria.medical.doctor.home.databinding.FragmentMeetingSignInListBinding
import com.draneria.medical.doctor.home.entity.MeetingListEntity
import com.draneria.medical.doctor.home.presenter.MeetingSignInListPresenter
import com.draneria.medical.doctor.home.view.activity.MeetingCalendarSignActivity
import com.draneria.medical.doctor.home.view.activity.MeetingDetailActivity
import com.draneria.medical.doctor.home.view.activity.MeetingDetailContentActivity
import com.draneria.medical.doctor.home.view.adapter.MeetingSignInListAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * 会议签到首页列表
 */
class MeetingSignInListFragment() : BaseMVPListFragment<MeetingSignInListPresenter, FragmentMeetingSignInListBinding>(), MeetingSignInListContract.View {

    /**
     * Puts the type in the arguments bundle so it is kept when the fragment is recreated through
     * the no-argument constructor.
     */
    constructor(type: Int?) : this() { arguments = bundleOf("type" to type) }

    /**
     * Read from the arguments on every access, and null when no arguments or no type were set.
     */
    private val type get() = arguments?.get("type") as Int?

    private var name:String = ""
    private val adapter: MeetingSignInListAdapter by lazy { MeetingSignInListAdapter() }
    /**
     * Starts at 0, but loadData sets it to 1 before it sends a request.
     */
    private var page: Int = 0
    /**
     * True only between onResume and onPause, and it gates the request in loadData.
     */
    private var isResume: Boolean = false
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        presenter.meetingList(page, name, type)
    }

    private fun initAdapter() {
        // Only clicks on these two button ids reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.itemBtn, R.id.itemBtnSign)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.itemBtn -> {
                    val entity: MeetingListEntity =
                        adapter.getItem(position) as MeetingListEntity
                    // The detail screen gets the start time, end time, id and status, bundled by
                    // its getParams helper.
                    startActivity(activity.intent(MeetingDetailActivity::class.java){
                        putExtras(MeetingDetailActivity.getParams(entity.startTime, entity.endTime, entity.id, entity.status))
                    })
                }
                R.id.itemBtnSign -> {
                    val entity: MeetingListEntity =
                        adapter.getItem(position) as MeetingListEntity
                    // The sign-in button opens the calendar sign screen with only the meeting id.
                    startActivity(activity.intent(MeetingCalendarSignActivity::class.java){
                        putExtra("id", entity.id)
                    })
                }
            }
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity: MeetingListEntity =
                adapter.getItem(position) as MeetingListEntity
            startActivity(activity.intent(MeetingDetailContentActivity::class.java){
                putExtra("id", entity.id)
            })
        }
    }

    /**
     * Public entry for a new search: a null name becomes an empty string, and the page is reset so
     * the result replaces the list instead of being appended.
     */
    fun loadData(name: String? = null) {
        this.name = name ?: ""
        page = 1
        // While paused nothing is requested; the next onResume reloads with the stored name and
        // page.
        if(isResume) {
            presenter.meetingList(page, name, type)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after page 1 is shown, a load-more makes page 2, and meetingListSuccess appends
        // its result.
        page++
        obtainData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(name)
    }

    override fun meetingListSuccess(list: List<MeetingListEntity>) {
        rootRefresh.finish(list, adapter)
        // Page 1 replaces the adapter's data, and higher pages are added after it.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        // Reloads from page 1 each time the fragment returns to the foreground and keeps the last
        // search name.
        loadData(name)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }
}
