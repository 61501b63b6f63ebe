/*
 * Lets a doctor fill in or view profile and identity details, where every field is set by a picker
 * screen, a dialog or a popup rather than by typing, and submits them through UserInfoPresenter.
 * ARouter injection in initView sets type, and type picks the mode: 1 wires every row to
 * onClickListener and shows a next button, while 2 only copies cached user info from SPUtil into
 * the fields. Each picker launcher writes the shown text into a field and, where an id is needed,
 * stores it as a view tag under R.id.tag_view_content_id; saveUserInfo later reads those tags and
 * texts back into a UserInfoEditorEntity. Identity card photos go through a permission request,
 * takePhoto and an OSS upload, and saveUserInfo reads their keys from imgPath by card code. When
 * success hands over a url, a web page opens, and an OK result from it moves on to
 * AuthChangeActivity.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.draneria.base.activity.WebActivity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.base.utils.pathToFile
import com.draneria.base.utils.PermissionUtil
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.takePhoto
import com.draneria.medical.doctor.home_export.entity.OSSEntity
import com.draneria.medical.doctor.home_export.service.OSSService
import com.draneria.medical.doctor.login_export.service.LoginService
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.UserInfoContract
import com.draneria.medical.doctor.mine.databinding.ActivityUserInfoEditorBinding
import com.draneria.medical.doctor.mine.entity.DepartmentEntity
import com.draneria.medical.doctor.mine.entity.IdAndNameEntity
import com.draneria.medical.doctor.mine.entity.UserInfoEditorEntity
import com.draneria.medical.doctor.mine.presenter.UserInfoPresenter
import com.draneria.medical.doctor.mine.view.popup.ListPopupWindow
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import razerdp.basepopup.BasePopupWindow

/**
 * Implements UserInfoContract.View so the presenter can hand a url back through success.
 */
