/*
 * Holds the relative endpoint paths of the doctor-side backend as compile-time string constants,
 * grouped by feature area. A path written with {id}, {pid}, {skuId} or {prId} is a Retrofit
 * template, and a Retrofit @Path parameter with exactly that name fills the segment. A path ending
 * in a slash has no placeholder, so @Path cannot fill it, and any id has to be joined onto the
 * string. Because the values are const, they can appear inside annotations, as ApiHome does for
 * the patient indicator endpoints. Every path starts with a slash, so Retrofit resolves it against
 * the host root of the base URL, dropping any path the base URL carries.
 */
package com.draneria.medical.doctor.home.api

object Api {

    const val doctorAuth = "/hospital/fdd/auth/pharRealNameAuth"

    /**
     * ApiHome.getOrderSignState fills {id} here and also sends a query parameter named id, so the
     * request carries both.
     */
    const val orderSignState = "/hospital/doctor/pres/getMrCheckStatus/{id}"
    /**
     * ApiHome.getPrIdByOrderId issues a GET on this path with the order id as the {id} segment.
     */
    const val getPrIdByOrderId = "/hospital/doctor/pres/getPrIdOrMedicineByOrderId/{id}"
    const val putCaseSign = "/hospital/fdd/auth/templateUploadMed"

    /**
     * ApiHome.solicitationDetail sends this detail lookup as a POST, not a GET.
     */
    const val solicitationDetail = "/cms/doctor/case/info/{id}"

    const val doctorCard = "/shopstore/doctor/userGift/doctor/card"

    const val questionOption = "/cms/doctor/survey/listMyOption"
    const val listQuestion = "/cms/doctor/survey/listQuestion"
    const val isAddQuestion = "/cms/doctor/survey/isFinished"

    const val articleListCate = "/cms/doctor/know/listCate"
    const val articleInfo = "/cms/doctor/know/info/{id}"
    const val listGuide = "/cms/doctor/know/listGuide"
    const val listIntroCate = "/cms/doctor/know/listIntroCate"
    const val recommend = "/cms/doctor/know/listCase"
    const val intro = "/cms/doctor/know/listIntro"
    const val mineArticle = "/cms/doctor/know/pageList"
    const val pageListIntro = "/cms/doctor/know/pageListIntro"
    const val editArticle = "/cms/doctor/know/edit"
    const val deleteArticle = "/cms/doctor/know/delete/{id}"
    const val publishArticle = "/cms/doctor/know/add"

    const val drugDetail2 = "/shopstore/api/doctor/drugs/spu-detail/{skuId}"
    const val drugDetail = "/shopstore/api/doctor/drugs/spu-usage/{id}"
    const val drugMutex = "/hospital/doctor/mutex-setting/selectMutexSettingBySkuName"
    const val drugsList = "/shopstore/api/doctor/drugs/spu-list"
    const val skuList = "/shopstore/api/doctor/drugs/pres/sku-list"
    const val templateDrugList = "/shopstore/api/doctor/drugs/pres/sku-list-herbal"
    const val skuCommonList = "/shopstore/api/doctor/drugs/pres/sku-used-list"
    /**
     * {pid} is filled by ApiHome.drugTypeDetail with the category id the caller passes in.
     */
    const val drugTypeDetail = "/shopstore/doctor/drugs/category/list-pid/{pid}"
    const val drugTypes = "/shopstore/doctor/drugs/category/firstList"
    const val shopAllCate = "/shopstore/doctor/drugs/category/selectCategoryByPlf"
    const val shopCate = "/shopstore/doctor/drugs/category/selectCategoryByShopId"
    const val addCommonDrug = "/shopstore/api/doctor/drugs/add-used-sku" // 当前药品添加为常用
    const val changeCommonDrug = "/shopstore/api/doctor/drugs/update-used-sku" // 更新常用药品
    const val deleteDrug = "/shopstore/api/doctor/drugs/delete-used-sku/{id}" // 删除常用药品
    const val drugsCommonList = "/shopstore/api/doctor/drugs/sku-used-list"
    const val shopList = "/user/doctor/shop/list"
    const val shopListByDrug = "/shopstore/api/doctor/drugs/selectShopBySku"
    const val herbalList = "/shopstore/api/doctor/drugs/selectHerbalByShopId"
    const val selectSkuByShop = "/shopstore/api/doctor/drugs/selectSkuByShop" // 药品搜索接口

