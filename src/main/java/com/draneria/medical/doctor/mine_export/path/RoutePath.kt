/*
 * Holds ARouter route path constants, grouped in nested objects by target kind. Every activity
 * path begins with the "/mine/" segment, and ARouter takes the first segment as the group, so all
 * of them fall in one group. Callers pass these constants to ARouter to navigate, and each target
 * must declare the same string in its @Route annotation.
 */
package com.draneria.medical.doctor.mine_export.path

object RoutePath {
    object Activity {
        //我的
        const val userInfoPath = "/mine/userInfoActivity"//个人信息
        const val userInfoNamePath = "/mine/userInfoNameActivity"//编辑昵称
        const val userInfoEditorPath = "/mine/userInfoEditorActivity"//编辑个人信息
        const val selectPositionPath = "/mine/selectPositionActivity"//选择职称
        const val selectAreaPath = "/mine/selectAreaActivity"//选择地区
        const val selectHospitalPath = "/mine/selectHospitalActivity"//选择医院
        const val selectDepartmentPath = "/mine/selectDepartmentActivity"//选择科室
        const val selectFieldPath = "/mine/selectFieldActivity"//选择擅长领域
        const val bankCardPath = "/mine/bankCardActivity"//银行卡
        const val authPath = "/mine/authActivity"//资格认证
        const val authDownloadPath = "/mine/authDownloadActivity"//资格下载
        /**
         * Shares its label with authDownloadPath but is a separate path string, so it maps to its
         * own route entry.
         */
        const val authDownloadTwoPath = "/mine/authDownloadTwoActivity"//资格下载
        const val authChangePath = "/mine/authChangeActivity"//资格变更
        const val diagnosisPricePath = "/mine/diagnosisPriceActivity"//问诊价格
        const val diagnosisServicePath = "/mine/diagnosisServiceActivity"//问诊服务
        const val quickPath = "/mine/quickActivity"//快捷问诊
        const val editQuickPath = "/mine/editQuickActivityActivity"//编辑快捷问诊
        const val incomePath = "/mine/incomeActivity"//收益
        const val incomeDetailPath = "/mine/incomeDetailActivity"//收益详情
        const val incomeOrderPath = "/mine/incomeOrderActivity"//收益订单
        const val settingPath = "/mine/settingActivity"//设置
        const val aboutPath = "/mine/aboutActivity"//关于我们
        const val commentsPath = "/mine/commentsActivity"//我的评价
    }

    object Fragment {

    }

    object Service {

    }
}
