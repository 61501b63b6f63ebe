/*
 * Lets the user pick who to send to: one patient group, patients chosen inside a group, or every
 * patient. The picked result goes back to the caller. On start the screen asks the presenter for
 * all patients and for the group list. The presenter's callbacks (success, patientAllSuccess,
 * patientSuccess, selectAll, selectAlone) fill the shared idList selection and the adapter rows.
 * Tapping a group row opens PatientSelectActivity, and its result replaces idList. Confirm returns
 * the distinct ids and patients, sendType and idList's group id, then finishes.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.contract.GroupSelectContract
import com.draneria.medical.doctor.patient.databinding.ActivityGroupSelectBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.medical.doctor.patient.entity.SelectEntity
import com.draneria.medical.doctor.patient.presenter.GroupSelectPresenter
import com.draneria.medical.doctor.patient.view.adapter.GroupSelectAdapter
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPListActivity

class GroupSelectActivity :
    BaseMVPListActivity<GroupSelectPresenter, ActivityGroupSelectBinding>(),
    GroupSelectContract.View {
    companion object {
        /**
         * Keys for the returned intent; PARAM_ID_LIST is also the key read from
         * PatientSelectActivity's result.
         */
        const val PARAM_ID_LIST = "PARAM_ID_LIST"
        const val PARAM_SEND_TYPE = "PARAM_SEND_TYPE"
        const val PARAM_GROUP_ID = "PARAM_GROUP_ID"
    }

    /**
     * Injected by ARouter in initView, so it holds its default until inject runs; it names the
     * group the caller had already chosen.
     */
    @Autowired
    @JvmField
    var groupId = ""

    /**
     * Injected; a value of 2 opens the screen with the select-all box checked.
     */
    @Autowired
    @JvmField
    var sendType = 1

    @Autowired
    @JvmField
    var title = "修改分组"

    /**
     * The caller's earlier ids; copied into idList in obtainData and sent again when that original
     * group is reopened.
     */
    @Autowired
    @JvmField
    var selectList: ArrayList<String>? = null

    /**
     * The live selection that confirm returns; its ids may repeat, so they are deduplicated on the
     * way out.
     */
    val idList = SelectEntity()
    /**
     * Cache of every patient from patientAllSuccess, copied wholesale into idList by selectAll.
     */
    private val allIdList = mutableListOf<String>()
    private val allList = mutableListOf<PatientInfoEntity>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before setTitleName and initAdapter, since both read injected fields.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
        // A null or empty selectList leaves idList empty and its groupId unset.
        if (!selectList.isNullOrEmpty()) {
            idList.list.addAll(selectList!!)
            idList.groupId = groupId
        }
        // Toggles select-all: it flips the box, marks every row with the new state and hands the
        // choice to the presenter.
        binding.flView.setOnClickListener {
            binding.cbAll.isChecked = binding.cbAll.isChecked.not()
            adapter.sendType = if (binding.cbAll.isChecked) 2 else 1
            adapter.data.forEach {
                it.isSelect = binding.cbAll.isChecked
            }
            adapter.notifyDataSetChanged()

            presenter.selectAll(binding.cbAll.isChecked)
        }
        binding.tvConfirm.setOnClickListener {
            // distinct drops repeated ids; patients are deduplicated by id the same way.
            val listId = ArrayList((idList.list).distinct())
            setResult(Activity.RESULT_OK, intent {
                putStringArrayListExtra(PARAM_ID_LIST, listId)
                putParcelableArrayListExtra("patient_info", ArrayList(idList.listPatient.distinctBy { it.id }))
                putExtra(PARAM_SEND_TYPE, sendType)
                // Uses idList's group id, not the injected one, so after selectAll this is "".
                putExtra(PARAM_GROUP_ID, idList.groupId)
            })
            finish()
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    private val adapter: GroupSelectAdapter by lazy { GroupSelectAdapter() }
    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.flView)
        adapter.groupId = groupId
        adapter.sendType = sendType
        binding.cbAll.isChecked = sendType == 2
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, _, position ->
            if (binding.cbAll.isChecked) {
                binding.flView.performClick()
                return@setOnItemChildClickListener
            }
            val item = adapter.getItem(position) as GroupListEntity
            // The presenter gets the tapped group and a copy of all group rows; selectAlone later
            // swaps in the rows it sends back.
            presenter.selectAlone(
                item,
                adapter.data.filterIsInstance<GroupListEntity>().toMutableList()
            )
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GroupListEntity
            selectLaunch.launch(
                intent(PatientSelectActivity::class.java) {
                    putExtra("groupId", item.id)
                    // Reopening the caller's original group while the current selection belongs
                    // elsewhere passes the caller's selectList. Otherwise the current distinct ids
                    // are sent, so reopening the group just edited shows those edits.
                    if (groupId == item.id && idList.groupId != item.id) {
                        putStringArrayListExtra("selectList", selectList)
                    } else {
                        putStringArrayListExtra("selectList", ArrayList((idList.list).distinct()))
                    }
                }
            )
        }
    }

    private val selectLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                //获取结果
                val pIdList = result.data?.getStringArrayListExtra(PARAM_ID_LIST) ?: return@registerForActivityResult
                val pList = result.data?.getParcelableArrayListExtra<PatientInfoEntity>("patient_info") ?: return@registerForActivityResult
                val mGroupId = result.data?.getStringExtra("groupId") ?: ""
                binding.tvSelectNum.text =
                    String.format(getString(R.string.patient_select_person), pIdList.size.toString())
                // Only the row matching the returned group stays selected; with "" no row does.
                adapter.data.forEach {
                    it.isSelect = it.id == mGroupId
                }
                adapter.notifyDataSetChanged()
                idList.listPatient.clear()
                idList.listPatient.addAll(pList)
                idList.list.clear()
                idList.list.addAll(pIdList)
                idList.groupId = mGroupId
                // A pick made inside a group cancels select-all, so sendType goes back to 1 and
                // the box is cleared.
                sendType = 1
                adapter.sendType = sendType
                binding.cbAll.isChecked = false
            }

        }

    private fun loadData() {
        presenter.patientAllList()
        presenter.getGroupList()
    }

    /**
     * Left empty: nothing loads more rows on paging.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads both lists; the refresh spinner is stopped in success.
        loadData()
    }

    override fun success(list: List<GroupListEntity>, patientAll: Int) {
        // The count label shows selectList's size only if the injected group is among the loaded
        // groups and selectList is not empty.
        if (list.map { it.id }.contains(groupId)) {
            if (!selectList.isNullOrEmpty()) {
                binding.tvSelectNum.text = String.format(getString(R.string.patient_select_person), selectList?.size.toString())
            }
        }
        rootRefresh.finishRefresh()
        adapter.setList(list)
    }

    /**
     * Replaces the whole selection with this group's patients, turning null id, name, sex or
     * birthday into "". The parameter idList shadows the field, hence this.idList.
     */
    override fun patientSuccess(groudId: String, idList: List<GroupPatientEntity>) {
        sendType = 1
        adapter.sendType = sendType
        this.idList.list.clear()
        this.idList.list.addAll(idList.map { it.id ?: "" })
        this.idList.listPatient.clear()
        this.idList.listPatient.addAll(idList.map {
            PatientInfoEntity(it.id ?: "", it.patientName ?: "", it.sex ?: "", it.birthday ?: "")
        })
        this.idList.groupId = groudId
        // Counts every incoming entry, including those whose null id became "".
        binding.tvSelectNum.text =
            String.format(getString(R.string.patient_select_person), idList.size.toString())
    }

    override fun patientAllSuccess(idList: List<GroupPatientEntity>) {
        // This string gets the raw Int, while the other count strings get it as text.
        binding.tvAllNum.text =
            String.format(getString(R.string.patient_all_num), idList.size)
        this.allIdList.clear()
        this.allIdList.addAll(idList.map { it.id ?: "" })
        this.allList.clear()
        this.allList.addAll(idList.map {
            PatientInfoEntity(it.id ?: "", it.patientName ?: "", it.sex ?: "", it.birthday ?: "")
        })
    }

    override fun selectAll(patientNumber: Int) {
        // A count of 0 keeps sendType at 1, yet idList still takes every cached patient and its
        // group id is cleared.
        sendType = if (patientNumber > 0) 2 else 1
        adapter.sendType = if (patientNumber > 0) 2 else 1
        idList.list.clear()
        idList.list.addAll(allIdList)
        idList.listPatient.clear()
        idList.listPatient.addAll(allList)
        idList.groupId = ""
        binding.tvSelectNum.text =
            String.format(getString(R.string.patient_select_person), patientNumber.toString())
    }

    override fun selectAlone(list: List<GroupListEntity>) {
        // Replaces the rows with the updated ones from the presenter.
        adapter.setList(list)
    }
}
