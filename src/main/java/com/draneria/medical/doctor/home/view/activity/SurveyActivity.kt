/*
 * Shows a survey's questions in a list, checks the user's chosen options and submits them through
 * the presenter. Loading starts in obtainData. When the questions arrive, success fills the
 * adapter and then asks the presenter whether the survey was already filled in. If isAddSuccess
 * gets true, it hides the commit button, sets the adapter's click flag to false and requests
 * history, so that historySuccess can mark the earlier answers; otherwise it shows the button. A
 * successful submit reloads the list, which runs the same chain again.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.getFooterView
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.SurveyContract
import com.draneria.medical.doctor.home.databinding.ActivitySurveyBinding
import com.draneria.medical.doctor.home.entity.QuestionDetailEntity
import com.draneria.medical.doctor.home.entity.QuestionEntity
import com.draneria.medical.doctor.home.presenter.SurveyPresenter
import com.draneria.medical.doctor.home.view.adapter.QuestionAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 调查问卷
 * packageName : com.draneria.medical.doctor.home.view.activity
 */
class SurveyActivity :
    BaseMVPActivity<SurveyPresenter, ActivitySurveyBinding>(),
    SurveyContract.View {

    private val adapter: QuestionAdapter by lazy {
        QuestionAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.home_menu_survey_title))
        initAdapter()
    }

    override fun obtainData() {
        loadData()
        binding.btnCommit.setOnClickListener {
            add()
        }
    }

    /**
     * desc : 初始化适配器
     * @param
     * @return
     */
    private fun initAdapter() {
        adapter.addFooterView(getFooterView(activity, binding.rvQuestion))
        adapter.setEmptyView(getEmptyView(activity, binding.rvQuestion))
        binding.rvQuestion.adapter = adapter
    }

    /**
     * desc : 加载数据
     * @param
     * @return
     */
    private fun loadData() {
        presenter.getData()
    }

    /**
     * desc : 新增
     * @param
     * @return
     */
    private fun add() {
        val entity = QuestionDetailEntity()
        // With no questions loaded, these checks are skipped and an entity with only its default
        // fields is still submitted.
        if (adapter.data.size > 0) {
            // Every submitted option shares the first question's survey id.
            entity.surveyId = adapter.getItem(0).surveyId
            entity.optionList = arrayListOf()
            var isSelect: Boolean
            for (item in adapter.data) {
                // Reset for each question, so every question needs at least one selected option;
                // with three questions and nothing picked in the second, the message names the
                // second question and nothing is submitted.
                isSelect = false
                item.optionList?.forEach { option ->
                    if (option.isSelect) {
                        isSelect = true
                        entity.optionList?.add(
                            QuestionDetailEntity.Option(
                                null, option.id, option.name, option.questionId
                            )
                        )
                    }
                }
                if (!isSelect) {
                    show("请选择${item.name}")
                    return
                }
            }
        }
        presenter.add(entity)
    }

    /**
     * desc : 加载历史数据
     * @param
     * @return
     */
    private fun loadHistory(surveyId: String) {
        presenter.questionOption(surveyId)
    }

    /**
     * desc : 判断当前是否已填写
     * @param
     * @return
     */
    private fun isAdd() {
        presenter.isAdd()
    }

    /**
     * desc : 数据加载成功
     * @param list
     * @return
     */
    override fun success(list: List<QuestionEntity>) {
        // An empty result keeps the previous list and skips the filled-in check.
        if (list.size < 1) {
            return
        }
        adapter.setList(list)
        isAdd()
    }

    /**
     * desc : 添加问卷成功
     * @param
     * @return
     */
    override fun addSuccess() {
        loadData()
    }

    /**
     * desc : 判断当前是否已填写成功
     * @param
     * @return
     */
    override fun isAddSuccess(isAdd: Boolean) {
        if (isAdd) {
            binding.btnCommit.visibility = View.GONE
            adapter.setClick(false)
            adapter.data.forEach {
                // One history request is sent for each question that has a survey id.
                it.surveyId?.let { surveyId -> loadHistory(surveyId) }
            }
        } else {
            binding.btnCommit.visibility = View.VISIBLE
        }
    }

    /**
     * desc : 加载成功
     * @param
     * @return
     */
    override fun historySuccess(list: List<QuestionDetailEntity.Option>) {
        // Within a matching question, only the option whose id equals the history optionId stays
        // selected; if two history entries match one question, the later one wins.
        adapter.data.forEachIndexed { index, item ->
            list.forEach { question ->
                if (item.id == question.questionId) {
                    item.optionList?.forEach { option ->
                        option.isSelect = option.id == question.optionId
                    }
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
