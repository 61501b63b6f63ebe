/*
 * Shows the quick phrases for the id in the arguments, with edit and delete on each row, and in
 * select mode hands a tapped phrase back to the calling activity. The fragment asks the presenter
 * for the list, and the presenter answers through listSuccess, editSuccess or deleteSuccess.
 * Editing opens EditQuickActivityActivity for a result holding the new content and the row
 * position, which is used to find the row's id. Arguments must contain "id", because it is read
 * with a non-null assertion on every access.
 */
package com.draneria.medical.doctor.mine.view.fragment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import com.afollestad.materialdialogs.MaterialDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.QuickListContract
import com.draneria.medical.doctor.mine.databinding.FragmentQuickListBinding
import com.draneria.medical.doctor.mine.entity.QuickListEntity
import com.draneria.medical.doctor.mine.presenter.QuickListPresenter
import com.draneria.medical.doctor.mine.view.activity.EditQuickActivityActivity
import com.draneria.medical.doctor.mine.view.adapter.QuickListAdapter
import com.draneria.mvp.BaseMVPListFragment

class QuickListFragment() :
    BaseMVPListFragment<QuickListPresenter, FragmentQuickListBinding>(),
    QuickListContract.View {

    /**
     * Storing both values in the arguments bundle lets them survive fragment recreation;
     * selectType defaults to 1.
     */
    constructor(id: String, selectType: Int = 1) : this() { arguments = bundleOf("id" to id, "selectType" to selectType) }

    /**
     * Read from the arguments on each access, so it throws if "id" was never set.
     */
    private val id get() = requireArguments().getString("id")!!
    private val selectType get() = requireArguments().getInt("selectType")

    /**
     * Registered while fields are initialised, because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private val editQuickLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("content")?.also {
                    // The position is the one sent to the edit screen, defaulting to 0, and the
                    // row is looked up in the adapter's current data; a null row id becomes an
                    // empty string.
                    result.data?.getIntExtra("position", 0)?.also { position ->
                        editQuick((adapter.data[position] as QuickListEntity).id ?: "", it)
                    }
                }
            }
        }

    private val adapter: QuickListAdapter by lazy {
        QuickListAdapter(selectType)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
        loadData()
    }

    private fun editQuick(id: String, content: String) {
        // The parameter id shadows the property, so this.id is the list owner's id, while the
        // named id is the edited row's.
        presenter.editQuick(QuickListEntity(this.id, content, id = id))
    }

    private fun deleteQuick(id: String) {
        presenter.deleteQuick(id)
    }

    /**
     * Left empty; data is fetched from initView through loadData instead.
     */
    override fun obtainData() {}

    private fun initAdapter() {
        adapter.run {
            // Only taps on these two child views reach the child click listener.
            addChildClickViewIds(R.id.itemTvEdit, R.id.itemTvDelete)
            setEmptyView(getEmptyView(requireActivity(), binding.rootRecycler))
            binding.rootRecycler.adapter = this
            setOnItemChildClickListener { adapter1, view, position ->
                when (view.id) {
                    R.id.itemTvEdit -> {
                        val item = adapter1.getItem(position) as QuickListEntity
                        editQuickLaunch.launch(
                            activity.intent(EditQuickActivityActivity::class.java) {
                                putExtras(
                                    EditQuickActivityActivity.getParam(
                                        item.content ?: "", position
                                    )
                                )
                            }
                        )
                    }
                    R.id.itemTvDelete -> {
                        // The row is deleted only after the positive button confirms; cancel just
                        // closes the dialog.
                        MaterialDialog(activity).show {
                            title(text = "删除")
                            message(text = "删除后不可恢复，确认删除该快捷用语？")
                            positiveButton(text = "确认") {
                                deleteQuick(
                                    (adapter1.getItem(position) as QuickListEntity).id ?: ""
                                )
                                it.dismiss()
                            }
                            negativeButton(text = "取消") { dialog ->
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }
            onClickItem = object : QuickListAdapter.OnClickItem {

                override fun onClick(content: String) {
                    // In select mode the chosen content is returned to the caller
                    if (selectType == 2) {
                        activity.setResult(RESULT_OK, activity.intent {
                            putExtra("content", content)
                        })
                        activity.finish()
                    }
                }
            }
            // The whole list arrives in one call, so load-more is switched off and onLoadMore is
            // empty.
            rootRefresh.setEnableLoadMore(false)
        }
    }

    private fun loadData() {
        presenter.quickList(id)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun listSuccess(list: MutableList<QuickListEntity>) {
        // Replaces the adapter's data rather than appending, then stops the pull-to-refresh
        // indicator.
        adapter.setList(list)
        rootRefresh.finishRefresh()
    }

    override fun editSuccess() {
        // After an edit or delete the full list is fetched again instead of patching rows locally.
        loadData()
    }

    override fun deleteSuccess() {
        loadData()
    }
}
