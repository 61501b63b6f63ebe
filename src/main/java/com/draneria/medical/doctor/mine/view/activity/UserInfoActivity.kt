/*
 * Shows a doctor's profile and, when `type` is 2, lets the user edit it field by field and save
 * it. Text fields are first filled from the cached `SPUtil.userInfoEntity`. `doctorInfoSuccess`
 * then stores the server's `DocInfoEntity` in `entity` and fills the rest. Each row opens a
 * sub-screen, dialog, popup or picker. Its result is written both to the visible field and into
 * `entity`, and view tags carry the matching ids for later pickers. Picking a hospital clears the
 * department and field, and picking a department clears the field. The save button sends the
 * mutated `entity` through the presenter, and `editInfoSuccess` finishes with RESULT_OK.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.UserInfoContract
import com.draneria.medical.doctor.mine.databinding.ActivityUserInfoBinding
import com.draneria.medical.doctor.mine.entity.AreaListEntity
import com.draneria.medical.doctor.mine.entity.DepartmentEntity
import com.draneria.medical.doctor.mine.entity.DocInfoEntity
import com.draneria.medical.doctor.mine.entity.IdAndNameEntity
import com.draneria.medical.doctor.mine.presenter.UserInfoPresenter
import com.draneria.medical.doctor.mine.view.popup.ListPopupWindow
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import razerdp.basepopup.BasePopupWindow

class UserInfoActivity : BaseMVPActivity<UserInfoPresenter, ActivityUserInfoBinding>(),
    UserInfoContract.View {
    /**
     * Filled by ARouter from the route extras only once `inject` runs in `initView`; until then it
     * keeps the empty default.
     */
    @JvmField
    @Autowired
    var title = ""

    /**
     * Only the value 2 wires the row clicks and shows the save button; any other value leaves
     * every field read-only with no way to edit.
     */
    @JvmField
    @Autowired
    var type = 2

    /**
     * Stays null until `doctorInfoSuccess` runs. Every handler writes through `entity?.`, so picks
     * made before the load arrives change only the views, and `saveInfo` would pass null.
     */
    private var entity: DocInfoEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before `setTitleName`, otherwise `title` is still the empty default when the
        // title is set.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initType()
        initEdit()
    }

    /**
     * The request's result comes back through `doctorInfoSuccess`, which fills `entity`.
     */
    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.doctorInfo()
    }

    /**
     * Sends the whole `entity` object, which the result handlers have already changed in place;
     * nothing is read back from the views at this point.
     */
    private fun saveInfo() {
        presenter.editDoctorInfo(entity)
    }
    /**
     * Built on first use in `initType`; its width is set from `tvDoctorType` each time it is
     * opened.
     */
    private val doctorTypePopup by lazy {
        ListPopupWindow(this)
    }
    private fun initType() {
        // Starts from the cached user info: `medicinerType` 1 shows the first label, and any other
        // value, including null, shows the second.
        if (SPUtil.userInfoEntity?.medicinerType == 1) {
            binding.tvDoctorType.setText("西医")
        } else {
            binding.tvDoctorType.setText("中医")
        }
        doctorTypePopup.adapter.setList(listOf("西医", "中医"))
        doctorTypePopup.adapter.setOnItemClickListener { adapter, view, position ->
            binding.tvDoctorType.setText(adapter.data[position].toString())
            // Maps the list index to the stored type: index 0 becomes 1 and index 1 becomes 2,
            // matching the `== 1` checks here and in `doctorInfoSuccess`.
            entity?.medicinerType = position + 1
            doctorTypePopup.dismiss()
        }
        // Opening the popup turns the arrow to 270 degrees, so dismissing it, by selection or by
        // touching outside, turns it back to 90.
        doctorTypePopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                binding.ivDoctorType.rotation = 90f
            }
        })
        // Prefills from the cached user info so the screen shows values before the server
        // responds. `doctorInfoSuccess` does not overwrite name, hospital, department, position,
        // field or brief, so these cached texts remain.
        binding.editName.setText(SPUtil.userInfoEntity?.name)
        binding.editHospital.setText(SPUtil.userInfoEntity?.hospitalName)
        binding.editDepartment.setText(SPUtil.userInfoEntity?.deptName)
        binding.editPosition.setText(SPUtil.userInfoEntity?.titleName)
        binding.editField.setText(SPUtil.userInfoEntity?.specialty)
        binding.editBrief.setText(SPUtil.userInfoEntity?.intro)
        binding.editLocation.setText(SPUtil.userInfoEntity?.address)
        if (type == 2) {
            initClick()
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNext.setOnClickListener {
                saveInfo()
            }
        }
    }

    /**
     * Every row shares one listener that dispatches on which view was clicked.
     */
    private fun initClick() {
        binding.llName.setOnClickListener(onClickListener)
        binding.llDoctorType.setOnClickListener(onClickListener)
        binding.llSex.setOnClickListener(onClickListener)
        binding.llNation.setOnClickListener(onClickListener)
        binding.llEducation.setOnClickListener(onClickListener)
        binding.llHospital.setOnClickListener(onClickListener)
        binding.llDepartment.setOnClickListener(onClickListener)
        binding.llPosition.setOnClickListener(onClickListener)
        binding.llField.setOnClickListener(onClickListener)
        binding.llBrief.setOnClickListener(onClickListener)
        binding.llArea.setOnClickListener(onClickListener)
        binding.llLocation.setOnClickListener(onClickListener)
    }

    private fun clickName() {
        // Passes the current name so the sub-screen can start from it; the new value comes back
        // through `nameLaunch`.
        nameLaunch.launch(intent(UserInfoNameActivity::class.java) {
            putExtra("name", binding.editName.text.toString())
        })
    }

    /**
     * Registered as a property initializer, so it exists before the Activity starts, as the result
     * API requires. A non-OK result, such as backing out, changes nothing.
     */
    private val nameLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            it.data?.getStringExtra("name")?.let { name ->
                binding.editName.setText(name)
                entity?.name = name
            }
        }

    private fun clickSex() {
        // `initialSelection` is always 0, whatever sex is shown. The first item is stored as "1"
        // and the second as "0", both in the view tag and in `entity.sex`; `doctorInfoSuccess`
        // reads "0" as the second item and anything else as the first.
        MaterialDialog(this).show {
            listItemsSingleChoice(
                items = mutableListOf("男", "女"),
                initialSelection = 0,
                selection = { dialog, index, text ->
                    binding.editSex.setTag(
                        R.id.tag_view_content_id,
                        if (text == "男") "1" else "0"
                    )
                    binding.editSex.setText(text)
                    entity?.sex = if (text == "男") "1" else "0"
                })
        }
    }

    private fun clickNation() {
        nationLaunch.launch(intent(SelectNationActivity::class.java))
    }

    /**
     * The local `entity` shadows the field, which is why the Activity's `entity` is reached
     * through `this@UserInfoActivity`. The dictionary `name` is shown and its `value` is stored as
     * the code.
     */
    private val nationLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val entity: DictionaryEntity? = it.data?.getParcelableExtra("entity")
            entity ?: return@registerForActivityResult
            binding.editNation.setText(entity.name)
            this@UserInfoActivity.entity?.nation = entity.value
        }

    private fun clickEducation() {
        educationLaunch.launch(intent(SelectEducationActivity::class.java))
    }

    private val educationLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val entity: DictionaryEntity? = it.data?.getParcelableExtra("entity")
            entity ?: return@registerForActivityResult
            binding.editEducation.setText(entity.name)
            this@UserInfoActivity.entity?.edu = entity.value
        }

    private fun clickHospital() {
        hospitalLaunch.launch(intent(SelectAreaActivity::class.java))
    }

    /**
     * A new hospital invalidates department, department path and specialty, so their texts, tags
     * and entity fields are cleared. The department picker is then opened at once. The hospital id
     * goes into the tag because `clickDepartment` reads it from there.
     */
    private val hospitalLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val entity: IdAndNameEntity? = it.data?.getParcelableExtra("entity")
            entity ?: return@registerForActivityResult
            binding.editHospital.setText(entity.name)
            binding.editHospital.setTag(R.id.tag_view_content_id, entity.id)
            binding.editDepartment.setText("")
            binding.editDepartment.setTag(R.id.tag_view_content_id, "")
            binding.editField.setText("")
            binding.editField.setTag(R.id.tag_view_content_id, "")
            this@UserInfoActivity.entity?.hospitalId = entity.id
            this@UserInfoActivity.entity?.deptHosId = ""
            this@UserInfoActivity.entity?.deptHosPath = ""
            this@UserInfoActivity.entity?.specialty = ""
            clickDepartment()
        }

    private fun clickDepartment() {
        departmentLaunch.launch(intent(SelectDepartmentActivity::class.java) {
            // `as? String` yields null when the tag is missing or is not a String.
            putExtra("hospitalId", binding.editHospital.getTag(R.id.tag_view_content_id) as? String)
        })
    }

    /**
     * The whole `DepartmentEntity` is kept in the tag because `clickField` later needs its
     * `dbDeptId`. A missing "path" extra becomes "". Specialty is cleared because it depends on
     * the department.
     */
    private val departmentLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val entity: DepartmentEntity? = it.data?.getParcelableExtra("entity")
            entity ?: return@registerForActivityResult
            departmentPath = it.data?.getStringExtra("path") ?: ""
            binding.editDepartment.setText(entity.name)
            binding.editDepartment.setTag(R.id.tag_view_content_id, entity)
            binding.editField.setText("")
            binding.editField.setTag(R.id.tag_view_content_id, "")
            this@UserInfoActivity.entity?.deptHosId = entity.id
            this@UserInfoActivity.entity?.deptHosPath = departmentPath
            this@UserInfoActivity.entity?.specialty = ""
        }
    /**
     * Set from the department result or from the loaded `deptHosPath`; mirrored into
     * `entity.deptHosPath`.
     */
    private var departmentPath = ""

    private fun clickPosition() {
        positionLaunch.launch(intent(SelectPositionActivity::class.java))
    }

    private val positionLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val entity: DictionaryEntity? = it.data?.getParcelableExtra("entity")
            entity ?: return@registerForActivityResult
            binding.editPosition.setText(entity.name)
            binding.editPosition.setTag(R.id.tag_view_content_id, entity.id)
            // `this` here is the Activity, because the lambda has no receiver, so this writes the
            // field and not the local `entity`.
            this.entity?.titleId = entity.id
        }

    // Three-level province / city / district picker
    private val pvPotions: OptionsPickerView<String> by lazy {
        // The callback's indices walk the same nested order that `setPicker` received. For
        // example, 0, 1, 2 picks `areaList[0].children[1].children[2]`. If a level has no
        // children, the area item is null and nothing is stored or shown.
        val pvPotions = OptionsPickerBuilder(this)
        { option1, option2, option3, v ->
            val area1Item = areaList[option1]
            val area2Item = area1Item.children?.get(option2)
            val area3Item = area2Item?.children?.get(option3)
            if (area2Item != null && area3Item != null) {
                entity?.let {
                    it.pcode = area1Item.code
                    it.pname = area1Item.name
                    it.ccode = area2Item.code
                    it.cname = area2Item.name
                    it.acode = area3Item.code
                    it.aname = area3Item.name
                }
                // Shows the three names joined with "-". `doctorInfoSuccess` uses the same format.
                binding.editArea.setText("${area1Item.name}-${area2Item.name}-${area3Item.name}")
            }
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("地区选择")
            .setSubCalSize(18)
            .setTitleSize(20)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(ContextCompat.getColor(this@UserInfoActivity, R.color.color_218DFF))
            .setCancelColor(ContextCompat.getColor(this@UserInfoActivity, R.color.color_218DFF))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setBgColor(Color.parseColor("#FFFFFF"))
            .setContentTextSize(16)
            .isCenterLabel(true)
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true)
            .isDialog(false)
            .isRestoreItem(true)
            .build<String>()
        // Built once; the option data is supplied separately by `setPicker` on each `clickArea`.
        pvPotions
    }
    /**
     * Serves as a cache: it stays empty until `areaSuccess` fills it, and an empty list means the
     * data is not loaded yet.
     */
    private var areaList = mutableListOf<AreaListEntity>()

    private fun clickArea() {
        // The first click only requests the data. `areaSuccess` then fills `areaList` and calls
        // this method again, which now takes the picker branch. An empty server list leaves the
        // cache empty, so the next click asks again.
        if (areaList.isEmpty()) {
            presenter.getAreaData()
        } else {
            // Passes three parallel lists: province names; for each province, its city names; and
            // for each province, one list of district names per city. Their indices match the
            // lookups in the picker callback.
            pvPotions.setPicker(
                areaList.map { it.name },
                areaList.map {
                    it.children?.map { child ->
                        child.name
                    }
                },
                areaList.map {
                    it.children?.map { child ->
                        child.children?.map { child2 ->
                            child2.name
                        }
                    }
                },
            )
            pvPotions.show()
        }
    }

    private fun clickField() {
        // A field can only be chosen within a department, so an empty department text stops here
        // with a hint.
        if (binding.editDepartment.text.isNullOrEmpty()) {
            show(getString(R.string.mine_hint_department))
            return
        }
        val entity = binding.editDepartment.getTag(R.id.tag_view_content_id)
        // The tag holds a `DepartmentEntity` after a department pick or after `doctorInfoSuccess`.
        // Otherwise, for example before the load, the click does nothing.
        if (entity is DepartmentEntity) {
            fieldLaunch.launch(intent(SelectFieldActivity::class.java) {
                // Spaces in the string resource are stripped for the sub-screen title.
                putExtra("title", getString(R.string.mine_must_field).replace(" ", ""))
                putExtra("deptId", entity.dbDeptId)
                putExtra("historyContent", binding.editField.text.toString())
            })
        }
    }

    private val fieldLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            it.data?.getStringExtra("name")?.let { name ->
                binding.editField.setText(name)
                entity?.specialty = name
            }
        }

    private fun clickBrief() {
        // Brief and location both use `EditContentActivity`; only the launcher that receives the
        // result decides which field is updated.
        briefLaunch.launch(intent(EditContentActivity::class.java) {
            putExtra("title", getString(R.string.mine_must_brief).replace(" ", ""))
            putExtra("historyContent", binding.editBrief.text.toString())
        })
    }

    private val briefLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            it.data?.getStringExtra("name")?.let { name ->
                binding.editBrief.setText(name)
                entity?.intro = name
            }
        }

    private fun clickLocation() {
        addressLaunch.launch(intent(EditContentActivity::class.java) {
            putExtra("title", getString(R.string.mine_location).replace(" ", ""))
            putExtra("historyContent", binding.editLocation.text.toString())
        })
    }

    private val addressLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            it.data?.getStringExtra("name")?.let { name ->
                binding.editLocation.setText(name)
                entity?.address = name
            }
        }

    /**
     * `when` compares the clicked view by identity against the binding's row views.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.llName -> {
                clickName()
            }

            binding.llSex -> {
                clickSex()
            }

            binding.llDoctorType -> {
                // The popup is sized to the type label's width and anchored under it.
                doctorTypePopup.width = binding.tvDoctorType.width
                binding.ivDoctorType.rotation = 270f
                doctorTypePopup.showPopupWindow(binding.tvDoctorType)
            }

            binding.llNation -> {
                clickNation()
            }

            binding.llEducation -> {
                clickEducation()
            }

            binding.llHospital -> {
                clickHospital()
            }

            binding.llDepartment -> {
                // The department picker needs a hospital id, so it is refused while the hospital
                // text is empty.
                if (binding.editHospital.text.isNullOrEmpty()) {
                    show(getString(R.string.mine_hint_hospital))
                } else {
                    clickDepartment()
                }
            }

            binding.llPosition -> {
                if (binding.editHospital.text.isNullOrEmpty()) {
                    show(getString(R.string.mine_hint_department))
                } else {
                    clickPosition()
                }
            }

            binding.llField -> {
                clickField()
            }

            binding.llBrief -> {
                clickBrief()
            }

            binding.llArea -> {
                clickArea()
            }

            binding.llLocation -> {
                clickLocation()
            }
        }
    }

    /**
     * With a null key listener and movement method, these EditTexts accept no typing or cursor
     * movement, so their values change only through the pickers. END ellipsizing truncates long
     * text at the end.
     */
    private fun initEdit() {
        binding.editName.keyListener = null
        binding.editName.movementMethod = null
        binding.editName.ellipsize = TextUtils.TruncateAt.END
        binding.editSex.keyListener = null
        binding.editSex.movementMethod = null
        binding.editSex.ellipsize = TextUtils.TruncateAt.END
        binding.editNation.keyListener = null
        binding.editNation.movementMethod = null
        binding.editNation.ellipsize = TextUtils.TruncateAt.END
        binding.editEducation.keyListener = null
        binding.editEducation.movementMethod = null
        binding.editEducation.ellipsize = TextUtils.TruncateAt.END
        binding.editHospital.keyListener = null
        binding.editHospital.movementMethod = null
        binding.editHospital.ellipsize = TextUtils.TruncateAt.END
        binding.editDepartment.keyListener = null
        binding.editDepartment.movementMethod = null
        binding.editDepartment.ellipsize = TextUtils.TruncateAt.END
        binding.editPosition.keyListener = null
        binding.editPosition.movementMethod = null
        binding.editPosition.ellipsize = TextUtils.TruncateAt.END
        binding.editField.keyListener = null
        binding.editField.movementMethod = null
        binding.editField.ellipsize = TextUtils.TruncateAt.END
        binding.editBrief.keyListener = null
        binding.editBrief.movementMethod = null
        binding.editBrief.ellipsize = TextUtils.TruncateAt.END
        binding.tvDoctorType.keyListener = null
        binding.tvDoctorType.movementMethod = null
        binding.tvDoctorType.ellipsize = TextUtils.TruncateAt.END
        binding.editArea.keyListener = null
        binding.editArea.movementMethod = null
        binding.editArea.ellipsize = TextUtils.TruncateAt.END
        binding.editLocation.keyListener = null
        binding.editLocation.movementMethod = null
        binding.editLocation.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Finishes without setting a result, unlike `editInfoSuccess`.
     */
    override fun success(url: String) {
        finish()
    }

    override fun doctorInfoSuccess(entity: DocInfoEntity) {
        super.doctorInfoSuccess(entity)
        this.entity = entity
        // Sex "0" shows the second label, and any other value, including null, shows the first.
        binding.editSex.setText(if (entity.sex == "0") "女" else "男")
        binding.editNation.setText(entity.nationStr)
        binding.editEducation.setText(entity.eduStr)
        // Seeds the tags that the pickers read later, so the department and field pickers work
        // without first re-picking a hospital or department.
        binding.editHospital.setTag(R.id.tag_view_content_id, entity.hospitalId ?: "")
        binding.editDepartment.setTag(
            R.id.tag_view_content_id,
            DepartmentEntity(id = entity.deptHosId, dbDeptId = entity.departmentId)
        )
        binding.editPosition.setTag(R.id.tag_view_content_id, entity.titleId ?: "")
        binding.tvDoctorType.setText(if (entity.medicinerType == 1) "西医" else "中医")
        binding.editLocation.setText(entity.address ?: "")
        // Empty when `pname` is null or empty. Otherwise the three names are joined with "-", with
        // a missing one becoming "". For example, "A", null, "C" gives "A--C".
        binding.editArea.setText(
            if (entity.pname.isNullOrEmpty()) "" else arrayOf(
                entity.pname ?: "",
                entity.cname ?: "",
                entity.aname ?: ""
            ).joinToString("-")
        )
        // Keeps the loaded path so that `departmentPath` matches `entity.deptHosPath` until a new
        // department is picked.
        departmentPath = entity.deptHosPath ?: ""
    }

    override fun editInfoSuccess() {
        super.editInfoSuccess()
        // RESULT_OK tells the opening screen that the profile was saved.
        setResult(RESULT_OK)
        finish()
    }

    override fun areaSuccess(list: List<AreaListEntity>) {
        super.areaSuccess(list)
        // An empty answer leaves the cache empty, so no picker opens and the next area click
        // requests the data again.
        if (list.isEmpty()) {
            return
        }
        areaList.clear()
        areaList.addAll(list)
        // Calls `clickArea` again, which now finds the list filled and shows the picker.
        clickArea()
    }
}
