/*
 * Gives ARouter a hand-written route table in place of annotation-generated classes. register is
 * called from DoctorApplication.onCreate before super.onCreate, and it passes class names to
 * LogisticsCenter's register method by reflection. ARouter then uses Root to map group names to
 * Group, Group to fill its route atlas, and Providers to map service interfaces to their
 * implementations. Group and Providers build their RouteMeta entries from routes through metas and
 * meta, which skip a path whose lookup throws, such as one whose class cannot be loaded.
 */
package com.draneria.medical.doctor

import android.app.Activity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * ARouter 路由表。ARouter 靠扫描 dex 里注解生成的表类找路由，这里没有 dex：
 * 像它的注册插件那样，在 ARouter.init 之前把表类交给 LogisticsCenter.register
 */
object RouteTable {

    /**
     * Package prefix joined to the relative class names in routes, e.g. "$PKG.MainActivity".
     */
    private const val PKG = "com.draneria.medical.doctor"

    /** 路径 → 类名 */
    val routes = linkedMapOf(
        "/app/mainActivity" to "$PKG.MainActivity",
        "/app/jsonService" to "$PKG.JsonServiceImpl",
        "/login/loginActivity" to "$PKG.login.view.activity.LoginActivity",
        "/login/loginService" to "$PKG.login.service_impl.LoginServiceImpl",
        "/login/editPasswordActivity" to "$PKG.login.view.activity.EditPasswordActivity",
        "/login/bindPhoneActivity" to "$PKG.login.view.activity.BindPhoneActivity",
        "/home/homeFragment" to "$PKG.home.view.fragment.HomeFragment",
        "/home/areaService" to "$PKG.home.service_impl.AreaServiceImpl",
        "/home/ossService" to "$PKG.home.service_impl.OSSServiceImpl",
        "/home/imService" to "$PKG.home.service_impl.IMServiceImpl",
        "/home/homePatientInfoActivity" to "$PKG.home.patient.view.activity.HomePatientInfoActivity",
        "/home/homePatientRecipeActivity" to "$PKG.home.patient.view.activity.HomePatientRecipeActivity",
        "/home/homePatientCaseActivity" to "$PKG.home.patient.view.activity.HomePatientCaseActivity",
        "/home/addCommonDrugsActivity" to "$PKG.home.view.activity.AddCommonDrugsActivity",
        "/home/addDrugListActivity" to "$PKG.home.view.activity.AddDrugListActivity",
        "/home/addVisitActivity" to "$PKG.home.view.activity.AddVisitActivity",
        "/home/articleDraftActivity" to "$PKG.home.view.activity.ArticleDraftActivity",
        "/home/articleListActivity" to "$PKG.home.view.activity.ArticleListActivity",
        "/home/articleMineActivity" to "$PKG.home.view.activity.ArticleMineActivity",
        "/home/articlePublishActivity" to "$PKG.home.view.activity.ArticlePublishActivity",
        "/home/businessCardActivity" to "$PKG.home.view.activity.BusinessCardActivity",
        "/home/caseCardInfoActivity" to "$PKG.home.view.activity.CaseCardInfoActivity",
        "/home/chatActivity" to "$PKG.home.patient.view.activity.chat.ChatActivity",
        "/home/commonDrugsActivity" to "$PKG.home.view.activity.CommonDrugsActivity",
        "/home/consultationActivity" to "$PKG.home.view.activity.ConsultationActivity",
        "/home/doseActivity" to "$PKG.home.view.activity.DoseActivity",
        "/home/expertConsultationPdfActivity" to "$PKG.home.view.activity.ExpertConsultationPdfActivity",
        "/home/inviteActivity" to "$PKG.home.view.activity.InviteActivity",
        "/home/meetingCalendarSignActivity" to "$PKG.home.view.activity.MeetingCalendarSignActivity",
        "/home/meetingDetailActivity" to "$PKG.home.view.activity.MeetingDetailActivity",
        "/home/meetingSignInActivity" to "$PKG.home.view.activity.MeetingSignInActivity",
        "/home/recordPageActivity" to "$PKG.home.view.activity.RecordPageActivity",
        "/home/recipeCardInfoActivity" to "$PKG.home.view.activity.RecipeCardInfoActivity",
        "/home/solicitationListActivity" to "$PKG.home.view.activity.SolicitationListActivity",
        "/home/specialistChatActivity" to "$PKG.home.view.activity.SpecialistChatActivity",
        "/home/strategyActivity" to "$PKG.home.view.activity.StrategyActivity",
        "/home/surveyActivity" to "$PKG.home.view.activity.SurveyActivity",
        "/home/templateAddActivity" to "$PKG.home.view.activity.TemplateAddActivity",
        "/home/templateListActivity" to "$PKG.home.view.activity.TemplateListActivity",
        "/home/visitChatActivity" to "$PKG.home.view.activity.VisitChatActivity",
        "/home/visitDiagnoseDetailActivity" to "$PKG.home.view.activity.VisitDiagnoseDetailActivity",
        "/home/VisitOrderActivity" to "$PKG.home.view.activity.VisitOrderActivity",
        "/mine/signatureService" to "$PKG.mine.service_impl.SignatureImpl",
        "/mine/aboutActivity" to "$PKG.mine.view.activity.AboutActivity",
        "/mine/authActivity" to "$PKG.mine.view.activity.AuthActivity",
        "/mine/authChangeActivity" to "$PKG.mine.view.activity.AuthChangeActivity",
        "/mine/authDownloadActivity" to "$PKG.mine.view.activity.AuthDownloadActivity",
        "/mine/authDownloadTwoActivity" to "$PKG.mine.view.activity.AuthDownloadTwoActivity",
        "/mine/bankCardActivity" to "$PKG.mine.view.activity.BankCardActivity",
        "/mine/commentsActivity" to "$PKG.mine.view.activity.CommentsActivity",
        "/mine/diagnosisPriceActivity" to "$PKG.mine.view.activity.DiagnosisPriceActivity",
        "/mine/diagnosisServiceActivity" to "$PKG.mine.view.activity.DiagnosisServiceActivity",
        "/mine/editQuickActivityActivity" to "$PKG.mine.view.activity.EditQuickActivityActivity",
        "/mine/incomeActivity" to "$PKG.mine.view.activity.IncomeActivity",
        "/mine/incomeDetailActivity" to "$PKG.mine.view.activity.IncomeDetailActivity",
        "/mine/incomeOrderActivity" to "$PKG.mine.view.activity.IncomeOrderActivity",
        "/mine/quickActivity" to "$PKG.mine.view.activity.QuickActivity",
        "/mine/selectAreaActivity" to "$PKG.mine.view.activity.SelectAreaActivity",
        "/mine/selectDepartmentActivity" to "$PKG.mine.view.activity.SelectDepartmentActivity",
        "/mine/selectFieldActivity" to "$PKG.mine.view.activity.SelectFieldActivity",
        "/mine/selectHospitalActivity" to "$PKG.mine.view.activity.SelectHospitalActivity",
        "/mine/selectPositionActivity" to "$PKG.mine.view.activity.SelectPositionActivity",
        "/mine/settingActivity" to "$PKG.mine.view.activity.SettingActivity",
        "/mine/signatureActivity" to "$PKG.mine.view.activity.SignatureActivity",
        "/mine/userInfoActivity" to "$PKG.mine.view.activity.UserInfoActivity",
        "/mine/userInfoEditorActivity" to "$PKG.mine.view.activity.UserInfoEditorActivity",
        "/mine/userInfoNameActivity" to "$PKG.mine.view.activity.UserInfoNameActivity",
        "/patient/groupChangeActivity" to "$PKG.patient.view.activity.GroupChangeActivity",
        "/patient/groupHistoryActivity" to "$PKG.patient.view.activity.GroupHistoryActivity",
        "/patient/groupManageActivity" to "$PKG.patient.view.activity.GroupManageActivity",
        "/patient/groupPersonActivity" to "$PKG.patient.view.activity.GroupPersonActivity",
        "/patient/groupSelectActivity" to "$PKG.patient.view.activity.GroupSelectActivity",
        "/patient/groupSendActivity" to "$PKG.patient.view.activity.GroupSendActivity",
        "/patient/nodeChangeActivity" to "$PKG.patient.view.activity.NodeChangeActivity",
        "/patient/patientDetailActivity" to "$PKG.patient.view.activity.PatientDetailActivity",
        "/patient/patientSelectActivity" to "$PKG.patient.view.activity.PatientSelectActivity",
    )

