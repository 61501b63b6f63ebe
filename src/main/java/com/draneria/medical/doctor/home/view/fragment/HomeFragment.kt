/*
 * Drives the doctor home screen: it shows the doctor's profile card, a grid of feature shortcuts
 * and three short lists (strategies, survey messages, follow-up orders), and routes taps to the
 * matching screens. Each onResume asks the presenter for a version check and refreshes the cached
 * user info. Only when that refresh succeeds does it request the three lists, rebuild the shortcut
 * grid for the user's role and fill in the profile. The presenter answers through the IHomeView
 * callbacks, which push lists into the adapters, open a web page or show the update dialog.
 * initView sets up the injection, the click handlers and the adapters that those callbacks rely
 * on.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuicore.TUILogin
import com.draneria.base.activity.WebActivity
import com.draneria.base.entity.LoginEvent
import com.draneria.base.task.Callback
import com.draneria.base.task.userInfoTask
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.intent
import com.draneria.base.utils.setSpanSize
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.HomeContract
import com.draneria.medical.doctor.home.databinding.ActivityHomeBinding
import com.draneria.medical.doctor.home.entity.CheckVersionEntity
import com.draneria.medical.doctor.home.entity.DoctorMsgEntity
import com.draneria.medical.doctor.home.entity.FddAuthEntity
import com.draneria.medical.doctor.home.entity.IntroEntity
import com.draneria.medical.doctor.home.entity.MenuEntity
import com.draneria.medical.doctor.home.patient.view.activity.chat.ChatActivity
import com.draneria.medical.doctor.home.presenter.HomePresenter
import com.draneria.medical.doctor.home.view.activity.AddVisitActivity
import com.draneria.medical.doctor.home.view.activity.ArticleListActivity
import com.draneria.medical.doctor.home.view.activity.AuditPageActivity
import com.draneria.medical.doctor.home.view.activity.BusinessCardActivity
import com.draneria.medical.doctor.home.view.activity.CommonDrugsActivity
import com.draneria.medical.doctor.home.view.activity.ConsultationActivity
import com.draneria.medical.doctor.home.view.activity.MeetingSignInActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistActivity
import com.draneria.medical.doctor.home.view.activity.StrategyActivity
import com.draneria.medical.doctor.home.view.activity.SurveyActivity
import com.draneria.medical.doctor.home.view.activity.TemplateListActivity
import com.draneria.medical.doctor.home.view.activity.VisitActivity
import com.draneria.medical.doctor.home.view.activity.VisitOrderActivity
import com.draneria.medical.doctor.home.view.activity.VisitPatientListActivity
import com.draneria.medical.doctor.home.view.adapter.HomeStrategyAdapter
import com.draneria.medical.doctor.home.view.adapter.HomeSurveyAdapter
import com.draneria.medical.doctor.home.view.adapter.HomeVisitAdapter
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.medical.doctor.home_export.service.IMService
import com.draneria.medical.doctor.login_export.service.LoginService
import com.draneria.mvp.BaseMVPFragment
import com.draneria.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus

/**
 * 首页
 */
