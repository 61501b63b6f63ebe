package com.draneria.medical.doctor.home_export.path

/**
 * ARouter的path路由路径
 * 必须单独一个Export组件，同时必须其他组件都能访问到
 */
object RoutePath {

    /**
     * 服务
     */
    object Service {
        /**
         * 地址服务
         */
        const val areaService = "/home/areaService"

        /**
         * OSS服务
         */
        const val ossService = "/home/ossService"

        /**
         * IM服务
         */
        const val imService = "/home/imService"
    }

    /**
     * Fragment
     */
    object Fragment {
        /**
         * 首页
         */
        const val homePath = "/home/homeFragment"
    }

    /**
     * Activity
     */
    object Activity {
        /**
         * 问卷填写
         */
        const val surveyPath = "/home/surveyActivity"

        /**
         * 随访
         */
        const val visitPath = "/home/addVisitActivity"

        /**
         * 名片
         */
        const val businessCardPath = "/home/businessCardActivity"

        /**
         * 处方
         */
        const val dosePath = "/home/doseActivity"

        /**
         * 科室资料
         */
        const val strategyPath = "/home/strategyActivity"

        /**
         * 回访列表
         */
        const val visitListPath = "/home/VisitOrderActivity"

        /**
         * 随访
         */
        const val consultationPath = "/home/consultationActivity"

        /**
         * 邀请学术专家
         */
        const val invitePath = "/home/inviteActivity"

        /**
         * 花名册模板列表
         */
        const val templatePath = "/home/templateListActivity"

        /**
         * 创建花名册
         */
        const val templateAddPath = "/home/templateAddActivity"

        /**
         * 邀请专家 会议详情
         */
        const val meetingDetailPath = "/home/meetingDetailActivity"

        /**
         * 会议签到
         */
        const val meetingSignInPath = "/home/meetingSignInActivity"

        /**
         * 收藏
         */
        const val commonDrugsPath = "/home/commonDrugsActivity"

        /**
         * 医生常用药添加
         */
        const val addCommonDrugsPath = "/home/addCommonDrugsActivity"

        /**
         * 文章列表页
         */
        const val articleList = "/home/articleListActivity"

        /**
         * 文章草稿列表
         */
        const val articleDraftPath = "/home/articleDraftActivity"

        /**
         * 发布文章页
         */
        const val articlePublishPath = "/home/articlePublishActivity"

        /**
         * 我的创作文章列表
         */
        const val articleMinePath = "/home/articleMineActivity"

        /**
         * 会议签到页面日历部分
         */
        const val meetingCalendarSignPath = "/home/meetingCalendarSignActivity"

        /**
         * 添加药品
         */
        const val addDrugPath = "/home/addDrugListActivity"

        /**
         * 聊天
         */
        const val chatPath = "/home/chatActivity"

        /**
         * 专家图文问诊
         */
        const val specialistChatPath = "/home/specialistChatActivity"

        /**
         * 问诊单
         */
        const val solicitationListPath = "/home/solicitationListActivity"

        /**
         * 患者卡片详情页
         */
        const val caseCardInfoActivityPath = "/home/caseCardInfoActivity"

        /**
         * 随访聊天
         */
        const val visitChatPath = "/home/visitChatActivity"

        /**
         * 随访计划详情
         */
        const val visitDiagnoseDetailActivityPath = "/home/visitDiagnoseDetailActivity"

        /**
         * 采用红本方式签署内容
         */
        const val expertConsultationPdfActivity = "/home/expertConsultationPdfActivity"

        /**
         * 处方卡片详情页
         */
        const val recipeCardInfoActivityPath = "/home/recipeCardInfoActivity"

    }
}