    const val changePatientNode = "/hospital/doctor/patient/updateRemark" // 修改患者备注
    const val sendInquiry = "/interview/doctor/itv/answer/sendCon" // 发送问诊单
    /**
     * ApiHome.getCasePdfData pairs this {id} segment with an id query parameter, for example order
     * 12 and master order 34 give /hospital/doctor/pres/getMrdImg/12?id=34.
     */
    const val getCasePdf = "/hospital/doctor/pres/getMrdImg/{id}"
    const val recipe = "/hospital/doctor/pres/add"
    /**
     * Ends in a slash with no placeholder, so the record id must be concatenated onto the string.
     */
    const val endConsultation = "/interview/doctor/itv/RelConRecord/end/" // 结束会诊单
    const val interactionList = "/interview/doctor/itv/RelConRecord/patientPage" //  互动会诊单列表
    const val interactionDetail = "/interview/doctor/itv/RelConRecord/info/" // 互动会诊单详情
    const val inquiryDetail = "/interview/doctor/itv/answer/relConInfo/" // 获取问诊详情
    /**
     * Same path as recipeInfo below; ApiHome maps it twice, once as RecipeCardInfoEntity and once
     * as RecipeEntity, so the path must stay in step in both places.
     */
    const val recipeCardInfo = "/hospital/doctor/pres/info/{id}"
    const val createInteraction = "/interview/doctor/itv/RelConRecord/sendCon" // 创建互动会诊单
    const val changeRecipe = "/hospital/doctor/pres/update"


    const val deptList = "/hospital/doctor/org/dept/list"
    /**
     * Trailing slash and no placeholder, like the other slash-terminated paths here.
     */
    const val departmentLeft = "/hospital/doctor/db/dept/list/"
    const val diseaseDetailList = "/hospital/doctor/db/disease/pageList"
    const val diseaseList = "/hospital/doctor/db/disease/listCate"


    const val patientYczdList = "/hospital/doctor/report/red/list"
    const val patientRecord = "/hospital/doctor/con/order/getPatientConRecord"
    const val patientJybgList = "/smarthospital/doctor/report/examineReport"
    const val patientJcbgList = "/smarthospital/doctor/report/inspectionReport"
    const val patientSzxxList = "/hospital/doctor/pres/xx/medList/{id}" // 获取患者检测指标列表
    const val patientSzxxInfo = "/hospital/doctor/pres/xx/medInfo/{id}" // 患者检测指标详情
    const val patientCaseInfo = "/hospital/doctor/pres/new/medInfoByCoid/{id}"

    // 随访模块的接口
    const val followUpList = "/interview/doctor/itv/consultation/all" // 随访单列表
    const val followUpDetail = "/interview/doctor/itv/consultation/info" // 随访单详情
    const val followUpPlanDetail = "/interview/doctor/itv/plan/info"
    const val followUpPlanList = "/interview/doctor/itv/plan/all"
    /**
     * Trailing slash with no placeholder, so the plan id is joined onto the string.
     */
    const val deleteFollowUpPlan =  "/interview/doctor/itv/plan/delete/" // 根据id删除随访计划
    const val deleteFollowUp = "/interview/doctor/itv/consultation/delete/" // 根据id删除随访单
    const val addFollowUpPlan = "/interview/doctor/itv/plan/edit" // 新增或编辑随访计划
    const val addFollowUp = "/interview/doctor/itv/consultation/edit" // 新增或编辑随访表单

    // 预约模块
    const val visitOrderList = "/interview/doctor/itv/order/page" // 预约列表
    /**
     * Trailing slash with no placeholder, like visitOrderCancel and visitOrderDelete.
     */
    const val visitOrderDetail = "/interview/doctor/itv/order/info/"
    const val visitOrderAdd = "/interview/doctor/itv/order/addOrder"
    const val visitOrderEdit = "/interview/doctor/itv/order/updateOrder"
    const val visitOrderCancel = "/interview/doctor/itv/order/cancel/" // 取消预约订单
    const val visitOrderDelete = "/interview/doctor/itv/order/delete/" // 删除预约订单

    // 医案征集
    const val docList = "/cms/doctor/case/docList"
    const val addSolicitation = "/cms/doctor/case/add"


    const val meetingList = "/cms/doctor/meeting/docList"
    const val meetingDetail = "/cms/doctor/meeting/detail"
    const val meetingRecord = "/cms/doctor/meeting/record"
    const val addQuestion = "/cms/doctor/survey/finish"

    /**
     * ApiHome reads this check state with GET while sign below uses POST on the same {id} form.
     */
    const val isSign = "/cms/doctor/meeting/isCheck/{id}"
    const val sign = "/cms/doctor/meeting/check/{id}"

    const val getUsersig = "/system/m/tim/getUsersig"