    /** 构建里没有的类（还在待补清单上的）不登记 */
    private fun metas(): Map<String, RouteMeta> =
        routes.keys.mapNotNull { path -> runCatching { path to meta(path) }.getOrNull() }.toMap()

    /**
     * Loads the class named for path and classifies it: an Activity subclass becomes ACTIVITY, an
     * androidx Fragment subclass becomes FRAGMENT, and anything else becomes PROVIDER. Example:
     * "/app/jsonService" loads JsonServiceImpl, which is neither, so it is a PROVIDER.
     * Class.forName throws for a class absent from the build, and metas catches that and drops the
     * path.
     */
    private fun meta(path: String): RouteMeta {
        val cls = Class.forName(routes.getValue(path))
        val type = when {
            Activity::class.java.isAssignableFrom(cls) -> RouteType.ACTIVITY
            Fragment::class.java.isAssignableFrom(cls) -> RouteType.FRAGMENT
            else -> RouteType.PROVIDER
        }
        // The group is the first path segment: "/home/chatActivity".split("/") gives ["", "home",
        // "chatActivity"], so index 1 is "home". No parameter types are passed.
        return RouteMeta.build(type, cls, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
    }

    /** 每个组都指向这张表 */
    class Root : IRouteRoot {
        override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
            // Each path contributes its group and points it at the same Group class, so repeated
            // groups just overwrite the entry with the same value. The table yields five groups:
            // app, login, home, mine and patient.
            RouteTable.routes.keys.forEach { routes[it.split("/")[1]] = Group::class.java }
        }
    }

    class Group : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // Puts the whole table into the atlas, not just the requested group, so the first
            // group ARouter loads also fills in the routes of the others. metas rebuilds the
            // entries by reflection on each call.
            atlas.putAll(metas())
        }
    }

    /** 服务按接口名找实现 */
    class Providers : IProviderGroup {
        override fun loadInto(providers: MutableMap<String, RouteMeta>) {
            // getInterfaces returns only the interfaces the class declares itself, not those
            // inherited from a superclass. Each one that extends IProvider becomes a key under its
            // full name. Example: JsonServiceImpl implements SerializationService, an IProvider,
            // so its meta is stored under
            // "com.alibaba.android.arouter.facade.service.SerializationService".
            metas().values.filter { it.type == RouteType.PROVIDER }.forEach { meta ->
                meta.destination.interfaces.filter { IProvider::class.java.isAssignableFrom(it) }
                    .forEach { providers[it.name] = meta }
            }
        }
    }

    fun register() {
        // getDeclaredMethod plus isAccessible reaches LogisticsCenter.register regardless of its
        // visibility; invoke with a null receiver calls it as a static method.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // ARouter's own api-module root and provider group are registered first, then this table's
        // Root and Providers; Group is reached through Root rather than registered directly.
        listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            Root::class.java.name,
            Providers::class.java.name,
        ).forEach { register.invoke(null, it) }
    }
}