class UserInfoEditorActivity :
    BaseMVPActivity<UserInfoPresenter, ActivityUserInfoEditorBinding>(),
    UserInfoContract.View {

    /**
     * Filled by ARouter.inject in initView; as a lateinit property, reading it before injection
     * throws.
     */
    @Autowired
    lateinit var loginService: LoginService

    /**
     * Nullable and injected; each photo callback calls upload through a safe call, so a null
     * service means the picked photo is not uploaded.
     */
    @Autowired
    @JvmField
    var ossService: OSSService? = null

    /**
     * Injected page title passed to setTitleName in initView; it keeps its empty default when the
     * caller supplies none.
     */
    @Autowired
    @JvmField
    var title = ""

    // 1：新人认证流程，2：编辑资料
    @Autowired
    @JvmField
    var type = 2

    /**
     * Every launcher is registered in a field initializer, which runs during construction, before
     * the activity starts, as registerForActivityResult requires. This one copies the returned
     * name extra into editName, and only on RESULT_OK.
     */
    private val nameLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it?.data?.getStringExtra("name")?.let { name -> binding.editName.setText(name) }
        }
    }

    /**
     * The id card number is edited on the same name screen, so its result also comes back in the
     * name extra.
     */
    private val idCardLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it?.data?.getStringExtra("name")?.let { name -> binding.editCardId.setText(name) }
        }
    }

    private val nationLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Shows the dictionary name and keeps its value as the tag that saveUserInfo sends as
            // nation.
            it?.data?.getParcelableExtra<DictionaryEntity>("entity")?.let { entity ->
                binding.editNation.setText(entity.name)
                binding.editNation.setTag(R.id.tag_view_content_id, entity.value)
            }

        }
    }
    private val educationLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Same pattern as nation; the tag value becomes edu in saveUserInfo.
            it?.data?.getParcelableExtra<DictionaryEntity>("entity")?.let { entity ->
                binding.editEducation.setText(entity.name)
                binding.editEducation.setTag(R.id.tag_view_content_id, entity.value)
            }
        }
    }

    private val hospitalLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A new hospital makes the earlier department and field stale, so both are cleared and
            // the department picker opens straight away.
            it?.data?.getParcelableExtra<IdAndNameEntity>("entity")?.let { entity ->
                binding.editHospital.setText(entity.name)
                // This String tag is read by clickDepartment with a non-null cast and by
                // saveUserInfo as hospitalId.
                binding.editHospital.setTag(R.id.tag_view_content_id, entity.id)
                binding.editDepartment.setText("")
                // An empty DepartmentEntity keeps the tag type that saveUserInfo and clickField
                // expect; with the text now empty, clickField stops at its empty-text check.
                binding.editDepartment.setTag(R.id.tag_view_content_id, DepartmentEntity())
                binding.editField.setText("")
                binding.editField.setTag(R.id.tag_view_content_id, "")
                // Must come after the hospital tag is set above, because clickDepartment casts
                // that tag to String.
                clickDepartment()
            }
        }
    }

    private val departmentLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The whole DepartmentEntity is kept as the tag: clickField reads its dbDeptId and
            // saveUserInfo reads its id.
            it?.data?.getParcelableExtra<DepartmentEntity>("entity")?.let { entity ->
                deptPath = it?.data?.getStringExtra("path") ?: ""
                binding.editDepartment.setText(entity.name)
                binding.editDepartment.setTag(R.id.tag_view_content_id, entity)
            }
        }
    }

    private val positionLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Unlike nation and education, the tag here is the entity id, which saveUserInfo sends
            // as titleId.
            it?.data?.getParcelableExtra<DictionaryEntity>("entity")?.let { entity ->
                binding.editPosition.setText(entity.name)
                binding.editPosition.setTag(R.id.tag_view_content_id, entity.id)
            }
        }
    }

    private val fieldLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Specialty text comes back in the name extra; only the text is read when saving.
            it?.data?.getStringExtra("name")?.let { name -> binding.editField.setText(name) }
        }
    }

    private val briefLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Introduction text returned by EditContentActivity; saveUserInfo sends it as intro.
            it?.data?.getStringExtra("name")?.let { name -> binding.editBrief.setText(name) }
        }
    }

    /**
     * Lazy, so the popup is only built on first use, which is the type 1 setup in initType.
     */
    private val doctorTypePopup by lazy {
        ListPopupWindow(this)
    }
    /**
     * Set only by departmentLaunch and stays empty until a department is picked.
     */
    private var deptPath = ""

    private val imgCode = 1
    /**
     * Shifting 1 gives three distinct imgPath keys: front 1 shl 1 = 2, reverse 1 shl 2 = 4, hand 1
     * shl 3 = 8.
     */
    internal val cardFrontCode = imgCode shl 1
    internal val cardReverseCode = imgCode shl 2
    internal val cardHandCode = imgCode shl 3
    /**
     * Upload entities by card code; saveUserInfo reads each entry's key, and a code with no entry
     * sends null for that photo.
     */
    internal val imgPath = mutableMapOf<Int, OSSEntity>()
    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run first, because title and type are injected and read on the next
        // lines.
        ARouter.getInstance().inject(this)
        setTitleName(this.title)
        initType()
        initEdit()
    }

    override fun obtainData() {
        // Asks the presenter for the auth registration step; its url arrives through success.
        presenter.authRegister()
    }

    private val authWebLaunch = registerForActivityResult(StartActivityForResult()) {
        // Only an OK result from the web page moves on; finish drops this editor so going back
        // from AuthChangeActivity does not return here.
        if (it.resultCode == Activity.RESULT_OK) {
            startActivity(intent(UserInfoEditorActivity@ this, AuthChangeActivity::class.java))
            finish()
        }
    }

    /**
     * Contract callback: opens WebActivity for the given url, with extras put by the closure,
     * through authWebLaunch so its result is handled above.
     */
    override fun success(url: String) {
        authWebLaunch.launch(
            intent(UserInfoEditorActivity@ this, WebActivity::class.java, UserInfoEditorActivitySuccessClosure(url))
        )
    }

    /**
     * Type 1 makes the form editable and submittable; type 2 only shows cached values, with no row
     * listeners and no next button. Any other value sets up neither.
     */
    private fun initType() {
        when (type) {
            1 -> {
                initClick()
                // saveUserInfo maps the first label to 1 and the second to 2, so these labels must
                // stay identical to the ones it checks.
                doctorTypePopup.adapter.setList(listOf("西医", "中医"))
                doctorTypePopup.adapter.setOnItemClickListener { adapter, view, position ->
                    binding.tvDoctorType.setText(adapter.data[position].toString())
                    doctorTypePopup.dismiss()
                }
                doctorTypePopup.onDismissListener = object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        // Puts the arrow back to 90 degrees; opening the popup turns it to 270.
                        binding.ivDoctorType.rotation = 90f
                    }

                }
                // The toolbar back goes through onBackPressed so it behaves like system back in
                // type 1.
                ibBarBack.setOnClickListener {
                    onBackPressed()
                }
                binding.btnNext.visibility = View.VISIBLE
                binding.btnNext.setOnClickListener {
                    saveUserInfo()
                }

            }
            2 -> {
                // Each field reads SPUtil.getUserInfoEntity again; with no cached entity the safe
                // calls pass null to setText.
                binding.editName.setText(SPUtil.getUserInfoEntity()?.name)
                binding.editHospital.setText(SPUtil.getUserInfoEntity()?.hospitalName)
                binding.editDepartment.setText(SPUtil.getUserInfoEntity()?.deptName)
                binding.editPosition.setText(SPUtil.getUserInfoEntity()?.titleName)
                binding.editField.setText(SPUtil.getUserInfoEntity()?.specialty)
                binding.editBrief.setText(SPUtil.getUserInfoEntity()?.introduction)
            }
        }
    }

    private fun initClick() {
        // Every row shares one listener, which tells them apart by comparing the clicked view in
        // onClickListener.
        binding.llName.setOnClickListener(onClickListener)
        binding.llCardId.setOnClickListener(onClickListener)
        binding.llHospital.setOnClickListener(onClickListener)
        binding.llSex.setOnClickListener(onClickListener)
        binding.llNation.setOnClickListener(onClickListener)
        binding.llEducation.setOnClickListener(onClickListener)
        binding.llDepartment.setOnClickListener(onClickListener)
        binding.llPosition.setOnClickListener(onClickListener)
        binding.llField.setOnClickListener(onClickListener)
        binding.llBrief.setOnClickListener(onClickListener)
        binding.ivUserCardFront.setOnClickListener(onClickListener)
        binding.ivUserCardReverse.setOnClickListener(onClickListener)
        binding.ivHandCard.setOnClickListener(onClickListener)
        binding.llDoctorType.setOnClickListener(onClickListener)
    }

    private fun saveUserInfo() {
        // Missing tags fall back: department to an empty DepartmentEntity, hospitalId and titleId
        // to an empty string, sex, nation and education to null.
        val deptEntity: DepartmentEntity =
            binding.editDepartment.getTag(R.id.tag_view_content_id) as DepartmentEntity? ?: DepartmentEntity()
        val hospitalId: String = binding.editHospital.getTag(R.id.tag_view_content_id) as String? ?: ""
        val titleId: String = binding.editPosition.getTag(R.id.tag_view_content_id) as String? ?: ""
        val sex: String? = binding.editSex.getTag(R.id.tag_view_content_id) as? String
        val nation: String? = binding.editNation.getTag(R.id.tag_view_content_id) as? String
        val education: String? = binding.editEducation.getTag(R.id.tag_view_content_id) as? String
        val introduction: String = binding.editBrief.text.toString()
        val realName: String = binding.editName.text.toString()
        val specialty: String = binding.editField.text.toString()
        val cardId: String = binding.editCardId.text.toString()
        // Maps the shown label to the code sent as medicinerType, e.g. the second label gives 2;
        // an empty or unknown text gives null.
        val doctorType = when (binding.tvDoctorType.text.toString()) {
            "西医" -> 1
            "中医" -> 2
            else -> null
        }
        // Photo keys come from imgPath by card code, e.g. identityBank reads code 4, so a photo
        // not yet uploaded is sent as null.
        val param = UserInfoEditorEntity(
            deptHosId = deptEntity.id,
            deptHosPath = deptPath,
            hospitalId = hospitalId,
            idCard = cardId,
            identityBank = imgPath[cardReverseCode]?.key,
            identityHand = imgPath[cardHandCode]?.key,
            identityPositive = imgPath[cardFrontCode]?.key,
            intro = introduction,
            name = realName,
            specialty = specialty,
            titleId = titleId,
            edu = education,
            sex = sex,
            nation = nation,
            medicinerType = doctorType
        )
        // Submits without local checks; required fields are only enforced by the row order guards
        // in onClickListener.
        presenter.submitAuthInfo(param)
    }

    private fun initEdit() {
        // With no key listener and no movement method the fields cannot be typed into or scrolled,
        // so END ellipsizing can cut long values; text changes only through setText.
        binding.editName.keyListener = null
        binding.editName.movementMethod = null
        binding.editName.setEllipsize(TextUtils.TruncateAt.END)
        binding.editCardId.keyListener = null
        binding.editCardId.movementMethod = null
        binding.editCardId.setEllipsize(TextUtils.TruncateAt.END)
        binding.tvDoctorType.keyListener = null
        binding.tvDoctorType.movementMethod = null
        binding.tvDoctorType.setEllipsize(TextUtils.TruncateAt.END)
        binding.editHospital.keyListener = null
        binding.editHospital.movementMethod = null
        binding.editHospital.setEllipsize(TextUtils.TruncateAt.END)
        binding.editDepartment.keyListener = null
        binding.editDepartment.movementMethod = null
        binding.editDepartment.setEllipsize(TextUtils.TruncateAt.END)
        binding.editPosition.keyListener = null
        binding.editPosition.movementMethod = null
        binding.editPosition.setEllipsize(TextUtils.TruncateAt.END)
        binding.editField.keyListener = null
        binding.editField.movementMethod = null
        binding.editField.setEllipsize(TextUtils.TruncateAt.END)
        binding.editBrief.keyListener = null
        binding.editBrief.movementMethod = null
        binding.editBrief.setEllipsize(TextUtils.TruncateAt.END)
    }

    private fun clickName() {
        // Passes the current name so the edit screen starts from it.
        nameLaunch.launch(intent(UserInfoEditorActivity@ this, UserInfoNameActivity::class.java) {
            putExtra("name", binding.editName.text.toString())
        })
    }

    private fun clickIdCard() {
        idCardLaunch.launch(intent(UserInfoEditorActivity@ this, UserInfoNameActivity::class.java) {
            // Reuses the name screen with a different hint text for the id card number.
            putExtra("name", binding.editCardId.text.toString())
            putExtra("hintText", getString(R.string.mine_hint_id_card))
        })
    }

    private fun clickSex() {
        MaterialDialog(this).show {
            // initialSelection 0 always preselects the first item, whatever is currently shown.
            listItemsSingleChoice(items = mutableListOf("男", "女"), initialSelection = 0) { _, _, text ->
                binding.editSex.setTag(R.id.tag_view_content_id, if (text == "男") "1" else "0")
                binding.editSex.setText(text)
            }
        }
    }

    private fun clickNation() {
        nationLaunch.launch(intent(UserInfoEditorActivity@ this, SelectNationActivity::class.java))
    }

    private fun clickEducation() {
        educationLaunch.launch(intent(UserInfoEditorActivity@ this, SelectEducationActivity::class.java))
    }

    private fun clickHospital() {
        hospitalLaunch.launch(intent(UserInfoEditorActivity@ this, SelectAreaActivity::class.java))
    }

    private fun clickDepartment() {
        // Precondition: the hospital tag must already be a String; the row guard checks hospital
        // text, and hospitalLaunch sets the tag before that text.
        departmentLaunch.launch(intent(UserInfoEditorActivity@ this, SelectDepartmentActivity::class.java) {
            putExtra("hospitalId", binding.editHospital.getTag(R.id.tag_view_content_id) as String)
        })
    }

    private fun clickPosition() {
        positionLaunch.launch(intent(UserInfoEditorActivity@ this, SelectPositionActivity::class.java))
    }

    private fun clickField() {
        val deptStr = binding.editDepartment.text
        // A field of practice needs a department, so an empty department shows a hint and stops.
        if (deptStr.isNullOrEmpty()) {
            show(getString(R.string.mine_hint_department))
            return
        }
        val deptEntity = binding.editDepartment.getTag(R.id.tag_view_content_id)
        // The type check guards the cast; without a DepartmentEntity tag the click does nothing.
        if (deptEntity is DepartmentEntity) {
            fieldLaunch.launch(
                intent(
                    UserInfoEditorActivity@ this,
                    SelectFieldActivity::class.java
                ) {
                    // Spaces are stripped from the resource string before it is used as the page
                    // title.
                    putExtra("title", getString(R.string.mine_must_field).replace(" ", ""))
                    putExtra("deptId", deptEntity.dbDeptId)
                    // Passes the current specialty so the picker can start from it.
                    putExtra("historyContent", binding.editField.text.toString())
                })
        }
    }

    private fun clickBrief() {
        briefLaunch.launch(intent(UserInfoEditorActivity@ this, EditContentActivity::class.java) {
            // Same title handling as clickField; historyContent carries the current introduction.
            putExtra("title", getString(R.string.mine_must_brief).replace(" ", ""))
            putExtra("historyContent", binding.editBrief.text.toString())
        })
    }

    /**
     * Compares the clicked view with each bound view; the guards below make some rows depend on
     * earlier ones.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.llName -> {
                clickName()
            }
            binding.llCardId -> {
                // The id card row needs a name first; otherwise a hint is shown and nothing opens.
                if (binding.editName.text.isNullOrEmpty()) {
                    show(getString(R.string.mine_hint_name))
                    return@OnClickListener
                }
                clickIdCard()
            }
            binding.llDoctorType -> {
                // Matches the popup width to the doctor type text before showing it under that
                // view.
                doctorTypePopup.width = binding.tvDoctorType.width
                binding.ivDoctorType.rotation = 270f
                doctorTypePopup.showPopupWindow(binding.tvDoctorType)
            }
            binding.llSex -> {
                clickSex()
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
                // Department depends on the chosen hospital, so the hospital must be filled in
                // first.
                if (binding.editHospital.text.isNullOrEmpty()) {
                    show(getString(R.string.mine_hint_hospital))
                    return@OnClickListener
                }
                clickDepartment()
            }
            binding.llPosition -> {
                // Position also needs a hospital to be filled in first.
                if (binding.editHospital.text.isNullOrEmpty()) {
                    show(getString(R.string.mine_hint_department))
                    return@OnClickListener
                }
                clickPosition()
            }
            binding.llField -> {
                clickField()
            }
            binding.llBrief -> {
                clickBrief()
            }
            binding.ivUserCardFront -> {
                // Records which card is wanted before asking for permissions; the granted callback
                // receives this activity and can read it.
                takePhotoType = 0
                permissionLauncher.requestPermission()
            }
            binding.ivUserCardReverse -> {
                takePhotoType = 1
                permissionLauncher.requestPermission()
            }
            binding.ivHandCard -> {
                takePhotoType = 2
                permissionLauncher.requestPermission()
            }
        }
    }

    // 0：身份证正面，1：身份证反面，2：手持身份证
    internal var takePhotoType = 0


    /**
     * Lazy, built on the first photo row tap; asks for storage and camera together with request
     * code 100, which onRequestPermissionsResult forwards back to it.
     */
    private val permissionLauncher by lazy {
        PermissionUtil(
            activity = this,
            permission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            onPermissionGranted = UserInfoEditorActivityPermissionLauncherClosure2x1(this),
            desc = "需要授予示例健康App医生端文件读写权限与相机权限，以正常使用拍摄身份证件正反面或手持身份证功能。",
            descFailed = "文件读写权限或相机权限获取失败，需重新获取，以正常使用拍摄身份证件正反面或手持身份证功能。",
            descSetting = "文件读写权限或相机权限被拒绝，请到设置页面开启，以正常使用拍摄身份证件正反面或手持身份证功能。",
            requestCode = 100,
        )
    }

    /**
     * Picks one photo through takePhoto and uploads it for the front of the card; clickReverseCard
     * and clickHandCard differ only in the closure they pass.
     */
    internal fun clickFrontCard() {
        takePhoto(
            activity = this,
            1,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty result, for example nothing selected, uploads nothing.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // Uploads the first picked item's file under "auth"; the closure receives this
                    // activity so it can handle the upload result.
                    ossService?.upload(
                        result.get(0).pathToFile(), "auth", 1,
                        UserInfoEditorActivityClickFrontCardOnResultClosure1x1(this@UserInfoEditorActivity)
                    )
                }

                // Cancelling leaves the existing card photo and imgPath untouched.
                override fun onCancel() {
                }

            },
            data = null,
            maxSelectNum = 1
        )
    }

    internal fun clickReverseCard() {
        takePhoto(
            activity = this,
            1,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Same empty-result guard as the front card.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // Same upload as the front card, but with the reverse-side closure.
                    ossService?.upload(
                        result.get(0).pathToFile(), "auth", 1,
                        UserInfoEditorActivityClickReverseCardOnResultClosure1x1(this@UserInfoEditorActivity)
                    )
                }

                override fun onCancel() {
                }

            },
            data = null,
            maxSelectNum = 1
        )
    }

    internal fun clickHandCard() {
        takePhoto(
            activity = this,
            1,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Same empty-result guard as the front card.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // Same upload as the front card, but with the hand-held closure.
                    ossService?.upload(
                        result.get(0).pathToFile(), "auth", 1,
                        UserInfoEditorActivityClickHandCardOnResultClosure1x1(this@UserInfoEditorActivity)
                    )
                }

                override fun onCancel() {

                }

            },
            data = null,
            maxSelectNum = 1
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so PermissionUtil can match request code 100 and react to the
        // grants.
        permissionLauncher.onRequestPermissionResult(
            requestCode, grantResults
        )
    }

    override fun onBackPressed() {
        // 新人认证流程返回时回到首页并清空任务栈
        if (type == 1) {
            // Navigates by ARouter path; the clear-task flag also removes this activity, so super
            // is not called.
            ARouter.getInstance().build("/app/mainActivity").withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).navigation(this)
        } else {
            super.onBackPressed()
        }
    }
}