class HomeFragment : BaseMVPFragment<HomePresenter, ActivityHomeBinding>(),
    HomeContract.IHomeView {

    /*调研*/
    private val surveyAdapter: HomeSurveyAdapter by lazy {
        HomeSurveyAdapter()
    }

    /*策略*/
    private val strategyAdapter: HomeStrategyAdapter by lazy {
        HomeStrategyAdapter()
    }

    /*回访*/
    private val visitAdapter: HomeVisitAdapter by lazy {
        HomeVisitAdapter()
    }

    /*检查更新对话框*/
    private val updateDialog: MaterialDialog by lazy {
        // noAutoDismiss keeps the dialog open after a button press, so each button lambda in
        // checkVersion has to call dismiss itself.
        MaterialDialog(requireActivity()).noAutoDismiss()
    }

    /*检查更新进度条对话框*/
    private val updatingDialog: MaterialDialog by lazy {
        // Shown when the user accepts the update; checkVersion checks both dialogs, so a new
        // prompt never opens while this one is up.
        MaterialDialog(requireActivity())
    }

    /*登录组件服务*/
    lateinit var loginService: LoginService

    /*IM组件服务*/
    @Autowired
    @JvmField
    var imService: IMService? = null

    /*审核的item*/
    private val auditListEntity: MenuEntity by lazy(LazyThreadSafetyMode.NONE) {
        // Created once and reused, so the contains and remove calls in onResume always find the
        // very instance that was inserted, whatever MenuEntity's equality is.
        MenuEntity(R.drawable.home_icon_audit, getString(R.string.home_menu_audit_title))
    }


    /*列表*/
    private val menuList: MutableList<MenuEntity> by lazy(LazyThreadSafetyMode.NONE) {
        // The order here is the grid order; onResume inserts the audit entry at index 6, after the
        // first six entries and before the sign-in entry. Clicks are matched by these title
        // strings in initClick, so a new entry needs a branch there too.
        mutableListOf(
                MenuEntity(R.drawable.home_icon_diagnosis, getString(R.string.home_menu_diagnosis_title)),
                MenuEntity(R.drawable.home_icon_template, getString(R.string.home_menu_template_title)),
                MenuEntity(R.drawable.home_icon_drugs, getString(R.string.home_menu_drugs_title)),
                MenuEntity(R.drawable.home_icon_article, getString(R.string.home_menu_article_title)),
                MenuEntity(R.drawable.home_ic_menu_visit, getString(R.string.home_menu_visit_title)),
                MenuEntity(R.drawable.home_ic_menu_inter, getString(R.string.home_menu_inter_title)),
                MenuEntity(R.drawable.home_icon_sign_in, getString(R.string.home_menu_sign_in_title)),
                MenuEntity(R.drawable.home_icon_survey, getString(R.string.home_menu_survey_title)),
                MenuEntity(R.drawable.home_icon_specialist, getString(R.string.home_menu_specialist_title)),
                MenuEntity(R.drawable.home_icon_card, getString(R.string.home_menu_card_title))
        )
    }

    /*法大大认证客户编号*/
    private var customerIdStr = ""

    /*法大大认证交易编号*/
    private var fddTransactionNoStr = ""

    /*法大大认证地址*/
    private var fddTransactionUrlStr = ""

    /*初始化*/
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Fills the @Autowired imService; without it imService stays null, and the IM login in
        // onResume is skipped because of the safe call.
        ARouter.getInstance().inject(this)
        // initClick also loads menuList into the grid, so the lazy list is built here on first
        // use.
        initClick()

        initTest()
    }

    /**
     * 测试数据请求==临时全放这里
     */
    private fun initTest() {

        /*调研意见*/
        surveyAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as DoctorMsgEntity
            // The adapter is filled by doctorMsgList, so its items are DoctorMsgEntity; the cast
            // throws if another type is ever set. Order id, IM id, status, consult type and end
            // time travel as extras under these keys.
            startActivity(activity.intent(ChatActivity::class.java) {
                putExtra("orderId", data.id)
                putExtra("imId", data.userId)
                putExtra("status", data.status)
                putExtra("consultType", data.consultType)
                putExtra("endTime", data.endTime)
            })
        }

        /*业务策略*/
        strategyAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as IntroEntity
            // A null id is sent as an empty artId rather than the text "null", because of the
            // elvis inside the template.
            startActivity(activity.intent(WebActivity::class.java) {
                putExtras(
                        WebActivity.params(
                                32,
                                mutableMapOf("artId" to "${data.id ?: ""}"),
                                data.name,
                                data.imgUrl
                        )
                )
            })
        }

        /*回访列表*/
        visitAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as DocOrderListVo
            // The extras come from AddVisitActivity.params, fed with the tapped order's status and
            // id.
            startActivity(Intent(requireContext(), AddVisitActivity::class.java).apply {
                putExtras(AddVisitActivity.params(2, data.orderStatus, data.id))
            })
        }


        // Adapters are attached once here; later presenter callbacks only replace their data with
        // setList.
        binding.rvSurvey.adapter = surveyAdapter
        binding.rvStrategy.adapter = strategyAdapter
        binding.rvVisit.adapter = visitAdapter
    }

    override fun obtainData() {

    }

    /**
     * Three independent requests; each result comes back through listIntro, doctorMsgList or
     * visitList. This is called only from the user-info success callback in onResume, so the lists
     * reload on every resume whose refresh succeeds.
     */
    private fun loadData() {
        /*获取策略*/
        presenter.getIntro()
        /*调研意见*/
        presenter.doctorMsgList(3)
        /*回访列表*/
        presenter.getVisitOrder(1, this)
    }

    /**
     * Replaces the whole strategy list; an empty list clears the section.
     */
    override fun listIntro(list: List<IntroEntity>) {
        /*刷新策略*/
        strategyAdapter.setList(list)
    }

    override fun doctorMsgList(list: List<DoctorMsgEntity>) {
        /*刷新调研意见*/
        surveyAdapter.setList(list)
    }

    override fun visitList(list: List<DocOrderListVo>) {
        /*刷新回访列表*/
        visitAdapter.setList(list)
    }

    override fun homeListSuccess(data: String) {
    }

    /**
     * An empty url opens nothing; any other value is loaded in WebActivity under the "url" extra.
     */
    override fun isAuth(url: String) {
        if (url.isNotEmpty()) {
            startActivity(activity.intent(WebActivity::class.java) {
                putExtra("url", url)
            })
        }
    }

    /**
     * Runs after every onResume because the check is requested there, so the guard below stops a
     * second prompt from stacking on one already open or on the progress dialog.
     */
    override fun checkVersion(entity: CheckVersionEntity) {
        /*不存在任何更新对话框则创建显示*/
        if (!updateDialog.isShowing && !updatingDialog.isShowing) {
            // cancelable(false) together with noAutoDismiss means the dialog closes only through
            // its two buttons.
            updateDialog.show {
                cancelable(false)
                title(text = "发现新版本，是否立即更新？")
                message(text = "版本发布时间：${entity.versionDate}\n" + "版本更新内容：${entity.changeLog}")
                // Accepting swaps the prompt for the lazily built progress dialog; declining just
                // closes it, and the next resume asks again.
                positiveButton(text = "立即更新") {
                    dismiss()
                    updatingDialog.show()
                }
                negativeButton(text = "退出") {
                    dismiss()
                }
            }
        }
    }

    /*判断是否认证成功*/
    override fun isAuthSuccess() {
        SPUtil.Login.isFddAuth()
    }

    /*获取法大大认证数据*/
    override fun fddAuthDataSuccess(entity: FddAuthEntity) {
        // Kept in fields so the latest values remain after this callback; the same three values
        // then go straight back to the presenter to refresh the certification state.
        customerIdStr = entity.customerId
        fddTransactionNoStr = entity.fddTransactionNo
        fddTransactionUrlStr = entity.fddTransactionUrl

        /*刷新认证*/
        presenter.isFddAuth(customerIdStr, fddTransactionNoStr, fddTransactionUrlStr, this)
    }

    override fun fddAuthFail(url: String) {

    }

    override fun fddAuthSuccess() {

    }

    private fun initClick() {

        /*菜单点击*/
        binding.includeMenu.trLayout.addOnTransformersItemClickListener {
            // Each tap looks up the entry at the tapped position and dispatches on its title text.
            // A title with no matching branch does nothing, and titles must stay distinct, since
            // the first equal branch wins.
            when ((binding.includeMenu.trLayout.dataList[it] as MenuEntity).content) {
                getString(R.string.home_menu_diagnosis_title) -> {
                    startActivity(Intent(activity, ConsultationActivity::class.java))
                }

                getString(R.string.home_menu_template_title) -> {
                    startActivity(Intent(activity, TemplateListActivity::class.java))
                }

                // Reachable only while onResume has inserted the audit entry into the grid.
                getString(R.string.home_menu_audit_title) -> {
                    startActivity(Intent(activity, AuditPageActivity::class.java))
                }

                getString(R.string.home_menu_drugs_title) -> {
                    startActivity(Intent(activity, CommonDrugsActivity::class.java))
                }

                getString(R.string.home_menu_article_title) -> {
                    startActivity(Intent(activity, ArticleListActivity::class.java))
                }

                /*回访*/
                getString(R.string.home_menu_visit_title) -> {
                    startActivity(Intent(activity, VisitActivity::class.java))
                }

                /*随访患者列表*/
                getString(R.string.home_menu_inter_title) -> {
                    startActivity(Intent(activity, VisitPatientListActivity::class.java))
                }

                /*电子名片*/
                getString(R.string.home_menu_card_title) -> {
                    startActivity(Intent(activity, BusinessCardActivity::class.java))
                }

                /*调研*/
                getString(R.string.home_menu_survey_title) -> {
                    startActivity(Intent(activity, SurveyActivity::class.java))
                }

                /*会议签到*/
                getString(R.string.home_menu_sign_in_title) -> {
                    startActivity(Intent(activity, MeetingSignInActivity::class.java))
                }

                getString(R.string.home_menu_specialist_title) -> {
                    startActivity(Intent(activity, SpecialistActivity::class.java))
                }
            }
        }
        // Loaded after the listener is registered; onResume later refreshes this same list
        // instance with notifyDataChanged.
        binding.includeMenu.trLayout.load(menuList, MenuHolderCreator())

        /*策略点击更多*/
        binding.tvStrategyMore.setOnClickListener {
            startActivity(activity.intent(StrategyActivity::class.java))
        }

        /*调研点击更多*/
        binding.tvSurveyMore.setOnClickListener {
            // The survey "more" link opens the same screen as the diagnosis menu entry.
            startActivity(Intent(activity, ConsultationActivity::class.java))
        }

        /*回访更多*/
        binding.tvVisitMore.setOnClickListener {
            startActivity(Intent(activity, VisitOrderActivity::class.java))
        }

        /*点击认证*/
        binding.tvAuth.setOnClickListener {
            // Reads the cached user info, so the route follows the status from the last refresh.
            // Only status 0 leads to the change route; 1, 2, 9, any other value and a missing user
            // entity all go to the auth route.
            val entity = SPUtil.getUserInfoEntity()
            when (entity?.qualificationsStatus) {
                /*未认证*/
                0 -> {
                    ARouter.getInstance().build("/mine/authChangeActivity").navigation()
                }

                /*认证中*/
                1 -> {
                    ARouter.getInstance().build("/mine/authActivity").navigation()
                }

                /*已认证*/
                2 -> {
                    ARouter.getInstance().build("/mine/authActivity").navigation()
                }

                /*其他状态*/
                else -> {
                    ARouter.getInstance().build("/mine/authActivity").navigation()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Requested before the user-info refresh and independent of its result.
        presenter.checkVersion()


        /*获取用户信息*/
        userInfoTask(object : Callback {
            override fun success() {
                // The lists load only after user info has been refreshed successfully.
                loadData()
                SPUtil.getUserInfoEntity()?.let {
                    when {
                        // A user counts for the audit entry if either identity field is 1; the
                        // entry is then inserted once at index 6, so 10 entries become 11 with
                        // audit seventh. For everyone else an existing entry is removed, so a role
                        // change shows on the next resume.
                        it.identityType == 1 || it.identityDoctorType == 1 -> {
                            if (!menuList.contains(auditListEntity)) {
                                menuList.add(6, auditListEntity)
                                binding.includeMenu.trLayout.notifyDataChanged(menuList)
                            }
                        }

                        menuList.contains(auditListEntity) -> {
                            menuList.remove(auditListEntity)
                            binding.includeMenu.trLayout.notifyDataChanged(menuList)
                        }
                    }

                    /*未登录情况下不支持请求*/
                    if (SPUtil.Login.isLogin()) {
                        // The answer comes back through isAuth(url), which opens the page only for
                        // a non-empty url.
                        presenter.isAuth()
                    }

                    /*加载医生头像*/
                    GlideUtil.loadImageCircle(binding.ivUser, it.avatar
                            ?: "", ScreenUtils.dp2px(30f))

                    binding.tvUserName.text = it.name
                    binding.tvUserJobName.text = it.titleName
                    binding.tvUserHospital.text = it.hospitalName
                    // Status 9 shows the failure label, and any unknown value falls back to the
                    // unverified label.
                    binding.tvAuth.text = when (it.qualificationsStatus) {
                        0 -> "未认证"
                        1 -> "认证中"
                        2 -> "已认证"
                        9 -> "认证失败"
                        else -> "未认证"
                    }

                    /*回复时间*/
                    val replyTime = String.format(getString(R.string.home_re_time_value), "${it.answerTime}")
                    // The range given to setSpanSize is always the last character: for a
                    // 4-character string, start 3 and end 4. The reply time uses factor 0.5 and
                    // the rating 0.6.
                    val tvEvaluate = String.format(getString(R.string.home_evaluate_value), it.goodRate)
                    /* 设置需要按比例变化的数字大小*/
                    binding.tvReTimeValue.setSpanSize(replyTime, (replyTime.length - 1), replyTime.length, 0.5f)
                    /*接诊数*/
                    binding.tvReceiveNumberValue.text = "${it.serviceCount}"
                    /*好评率*/
                    binding.tvEvaluateValue.setSpanSize(tvEvaluate, (tvEvaluate.length - 1), tvEvaluate.length, 0.6f)


                    // IM login runs only when the chat SDK reports no logged-in user, so returning
                    // to the screen does not log in again. A missing IM id is passed as an empty
                    // string, and the LoginEvent is posted before the login call whatever its
                    // outcome.
                    if (!TUILogin.isUserLogined()) {
                        EventBus.getDefault().post(LoginEvent(4))
                        imService?.initSDKLogin(SPUtil.getImId()
                                ?: "", object : IMService.IMLoginCallback {
                            override fun onSuccess() {
                            }

                            override fun onError(code: Int, desc: String?) {
                            }
                        }, object : IMService.IMKickedOfflineListener {
                            // Being kicked offline finishes the hosting activity; the safe call
                            // does nothing if the fragment is already detached.
                            override fun onKickedOffline() {
                                this@HomeFragment.activity?.finish()
                            }
                        })
                    }
                }
            }
        })
    }


}