    /**
     * ApiHome.uploadFile repeats this path as a literal rather than using the constant, so a
     * change must be made in both places; the same holds for moreOssUrl and uploadMoreFile.
     */
    const val ossUrl = "/system/m/ct/oss/upload"
    const val moreOssUrl = "/system/m/ct/oss/upload-batch"

    //修订处方
    const val recipeId = "/hospital/doctor/con/order/getOldPrIdByOrderId/{id}"
    const val recipeInfo = "/hospital/doctor/pres/info/{id}"

    // 历史处方
    const val historyList = "/hospital/doctor/pres/historicalPres" // 患者历史列表
    const val recordList = "/hospital/doctor/pres/presRecord"
    const val recordRecipe = "/hospital/doctor/pres/presRecordInfo/{id}" // 历史处方详情
    const val chatRecipe = "/hospital/doctor/pres/chatInfo/{id}"

    // 处方模板
    const val templateList = "/hospital/doctor/pres/template/list"
    const val templateDetail = "/hospital/doctor/pres/template/info/{id}"
    const val addTemplate = "/hospital/doctor/pres/template/add"
    const val addSystemTemplate = "/hospital/doctor/pres/template/addSysTemp"
    const val updateTemplate = "/hospital/doctor/pres/template/update"
    const val deleteTemplate = "/hospital/doctor/pres/template/delete/{id}"
    /**
     * {prId} is bound by ApiHome.templateUpload, which posts with no body and reads a
     * BaseEntity2<TemplateUpdateEntity>.
     */
    const val templateUpload = "/hospital/fdd/auth/templateUpload/{prId}"

    // 云会诊
    const val specialist = "/hospital/doctor/doctor/getDocDoctorInfoList"
    const val specialistList = "/hospital/doctor/expert/order/getDocExpertOrderList" // 当前会诊订单列表
    const val specialistLaunchConsultation = "/hospital/doctor/expert/order/addEcOrder" // 发起云会诊
    const val specialistDetail = "/hospital/doctor/doctor/getApiDoctorDetail" // 专家信息
    const val specialistWeek = "/hospital/doctor/schedule/getDocScheduleInfo" // 获取排班情况
    const val specialistDate = "/hospital/doctor/schedule/listReserveTimes" // 获取云会诊日期选择
    const val specialistAcceptOrRefuse = "/hospital/doctor/expert/order/checkEcOrder" // 接受或拒绝云会诊
    const val specialistWriteEcForm = "/hospital/doctor/expert/order/writeEcForm" // 填写执诊单
    const val specialistConsultationDetail = "/hospital/doctor/expert/order/info" // 会诊单详情
    const val addRoomSpecialist = "/hospital/doctor/expert/order/addRoom" // 进入云会诊房间
    const val endSpecialistConsultation = "/hospital/doctor/expert/order/endEcOrder" // 结束会诊
    const val getApiConCardDetail = "/hospital/doctor/con/order/getApiConCardDetail"
    const val cardInfo = "/hospital/doctor/con/order/getApiChatConCardInfo"
    const val checkConOrder = "/hospital/doctor/con/order/checkConOrder" // 接受或拒绝云解析

    // 审方
    const val auditList = "/hospital/doctor/pres/checkList"
    const val auditRecipe = "/hospital/doctor/pres/checkInfo/{id}"
    const val auditCheck = "/hospital/doctor/pres/check"

    // 首页
    const val inviteList = "/user/doctor/invite/list"
    const val orderList = "/hospital/doctor/con/order/getDocConOrderList"
    const val doctorMsgList = "/hospital/doctor/con/order/getDocConIndexOrderList"
    const val addRoom = "/hospital/doctor/con/order/addRoom"
    const val endOrder = "/hospital/doctor/con/order/endConOrder" // 终止会诊


    /* 发方 */
    const val isSignName = "/hospital/doctor/pres/getCheckStatus/{id}"
    /**
     * ApiHome.signAudit calls this path with GET and binds {prId} from a parameter named id.
     */
    const val signAudit = "/hospital/fdd/auth/extSign/{prId}"

    /**
     * ApiHome.updateGroup posts to this path with groupIds and patientId as query parameters, not
     * as a body.
     */
    const val updateGroup = "/hospital/doctor/group/updatePatientGroup"

    /**
     * Trailing slash with no placeholder, so any id is concatenated onto the string.
     */
    const val isFddAuth = "/hospital/fdd/auth/doctorAuthCertApply/"

    const val getFddAuthData = "/hospital/fdd/auth/doctorRealNameAuth"

    const val updateSendStatus = "/hospital/doctor/pres/updateSendStatus"
}
