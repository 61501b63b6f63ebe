/*
 * Shows a paged, searchable list of specialist doctors for one department and opens a doctor's
 * detail screen when a row is tapped. The injector call in initView fills departmentId and conId
 * from the launch extras. loadData then sends the current page, the department and the search text
 * to the presenter, and the reply arrives in onDoctorList. Search and pull-to-refresh reset page
 * to 1, and load-more adds one. When the detail screen returns RESULT_OK, this screen also sets
 * RESULT_OK and closes, so success is passed back to whoever opened the list.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.SpecialistDoctorContract
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistDoctorBinding
import com.draneria.medical.doctor.home.entity.SpecialistDoctorDto
import com.draneria.medical.doctor.home.presenter.SpecialistDoctorPresenter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.mvp.rv_adapter.utils.divider
import com.draneria.mvp.rv_adapter.utils.finish
import com.draneria.mvp.rv_adapter.utils.linear
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 专家列表
 */
class SpecialistDoctorActivity :
    BaseMVPListActivity<SpecialistDoctorPresenter, ActivitySpecialistDoctorBinding>(),
    SpecialistDoctorContract.View {

    /**
     * Filled from the "departmentId" extra by the injector and sent with every list request; it
     * stays an empty string if the extra is missing.
     */
    @JvmField
    var departmentId = ""

    /**
     * Not used for loading the list; it is only forwarded to the detail screen together with the
     * tapped doctor's id.
     */
    @JvmField
    var conId = ""

    /**
     * Passes a successful result from the detail screen back up: on RESULT_OK this list sets the
     * same result and finishes, and any other result leaves the list open.
     */
    private val launcherDetail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    companion object {
        /**
         * Builds the extras for starting this screen; the keys must match those the injector
         * reads, or both fields keep their empty defaults.
         */
        fun param(departmentId: String, conId: String): Bundle {
            val bundle = Bundle()
            bundle.putString("departmentId", departmentId)
            bundle.putString("conId", conId)
            return bundle
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must come before any load, because departmentId and conId are still empty until the
        // injector copies them from the intent extras.
        ARouter.getInstance().inject(this)
        setTitleName("专家列表")
        // Only the keyboard's search action triggers a query: it restarts at page 1 with the
        // current text and returns true to consume the action, while other actions return false
        // and keep their default handling.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                loadData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        recyclerView.linear().apply {
            setAdapter(
                SpecialistDoctorAdapter().apply {
                    // Binds one row, and picks its background and separator from its position so
                    // the rows together look like a single white card with 10dp corners.
                    onLoadLayout { holder, item, bd ->
                        GlideUtil.loadImageCircle(bd.itemIvAvatar, item.avatar)
                        bd.itemTvName.text = item.name
                        bd.itemTvTitle.text = item.titleName
                        bd.itemTvInfo.text = "擅长：" + item.specialty
                        // With three rows, position 0 rounds the corners passed in the last two
                        // radius arguments and shows its line, position 2 rounds the first two and
                        // hides its line, and position 1 stays square with its line.
                        when (holder.layoutPosition) {
                            0 -> {
                                bd.rootCL.background =
                                    if (data.size == 1) {
                                        bd.itemLine.visibility = View.GONE
                                        DrawableCreator.Builder()
                                            .setSolidColor(Color.WHITE)
                                            .setCornersRadius(
                                                AutoSizeUtils.dp2px(
                                                    this@SpecialistDoctorActivity,
                                                    10f
                                                ).toFloat(),
                                                AutoSizeUtils.dp2px(
                                                    this@SpecialistDoctorActivity,
                                                    10f
                                                ).toFloat(),
                                                AutoSizeUtils.dp2px(
                                                    this@SpecialistDoctorActivity,
                                                    10f
                                                ).toFloat(),
                                                AutoSizeUtils.dp2px(
                                                    this@SpecialistDoctorActivity,
                                                    10f
                                                ).toFloat()
                                            )
                                            .build()
                                    } else {
                                        bd.itemLine.visibility = View.VISIBLE
                                        DrawableCreator.Builder()
                                            .setSolidColor(Color.WHITE)
                                            .setCornersRadius(
                                                0f,
                                                0f,
                                                AutoSizeUtils.dp2px(
                                                    this@SpecialistDoctorActivity,
                                                    10f
                                                ).toFloat(),
                                                AutoSizeUtils.dp2px(
                                                    this@SpecialistDoctorActivity,
                                                    10f
                                                ).toFloat()
                                            )
                                            .build()
                                    }
                            }
                            // Reached only when there are at least two rows, since position 0 is
                            // caught above; the last row hides its separator because nothing
                            // follows it.
                            data.size - 1 -> {
                                bd.itemLine.visibility = View.GONE
                                bd.rootCL.background = DrawableCreator.Builder()
                                    .setSolidColor(Color.WHITE)
                                    .setCornersRadius(
                                        AutoSizeUtils.dp2px(
                                            this@SpecialistDoctorActivity,
                                            10f
                                        ).toFloat(),
                                        AutoSizeUtils.dp2px(
                                            this@SpecialistDoctorActivity,
                                            10f
                                        ).toFloat(),
                                        0f,
                                        0f
                                    )
                                    .build()
                            }
                            else -> {
                                bd.itemLine.visibility = View.VISIBLE
                                bd.rootCL.background = DrawableCreator.Builder()
                                    .setSolidColor(Color.WHITE)
                                    .setCornersRadius(0f, 0f, 0f, 0f)
                                    .build()
                            }
                        }
                    }
                    // Opens the detail screen for the tapped row's id through launcherDetail, so a
                    // RESULT_OK from it also closes this list.
                    setOnItemClickListener { adapter, _, position ->
                        launcherDetail.launch(
                            intent(SpecialistDoctorDetailActivity::class.java) {
                                putExtras(
                                    SpecialistDoctorDetailActivity.param(
                                        (adapter.getItem(position) as SpecialistDoctorDto).id,
                                        conId
                                    )
                                )
                            }
                        )
                    }
                }
            )
        }
        recyclerView.divider(SizeUtils.px2dp(8f))
    }

    /**
     * Asks for the next page with the same department and search text; the presenter's reply goes
     * through onDoctorList.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        loadData()
    }

    /**
     * Pull-to-refresh starts again from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    /**
     * Current page, starting at 1; it is read by loadData and passed to the finish helper, so it
     * must already hold the requested page when the reply arrives.
     */
    private var page = 1

    /**
     * Shared by the first load, search, refresh and load-more, which differ only in how they set
     * page beforehand; the search text is read each time it is called.
     */
    private fun loadData() {
        presenter.loadDoctorList(
            this,
            page,
            departmentId,
            binding.editSearch.text.toString()
        )
    }

    /**
     * 获取专家列表回调
     */
    override fun onDoctorList(list: List<SpecialistDoctorDto>) {
        // Hands the returned rows, the refresh layout, the current page, a count of 10 and a
        // footer layout to the shared list helper, which fills the adapter and ends the refresh or
        // load-more.
        recyclerView.finish(
            list,
            rootRefresh,
            page,
            10,
            false,
            R.layout.adapter_footer_no_padding
        )
    }
}
