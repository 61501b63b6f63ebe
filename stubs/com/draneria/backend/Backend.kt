// Stand-in for the platform's backend (system, hospital, cms, shopstore, user, interview, smarthospital services) and WeChat's /sns sign-in endpoints
package com.draneria.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

/** An answer the app shows as an error: the envelope's code and message. */
class Fail(message: String, val code: Int = 500) : Exception(message)

class Part(val name: String, val fileName: String?, val type: String?, val bytes: ByteArray)

class Req(val method: String, val vars: Map<String, String>, val p: JsonObject, val parts: List<Part>, val phone: String?) {
    fun str(k: String): String? = p.get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun need(vararg ks: String) = ks.forEach { if (str(it).isNullOrBlank()) throw Fail("缺少参数：$it") }
}

/**
 * The backend: one HTTP server on 127.0.0.1 over an in-memory store loaded from seed.json.
 * Routes are a table of path → handler; most handlers are generic list/get/add/edit/delete over named collections.
 */
class Backend(port: Int = 0) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"
    val db: JsonObject
    private val ids = AtomicLong(10000)
    private val tokens = mutableMapOf<String, String>()        // access token → phone
    private val refreshTokens = mutableMapOf<String, String>() // refresh token → phone
    private val files = mutableMapOf<String, Pair<String, ByteArray>>()
    private val resetCodes = mutableMapOf<String, String>()  // reset code -> phone
    private val routes = mutableListOf<Triple<Regex, List<String>, Pair<Boolean, (Req) -> Any?>>>()

    fun start(): Backend = apply { server.start() }
    fun stop() = server.stop(0)

    // ---------- store helpers ----------
    fun col(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
    fun obj(name: String): JsonObject = db.getAsJsonObject(name) ?: JsonObject().also { db.add(name, it) }
    private fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    private fun newId() = ids.incrementAndGet().toString()
    private val pageKeys = setOf("page", "pageNum", "current", "limit", "pageSize", "size")
    private val wordKeys = setOf("keyword", "keyWord", "search", "searchName", "key", "name", "patientName", "skuName", "title")

    /** The id the request names: a path variable, else `id`, else the first `…Id` parameter; with the field it names. */
    private fun idOf(r: Req): Pair<String, String> {
        r.vars.entries.firstOrNull()?.let { return it.key to it.value }
        r.str("id")?.takeIf { it.isNotBlank() }?.let { return "id" to it }
        r.p.keySet().firstOrNull { it.endsWith("Id") && !r.str(it).isNullOrBlank() }?.let { return it to r.str(it)!! }
        throw Fail("缺少参数：id")
    }

    private fun findBy(name: String, k: String, v: String) = find(name, Req("GET", mapOf(k to v), JsonObject(), listOf(), null))

    private fun find(name: String, r: Req): JsonObject {
        val (k, v) = idOf(r)
        return col(name).map { it.asJsonObject }.firstOrNull { (if (it.has(k)) it.s(k) else it.s("id")) == v || it.s("id") == v }
            ?: throw Fail("数据不存在：$v")
    }

    /** Items that agree with every filter parameter the item knows (`xId` also looks in a list field `xIds`); word params match by part. */
    private fun filtered(name: String, r: Req): List<JsonObject> = col(name).map { it.asJsonObject }.filter { item ->
        r.p.entrySet().all { (k, e) ->
            val v = r.str(k)
            when {
                k == "cardId" && v.isNullOrBlank() -> false // no HIS card: none of the HIS's records
                k in pageKeys || v.isNullOrBlank() || !e.isJsonPrimitive || (k.endsWith("Type") && v in setOf("0", "-1")) -> true
                k in wordKeys -> item.entrySet().any { (f, x) -> (f == k || k !in item.keySet()) && x.isJsonPrimitive && x.asString.contains(v) }
                item.has(k) -> item.s(k) == v
                item.has(k + "s") -> item.s(k + "s")!!.split(",", "[", "]", "\"").contains(v)
                else -> true
            }
        }
    }

    /** A list: paged `{total, list}` when the app sends page parameters, else the array. */
    private fun answer(items: List<JsonElement>, r: Req): Any {
        val sizeKey = listOf("limit", "pageSize", "size").firstOrNull { r.str(it) != null }
        val pageKey = listOf("page", "pageNum", "current").firstOrNull { r.str(it) != null }
        if (sizeKey == null && pageKey == null) return items
        val size = sizeKey?.let { r.str(it)!!.toInt() } ?: 10
        val page = pageKey?.let { r.str(it)!!.toInt() } ?: 1
        val from = ((page - 1) * size).coerceIn(0, items.size)
        return mapOf("total" to items.size, "list" to items.subList(from, (from + size).coerceAtMost(items.size)))
    }

    private fun put(item: JsonObject, r: Req) = r.p.entrySet().forEach { (k, v) -> if (k !in pageKeys) item.add(k, v) }

    fun add(name: String, r: Req, vararg required: String): JsonObject {
        r.need(*required)
        val item = JsonObject().apply { addProperty("id", newId()); addProperty("createTime", now()); addProperty("doctorId", obj("doctor").s("id")) }
        put(item, r)
        item.addProperty("id", item.s("id").takeUnless { it.isNullOrBlank() || col(name).any { o -> o.asJsonObject.s("id") == it } } ?: newId())
        col(name).add(item)
        return item
    }

    private fun edit(name: String, r: Req) = find(name, r).also { put(it, r) }
    private fun save(name: String, r: Req, vararg required: String) =
        if (r.str("id").isNullOrBlank()) add(name, r, *required) else edit(name, r)

    private fun del(name: String, r: Req) { col(name).remove(find(name, r)) }

    /** Moves an item (`preId`) to just before another (`nextId`), or to the end when `nextId` is empty; `sort` numbers the new order. */
    private fun move(name: String, r: Req): Any? {
        r.need("preId"); val a = findBy(name, "id", r.str("preId")!!)
        val b = r.str("nextId")?.takeIf { it.isNotBlank() }?.let { findBy(name, "id", it) }
        if (b == a) return null // before itself: it stays
        val items = col(name).filter { it != a }.toMutableList().apply { add(b?.let { indexOf(it) } ?: size, a) }
        col(name).apply { while (size() > 0) remove(0) }.also { arr -> items.forEachIndexed { i, it -> it.asJsonObject.addProperty("sort", i + 1); arr.add(it) } }; return null
    }

    // ---------- routes ----------
    private fun on(path: String, open: Boolean = false, h: (Req) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Triple(Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), names, open to h)
    }

    /** Generic routes: one line per path, `kind path collection [required fields]`. */
    private val generic = """
        list /cms/doctor/case/docList cases
        del  /cms/doctor/know/delete/{id} articles
        one  /cms/doctor/know/info/{id} articles
        list /cms/doctor/know/listCate articleCates
        list /cms/doctor/know/listIntroCate introCates
        one  /cms/doctor/meeting/detail meetings
        one  /cms/doctor/news/info news
        list /cms/doctor/survey/listQuestion questions
        one  /hospital/doctor/con/order/getDocConOrderInfo orders
        one  /hospital/doctor/con/order/getApiChatConCardInfo orders
        one  /hospital/doctor/con/order/getApiConCardDetail orders
        list /hospital/doctor/con/order/getPatientConRecord orders
        list /hospital/doctor/db/disease/listCate diseaseCates
        list /hospital/doctor/db/disease/pageList diseases
        one  /hospital/doctor/doctor/getApiDoctorDetail experts
        list /hospital/doctor/doctor/getDocDoctorInfoList experts
        set  /hospital/doctor/doctorinfo/addDoctorInfo doctor name
        set  /hospital/doctor/doctorinfo/editDoctorPrice price
        obj  /hospital/doctor/doctorinfo/getDoctorPrice price
        cert /hospital/doctor/doctorinfo/info doctor
        list /hospital/doctor/expert/order/getDocExpertOrderList expertOrders
        one  /hospital/doctor/expert/order/info expertOrders
        edit /hospital/doctor/expert/order/addRoom expertOrders
        ok   /hospital/doctor/con/order/addRoom orders
        list /hospital/doctor/group/getGroupPatientList patients
        list /hospital/doctor/group/getGroupPatientIdList patients
        list /hospital/doctor/hospital-shop/getApiHospitalList hospitals
        arr  /hospital/doctor/offline/his/clinic/patient/info hisOut
        arr  /hospital/doctor/offline/his/examine/report/list hisExamine
        arr  /hospital/doctor/offline/his/examine/report/details hisExamineItems
        pdf  /hospital/doctor/offline/his/examine/report/original hisExamine
        arr  /hospital/doctor/offline/his/inspect/report/list hisInspect
        arr  /hospital/doctor/offline/his/inspect/report/details hisInspectItems
        pdf  /hospital/doctor/offline/his/inspect/report/original hisInspect
        arr  /hospital/doctor/offline/his/out/record/info hisOut
        list /hospital/doctor/org/dept/list depts
        one  /hospital/doctor/patient/getMassDetail/{id} mass
        list /hospital/doctor/patient/getMassList mass
        one  /hospital/doctor/pres/chatInfo/{id} prescriptions
        one  /hospital/doctor/pres/checkInfo/{id} prescriptions
        list /hospital/doctor/pres/checkList audits
        list /hospital/doctor/pres/historicalPres prescriptions
        one  /hospital/doctor/pres/info/{id} prescriptions
        one  /hospital/doctor/pres/presRecordInfo/{id} prescriptions
        del  /hospital/doctor/pres/template/delete/{id} templates
        one  /hospital/doctor/pres/template/info/{id} templates
        list /hospital/doctor/pres/xx/medList/{patientId} records
        arr  /hospital/doctor/pres/xx/medInfo/{id} records
        list /hospital/doctor/report/red/list redReports
        one  /hospital/doctor/schedule/getDocScheduleInfo expertSchedules
        one  /interview/doctor/itv/RelConRecord/info/{id} relCons
        list /interview/doctor/itv/RelConRecord/patientPage relCons
        list /interview/doctor/itv/consultation/all followUps
        del  /interview/doctor/itv/consultation/delete/{id} followUps
        one  /interview/doctor/itv/consultation/info followUps
        del  /interview/doctor/itv/order/delete/{id} visitOrders
        one  /interview/doctor/itv/order/info/{id} visitOrders
        list /interview/doctor/itv/order/page visitOrders
        list /interview/doctor/itv/plan/all plans
        del  /interview/doctor/itv/plan/delete/{id} plans
        one  /interview/doctor/itv/plan/info plans
        del  /shopstore/api/doctor/drugs/delete-used-sku/{id} usedDrugs
        edit /shopstore/api/doctor/drugs/update-used-sku usedDrugs
        list /shopstore/api/doctor/drugs/pres/sku-used-list usedDrugs
        list /shopstore/api/doctor/drugs/sku-used-list usedDrugs
        list /shopstore/api/doctor/drugs/selectShopBySku shops
        one  /shopstore/api/doctor/drugs/spu-detail/{skuId} drugs
        one  /shopstore/api/doctor/drugs/spu-usage/{id} drugs
        list /shopstore/doctor/banner/list banners
        list /shopstore/doctor/drugs/category/list-pid/{pid} categories
        list /shopstore/doctor/drugs/category/selectCategoryByPlf categories
        list /shopstore/doctor/drugs/category/selectCategoryByShopId/{shopId} categories
        list /shopstore/doctor/drugs/category/selectCategoryByShopId categories
        obj  /shopstore/doctor/userGift/doctor/card card
        list /smarthospital/doctor/his/getPatienTtest hisExamine
        list /smarthospital/doctor/his/getPatientInspect hisInspect
        one  /smarthospital/doctor/his/getPatientInspectDetail hisInspect
        list /smarthospital/doctor/his/med/list records
        list /smarthospital/doctor/report/examineReport examineReports
        list /smarthospital/doctor/report/inspectionReport inspectReports
        list /system/m/db-province/all provinces
        list /system/m/db-city/pcode/{pcode} cities
        list /system/m/db-area/pcode/{ccode} areas
        list /system/m/dictionary/group dictionaries
        cert /user/doctor/auth/info auth
        obj  /user/doctor/authInfo doctor
        set  /user/doctor/bank/card/addOrUpdate bankCard bankName cardId fullName
        obj  /user/doctor/bank/card/info bankCard
        list /user/doctor/comment/pageList comments
        obj  /user/doctor/fund/record/myIncome income
        list /user/doctor/invite/list invites
        add  /user/doctor/quick/add quick content
        add  /user/doctor/quick/addCate quickCates name
        list /user/doctor/quick/cateList quickCates
        edit /user/doctor/quick/edit quick
        edit /user/doctor/quick/editCate quickCates
        list /user/doctor/quick/list quick
        del  /user/doctor/quick/delete/{id} quick
        del  /user/doctor/quick/deleteCate/{id} quickCates
        list /user/doctor/shop/list shops
        obj  /system/p/version/latest/{platform}/{env} version
    """

    private fun table() {
        generic.trim().lines().map { it.trim().split(Regex("\\s+")) }.forEach { w ->
            val (kind, path, name) = w
            val req = w.drop(3).toTypedArray()
            on(path, open = path.startsWith("/system/p/") || path.contains("db-province") || path.contains("/banner/")) { r ->
                when (kind) {
                    "list" -> answer(filtered(name, r), r)
                    "arr" -> answer(filtered(name, r), r).let { (it as? Map<*, *>)?.get("list") ?: it } // a bare array, paged
                    "pdf" -> { find(name, r); java.util.Base64.getEncoder().encodeToString(pdf()) } // the original report, base64
                    "one" -> runCatching { idOf(r) }.map { find(name, r) }.getOrElse { filtered(name, r).firstOrNull() ?: throw Fail("数据不存在") }
                    "add" -> { add(name, r, *req); null }
                    "edit" -> { edit(name, r); null }
                    "save" -> { save(name, r, *req); null }
                    "del" -> { del(name, r); null }
                    "obj" -> own(name, r.phone)
                    "cert" -> own(name, r.phone).deepCopy().apply { addProperty("qualificationsStatus", acc(r.phone)?.s("qualificationsStatus")?.toInt() ?: 0) }
                    "set" -> { r.need(*req); put(own(name, r.phone), r); null }
                    else -> { find(name, r); null }
                }
            }
        }
        account()
        specific()
    }

    /** The account's profile takes what was posted, with the names of the entries whose ids it is sent (title, education, nation, hospital, department). */
    private fun profile(r: Req) = own("doctor", r.phone).also { d -> put(d, r)
        listOf(Triple("titleId", "yszc", "titleName"), Triple("edu", "education", "eduStr"), Triple("nation", "nation", "nationStr")).forEach { (k, g, n) ->
            col("dictionaries").map { it.asJsonObject }.firstOrNull { it.s("groupName") == g && r.str(k) in listOf(it.s("id"), it.s("value")) }?.let { d.addProperty(n, it.s("name")) } }
        col("hospitals").map { it.asJsonObject }.firstOrNull { it.s("id") == r.str("hospitalId") }?.let { d.addProperty("hospitalName", it.s("name")) }
        col("depts").map { it.asJsonObject }.firstOrNull { it.s("id") == r.str("deptHosId") }?.let { d.addProperty("deptName", it.s("name")); d.addProperty("departmentId", it.s("dbDeptId")) }
    }

    // ---------- account: login, codes, tokens ----------
    /** An account; it also keeps its certification state: `realName` (FDD) and `qualificationsStatus`, none for a new one. */
    private fun acc(phone: String?) = col("accounts").map { it.asJsonObject }.firstOrNull { it.s("phone") == phone }

    /** The account's own record of that name (a registered account has its own `doctor` profile and `auth` certification), else the store's: the seed doctor's. */
    private fun own(name: String, phone: String?): JsonObject = acc(phone)?.getAsJsonObject(name) ?: obj(name)

    private fun account(code: String = "123456") {
        fun checkCode(r: Req) { r.need("code"); if (r.str("code") != code) throw Fail("验证码错误") }
        fun login(phone: String): Any {
            val a = acc(phone)!!
            val t = UUID.randomUUID().toString(); val rt = UUID.randomUUID().toString()
            tokens[t] = phone; refreshTokens[rt] = phone
            return mapOf("access_token" to t, "refresh_token" to rt, "expires_in" to 7200, "scope" to "app",
                "token_type" to "bearer", "temp_pwd" to a.s("pwd"), "im_id" to a.s("imId"))
        }
        on("/system/m/sms/code/{phone}", true) { r ->
            if (!Regex("1\\d{10}").matches(r.vars["phone"]!!)) throw Fail("手机号格式错误"); null
        }
        on("/system/api/doctor/login", true) { r ->
            r.need("phone"); val pwd = r.str("pwd") ?: r.str("password") ?: throw Fail("缺少参数：pwd")
            val a = acc(r.str("phone")) ?: throw Fail("账号不存在")
            if (a.s("pwd") != pwd && md5(a.s("pwd")!!) != pwd) throw Fail("账号或密码错误")
            login(r.str("phone")!!)
        }
        on("/system/api/doctor/login-sms", true) { r ->
            r.need("phone"); checkCode(r); acc(r.str("phone")) ?: throw Fail("账号不存在"); login(r.str("phone")!!)
        }
        on("/system/api/doctor/register-sms", true) { r ->
            r.need("phone", "pwd"); checkCode(r)
            if (r.str("rpwd") != null && r.str("rpwd") != r.str("pwd")) throw Fail("两次密码输入不一致")
            if (acc(r.str("phone")) != null) throw Fail("该手机号已注册")
            col("accounts").add(JsonObject().apply { addProperty("phone", r.str("phone")); addProperty("pwd", r.str("pwd")); addProperty("imId", "doctor_" + newId())
                add("doctor", JsonObject().apply { addProperty("phone", r.str("phone")); addProperty("goodRate", "0"); addProperty("answerTime", "0"); addProperty("serviceCount", 0) }); add("auth", JsonObject()) })
            login(r.str("phone")!!)
        }
        on("/system/api/doctor/refresh", true) { r ->
            val phone = refreshTokens.remove(r.str("refreshToken") ?: "") ?: throw Fail("需要登录", 401)
            login(phone)
        }
        on("/system/api/doctor/logout") { r -> tokens.values.removeAll { it == r.phone }; null }
        on("/system/api/doctor/reset-pwd-code", true) { r ->
            r.need("phone"); acc(r.str("phone")) ?: throw Fail("账号不存在"); checkCode(r)
            UUID.randomUUID().toString().also { resetCodes[it] = r.str("phone")!! }
        }
        on("/system/api/doctor/reset-pwd", true) { r ->
            r.need("pwd", "code")
            if (r.str("rpwd") != null && r.str("rpwd") != r.str("pwd")) throw Fail("两次密码输入不一致")
            val a = acc(resetCodes.remove(r.str("code")) ?: throw Fail("验证码错误")) ?: throw Fail("账号不存在"); a.addProperty("pwd", r.str("pwd")); null
        }
        on("/system/api/doctor/update-pwd") { r ->
            r.need("pwd"); if (r.str("rpwd") != null && r.str("rpwd") != r.str("pwd")) throw Fail("两次密码输入不一致")
            val a = acc(r.phone)!!; r.str("oldpwd")?.let { if (it != a.s("pwd")) throw Fail("原密码错误") }
            a.addProperty("pwd", r.str("pwd")); null
        }
        on("/system/api/doctor/change-phone") { r ->
            r.need("phone"); checkCode(r)
            if (acc(r.str("phone")) != null) throw Fail("该手机号已注册")
            own("doctor", r.phone).addProperty("phone", r.str("phone"))
            acc(r.phone)!!.addProperty("phone", r.str("phone")); tokens.replaceAll { _, p -> if (p == r.phone) r.str("phone")!! else p }; null
        }
        on("/system/api/doctor/cancel-account") { r -> col("accounts").remove(acc(r.phone)); tokens.values.removeAll { it == r.phone }; null }
        on("/system/api/doctor/wechat-login-one", true) { r ->
            r.need("unionid"); val a = col("accounts").map { it.asJsonObject }.firstOrNull { it.s("unionid") == r.str("unionid") }
                ?: throw Fail("微信未绑定手机号", 1111)
            login(a.s("phone")!!)
        }
        on("/system/api/doctor/wechat-login-two", true) { r ->
            r.need("phone", "unionid"); checkCode(r)
            val a = acc(r.str("phone")) ?: throw Fail("账号不存在"); a.addProperty("unionid", r.str("unionid")); login(r.str("phone")!!)
        }
        // WeChat's own sign-in endpoints, answered without the platform's envelope
        on("/sns/oauth2/access_token", true) { r ->
            r.need("code"); Raw(mapOf("access_token" to "wx_" + r.str("code"), "expires_in" to 7200, "refresh_token" to "wxr_" + r.str("code"),
                "openid" to "openid_" + r.str("code"), "scope" to "snsapi_userinfo", "unionid" to "union_" + r.str("code")))
        }
        // Unlike WeChat, which answers a bad code or token with errcode and errmsg, this route and
        // the one above accept any input. The route above needs only `code`, ignoring appid,
        // secret and grant_type, and builds its tokens and ids from that code's text. Here the
        // access_token is not checked, and the answer is fixed: nickname, sex 1, empty province
        // and city, no privilege list. The unionid is rebuilt from the openid, so it matches the
        // one the code produced.
        on("/sns/userinfo", true) { r ->
            r.need("access_token", "openid"); val c = r.str("openid")!!.removePrefix("openid_")
            Raw(mapOf("openid" to r.str("openid"), "nickname" to "微信用户", "sex" to 1, "province" to "", "city" to "", "country" to "CN",
                "headimgurl" to "$url/files/sample.png", "unionid" to "union_$c"))
        }
    }

    class Raw(val body: Any?)

    // ---------- rules beyond the table ----------
    private fun specific() {
        fun patients() = col("patients").map { it.asJsonObject }
        fun groupCount() = col("groups").forEach { g ->
            val id = g.asJsonObject.s("id"); g.asJsonObject.addProperty("propleCount", patients().count { id in it.s("groupIds").orEmpty().split(",") })
        }
        fun groupName(p: JsonObject) = col("groups").map { it.asJsonObject }.filter { it.s("id") in p.s("groupIds").orEmpty().split(",") }.joinToString(",") { it.s("name")!! }
        on("/hospital/doctor/group/getDoctorGroupList") { r -> groupCount(); answer(filtered("groups", r), r) }
        on("/shopstore/doctor/drugs/category/firstList") { r -> answer(filtered("categories", r).filter { it.s("pid") == "0" }, r) }
        on("/hospital/doctor/group/addGroup") { r ->
            r.need("groupName"); if (col("groups").any { it.asJsonObject.s("name") == r.str("groupName") }) throw Fail("分组已存在")
            add("groups", r).apply { addProperty("name", r.str("groupName")); addProperty("sort", col("groups").size()); addProperty("isDefault", 0) }; null
        }
        on("/hospital/doctor/group/delGroup") { r ->
            val g = find("groups", r); if (g.s("isDefault") == "1") throw Fail("默认分组不能删除")
            col("groups").remove(g); patients().forEach { p -> p.addProperty("groupIds", p.s("groupIds").orEmpty().split(",").filter { it != g.s("id") }.joinToString(",")) }; null
        }
        on("/hospital/doctor/group/updateGroupSort") { r -> move("groups", r) }
        on("/hospital/doctor/group/updatePatientGroup") { r ->
            r.need("patientId"); val p = findBy("patients", "userId", r.str("patientId")!!)
            val ids = r.str("groupIds").orEmpty().split(",", "[", "]", "\"").filter { it.isNotBlank() }
            ids.forEach { id -> col("groups").firstOrNull { it.asJsonObject.s("id") == id } ?: throw Fail("分组不存在：$id") }
            p.addProperty("groupIds", ids.joinToString(",")); p.addProperty("groupName", groupName(p)); null
        }
        on("/hospital/doctor/patient/getPatientDetail") { r -> find("patients", r).apply { addProperty("groupName", groupName(this)) } }
        on("/hospital/doctor/patient/updateRemark") { r ->
            r.need("remark"); val (k, v) = idOf(r); val p = patients().firstOrNull { it.s("userId") == v || it.s("id") == v || it.s(k) == v } ?: throw Fail("数据不存在：$v")
            p.addProperty("remark", r.str("remark")); null
        }
        on("/hospital/doctor/patient/count") { r -> filtered("patients", r).size }
        on("/hospital/doctor/patient/sendMass") { r ->
            r.need("content"); val ids = r.str("patientIds").orEmpty().split(",", "[", "]", "\"").filter { it.isNotBlank() }
            val names = patients().filter { ids.isEmpty() || it.s("userId") in ids || it.s("id") in ids }
            if (names.isEmpty()) throw Fail("请选择患者")
            add("mass", r).addProperty("patientNames", names.joinToString(",") { it.s("name")!! }); null
        }
        // consultations
        // order status: 1 waiting, 2 accepted (appointment), 3 in consultation, 4 finished, 9 refused; the list's status is its tab
        on("/hospital/doctor/con/order/getDocConOrderList") { r ->
            val tab = mapOf("1" to setOf("1"), "2" to setOf("2", "3"), "3" to setOf("4", "9"))[r.str("status")]
            answer(filtered("orders", Req(r.method, r.vars, r.p.deepCopy().apply { remove("status") }, r.parts, r.phone)).filter { tab == null || it.s("status") in tab }, r)
        }
        // the Home tab's list: the orders waiting and in consultation, as many as it asks for
        on("/hospital/doctor/con/order/getDocConIndexOrderList") { r -> filtered("orders", r).filter { it.s("status") in setOf("1", "2", "3") }.take(r.str("count")?.toInt() ?: Int.MAX_VALUE) }
        on("/hospital/doctor/con/order/checkConOrder") { r ->
            r.need("status"); val o = find("orders", r); if (o.s("status") != "1") throw Fail("该问诊已处理")
            o.addProperty("status", if (r.str("status") == "1") 3 else 9); r.str("reason")?.let { o.addProperty("reason", it) }; null
        }
        on("/hospital/doctor/con/order/endConOrder") { r ->
            val o = find("orders", r); if (o.s("status") !in setOf("2", "3")) throw Fail("问诊未在进行中")
            o.apply { addProperty("status", 4); addProperty("endTime", now()) }; null
        }
        on("/hospital/doctor/con/order/getOldPrIdByOrderId/{orderId}") { r -> col("prescriptions").map { it.asJsonObject }.lastOrNull { it.s("orderId") == r.vars["orderId"] }?.s("id") }
        on("/hospital/doctor/pres/getPrIdOrMedicineByOrderId/{orderId}") { r -> col("prescriptions").map { it.asJsonObject }.lastOrNull { it.s("orderId") == r.vars["orderId"] } ?: JsonObject() }
        // prescriptions: send, revise, check, sign
        // a herbal prescription keeps its herbs' names (by skuId) and its pharmacy's name, as the stored templates show theirs
        fun herbsNamed(r: Req) = (r.p.get("herbalChild") as? JsonObject)?.let { h ->
            col("shops").map { it.asJsonObject }.firstOrNull { it.s("id") == h.s("shopId") }?.let { h.addProperty("shopName", it.s("name")) }
            (h.get("herbalChildList") as? JsonArray)?.map { it.asJsonObject }?.forEach { d ->
                col("drugs").map { it.asJsonObject }.firstOrNull { it.s("skuId") == d.s("skuId") }?.let { d.addProperty("name", it.s("name")) } } }
        on("/hospital/doctor/pres/add") { r -> herbsNamed(r)
            r.need("orderId", "diagnosis"); if (r.p.get("child")?.let { it.isJsonArray && it.asJsonArray.size() == 0 } == true) throw Fail("请添加药品")
            val o = findBy("orders", "orderId", r.str("orderId")!!)
            add("prescriptions", r).apply {
                addProperty("prId", s("id")); addProperty("code", "RX" + s("id")); addProperty("status", 0); addProperty("sendStatus", false); addProperty("checkStatus", 0)
                addProperty("patientId", o.s("patientId")); addProperty("patientName", o.s("name")); addProperty("sex", o.s("sex")); addProperty("birthday", o.s("birthday")); addProperty("imgUrl", "$url/files/sample.pdf")
            }.s("id")
        }
        on("/hospital/doctor/pres/update") { r -> r.need("prId"); herbsNamed(r); findBy("prescriptions", "id", r.str("prId")!!).also { put(it, r) }.s("id") }
        // prescription records: a row names the prescription's drugs (productName), western or herbal
        on("/hospital/doctor/pres/presRecord") { r -> answer(filtered("prescriptions", r).map { p -> p.deepCopy().apply {
            val drugs = listOfNotNull(p.get("child"), (p.get("herbalChild") as? JsonObject)?.get("herbalChildList")).filter { it.isJsonArray }.flatMap { it.asJsonArray }
            addProperty("productName", drugs.joinToString("，") { it.asJsonObject.let { d -> d.s("name") ?: d.s("skuName").orEmpty() } }) } }, r) }
        on("/hospital/doctor/pres/updateSendStatus") { r -> find("prescriptions", r).addProperty("sendStatus", true); null }
        on("/hospital/doctor/pres/check") { r ->
            r.need("status"); if (r.str("status") == "3") r.need("reason")
            listOfNotNull(edit("prescriptions", r), runCatching { edit("audits", r) }.getOrNull()).forEach { it.addProperty("doctorCheckTime", now()) }; null
        }
        on("/hospital/doctor/pres/getCheckStatus/{id}") { r -> find("prescriptions", r).s("checkStatus") == "1" } // signed: its signing page was issued
        on("/hospital/doctor/pres/getMrCheckStatus/{id}") { r -> find("orders", r).s("mrCheckStatus") ?: "0" }
        on("/hospital/doctor/pres/new/medInfoByCoid/{coId}") { r -> col("records").firstOrNull { it.asJsonObject.s("coId") == r.vars["coId"] } } // none yet: no data
        on("/hospital/doctor/pres/getMrdImg/{id}") { r -> find("orders", r); "$url/files/sample.pdf" }
        on("/hospital/fdd/auth/extSign/{prId}") { r -> find("prescriptions", r).addProperty("checkStatus", 1); "$url/files/sample.pdf" }
        on("/hospital/fdd/auth/templateUpload/{prId}") { r -> find("prescriptions", r).addProperty("checkStatus", 1); mapOf("templateId" to r.vars["prId"], "templateUrl" to "$url/files/sample.pdf") }
        on("/hospital/fdd/auth/templateUploadMed") { r -> r.need("orderId"); findBy("orders", "orderId", r.str("orderId")!!).addProperty("mrCheckStatus", 1); mapOf("templateId" to r.str("orderId"), "templateUrl" to "$url/files/sample.pdf") }
        on("/hospital/fdd/auth/register") { _ -> obj("fdd").apply { addProperty("registered", 1) } }
        // 完善资料 is the account's certification record and its profile
        on("/hospital/fdd/auth/realNameAuth") { r -> r.need("name", "idCard"); put(own("auth", r.phone), r); profile(r); acc(r.phone)!!.addProperty("realName", 1); obj("fdd").s("fddTransactionUrl") }
        // real name counts as done once realNameAuth was posted for the account (the FDD pages themselves can't be used here)
        on("/hospital/fdd/auth/authCertApply") { r -> acc(r.phone)?.s("realName") == "1" }
        on("/hospital/fdd/auth/doctorAuthCertApply/{customerId}/{fddTransactionNo}") { r -> acc(r.phone)?.s("realName") == "1" }
        on("/hospital/fdd/auth/doctorAuthCertApply/") { _ -> obj("fdd") }
        on("/hospital/fdd/auth/doctorRealNameAuth") { _ -> obj("fdd") }
        // 1001: no signature yet; else the FDD real-name page until that is done
        on("/hospital/fdd/auth/pharRealNameAuth") { r ->
            if (db.get("autograph")?.takeUnless { it.isJsonNull } == null) throw Fail("请先设置签名", 1001)
            if (acc(r.phone)?.s("realName") == "1") "" else obj("fdd").s("fddTransactionUrl")
        }
        // templates: prTemplateType 1 western / 2 herbal; type 1 the system library, else mine
        on("/hospital/doctor/pres/template/list") { r ->
            answer(filtered(if (r.str("type") == "1") "sysTemplates" else "templates", r).filter { r.str("prTemplateType") in listOf(null, it.s("templateTypeId")) }, r)
        }
        // the app posts a template's drugs as child and its kind as prTemplateType; lists and details read info and templateTypeId
        on("/hospital/doctor/pres/template/add") { r -> add("templates", r, "name").let { it.add("info", it.get("child")); it.add("templateTypeId", it.get("prTemplateType")) }; null }
        on("/hospital/doctor/pres/template/update") { r -> edit("templates", r).let { it.add("info", it.get("child")) }; null }
        on("/hospital/doctor/pres/template/addSysTemp") { r ->
            r.need("ids"); r.str("ids")!!.split(",", "[", "]", "\"").filter { it.isNotBlank() }.map { findBy("sysTemplates", "id", it).deepCopy() }
                .forEach { t -> t.addProperty("id", newId()); col("templates").add(t) }; null
        }
        on("/hospital/doctor/autograph/newInfo") { _ -> db.get("autograph")?.takeUnless { it.isJsonNull }?.asString }
        on("/hospital/doctor/autograph/addOrUpdate") { r -> r.need("autograph"); db.addProperty("autograph", r.str("autograph")); null }
        on("/cms/doctor/case/add") { r ->
            r.need("patientId"); val c = find("cases", Req(r.method, mapOf("id" to (r.str("id") ?: throw Fail("缺少参数：id"))), r.p, listOf(), r.phone))
            val ps = r.str("patientId")!!.split(",", "[", "]", "\"").filter { it.isNotBlank() }.map { findBy("patients", "userId", it) }
            ps.forEach { p -> col("caseDocs").add(JsonObject().apply {
                addProperty("id", newId()); addProperty("caseId", c.s("id")); addProperty("patientId", p.s("userId")); addProperty("name", p.s("name"))
                addProperty("sex", p.s("sex")); addProperty("birthday", p.s("birthday")); addProperty("mobile", p.s("phone")); addProperty("avatar", p.s("avatar"))
            }) }
            c.addProperty("isCanjia", 1); null
        }
        on("/cms/doctor/case/info/{id}") { r -> val id = find("cases", r).s("id"); col("caseDocs").filter { it.asJsonObject.s("caseId") == id } }
        // drugs
        on("/hospital/doctor/mutex-setting/selectMutexSettingBySkuName") { r ->
            r.need("skuName"); val n = r.str("skuName")!!
            col("mutex").map { it.asJsonObject }.flatMap { m -> val names = m.getAsJsonArray("names").map { it.asString }; if (n in names) names - n else emptyList() }
        }
        fun drugs(r: Req, herbal: Boolean?) = answer(filtered("drugs", r).filter { herbal == null || (it.s("herbal") == "true") == herbal }, r)
        on("/shopstore/api/doctor/drugs/spu-list") { r -> answer(filtered("drugs", r).filter { r.str("classId").isNullOrBlank() || it.s("categoryId") == r.str("classId") }, r) }
        on("/shopstore/api/doctor/drugs/add-used-sku") { r ->
            r.need("skuId"); val d = findBy("drugs", "skuId", r.str("skuId")!!)
            if (col("usedDrugs").any { it.asJsonObject.s("skuId") == d.s("skuId") }) throw Fail("该药品已在常用药中")
            add("usedDrugs", r).apply { listOf("skuName", "specs", "price", "imgUrl", "otc", "pkUnit", "pkUnitId").forEach { k -> add(k, d.get(k)) } }; null
        }
        on("/shopstore/api/doctor/drugs/pres/sku-list") { r -> drugs(r, false) }
        on("/shopstore/api/doctor/drugs/pres/sku-list-herbal") { r -> drugs(r, true) }
        on("/shopstore/api/doctor/drugs/selectHerbalByShopId") { r -> r.need("shopId"); drugs(r, true) }
        on("/shopstore/api/doctor/drugs/selectSkuByShop") { r -> r.need("shopId"); drugs(r, null) }
        // articles, meetings, surveys
        fun articles(type: String) = { r: Req -> answer(filtered("articles", r).filter { it.s("listType") == type }, r) }
        on("/cms/doctor/know/listCase", h = articles("case"))
        on("/cms/doctor/know/listGuide", h = articles("guide"))
        on("/cms/doctor/know/listIntro", h = articles("intro"))
        on("/cms/doctor/know/pageListIntro", h = articles("intro"))
        on("/cms/doctor/know/listHelp", h = articles("help"))
        on("/cms/doctor/know/pageList") { r -> answer(filtered("articles", r).filter { it.s("doctorId") == obj("doctor").s("id") }, r) }
        // a published or edited article waits for review again (isReview 0)
        on("/cms/doctor/know/add") { r -> add("articles", r, "name").addProperty("isReview", 0); null }
        on("/cms/doctor/know/edit") { r -> edit("articles", r).addProperty("isReview", 0); null }
        on("/cms/doctor/know/addCount/{id}") { r -> find("articles", r).apply { addProperty("seeCount", (s("seeCount") ?: "0").toInt() + 1) }; null }
        // meetings: type 1 not started, 2 under way, 3 over (by the meeting's times); one sign-in a day
        on("/cms/doctor/meeting/docList") { r ->
            val t = now()
            answer(filtered("meetings", r).filter { m ->
                when (r.str("type")) { "1" -> m.s("startTime")!! > t; "2" -> m.s("startTime")!! <= t && t <= m.s("endTime")!!; "3" -> m.s("endTime")!! < t; else -> true }
            }, r)
        }
        fun checks(id: String?, day: String) = col("meetingChecks").map { it.asJsonObject }.filter { it.s("meetingId") == id && it.s("checkTime")!!.startsWith(day) }
        on("/cms/doctor/meeting/record") { r -> r.need("id"); checks(find("meetings", r).s("id"), r.str("date") ?: "") }
        on("/cms/doctor/meeting/isCheck/{id}") { r -> checks(find("meetings", r).s("id"), now().take(10)).isNotEmpty().toString() }
        on("/cms/doctor/meeting/check/{id}") { r ->
            val m = find("meetings", r); if (checks(m.s("id"), now().take(10)).isNotEmpty()) throw Fail("今日已签到")
            col("meetingChecks").add(JsonObject().apply { addProperty("id", newId()); addProperty("meetingId", m.s("id")); addProperty("checkTime", now()) }); null
        }
        on("/cms/doctor/survey/isFinished") { r -> filtered("surveyAnswers", r).isNotEmpty() }
        on("/cms/doctor/survey/listMyOption") { r -> filtered("surveyAnswers", r).flatMap { it.getAsJsonArray("optionList") ?: JsonArray() } }
        on("/cms/doctor/survey/finish") { r -> r.need("surveyId"); add("surveyAnswers", r); null }
        // follow-up (visit) orders
        // a plan's or order's flat task list (each with planNum/planUnit) as the task groups the app shows
        fun grouped(o: JsonObject) = o.apply {
            val tasks = getAsJsonArray("tasks") ?: return@apply
            add("taskGroups", JsonArray().also { gs -> tasks.map { it.asJsonObject }.groupBy { it.s("planNum") to it.s("planUnit") }.forEach { (k, ts) ->
                gs.add(JsonObject().apply { addProperty("planNum", k.first?.toInt() ?: 0); addProperty("planUnit", k.second?.toInt() ?: 0); addProperty("taskStatus", 0)
                    add("tasks", JsonArray().also { a -> ts.forEach { t -> a.add(t.deepCopy().apply { addProperty("taskConId", t.s("conId")) }) } }) })
            } })
        }
        on("/interview/doctor/itv/consultation/edit") { r -> if (r.str("id") == "0") r.p.remove("id"); save("followUps", r, "title"); null } // id "0": a new questionnaire
        on("/interview/doctor/itv/plan/edit") { r -> grouped(save("plans", r, "title")); null }
        on("/interview/doctor/itv/order/updateOrder") { r -> grouped(edit("visitOrders", r)) }
        on("/interview/doctor/itv/order/addOrder") { r ->
            r.need("title"); val ids = (r.str("patientIds") ?: "").split(",", "[", "]", "\"").filter { it.isNotBlank() }; if (ids.isEmpty()) throw Fail("请选择患者")
            ids.map { pid ->
                val p = patients().firstOrNull { it.s("userId") == pid || it.s("id") == pid } ?: throw Fail("数据不存在：$pid")
                grouped(add("visitOrders", r)).apply { addProperty("patientId", p.s("userId")); addProperty("userId", p.s("userId")); addProperty("name", p.s("name")); addProperty("patientName", p.s("name"))
                    addProperty("sex", p.s("sex")); addProperty("age", p.s("age")); addProperty("orderStatus", 0) }
            }.first()
        }
        // follow-up interactions: the chat with the patient of an order, questionnaires sent in it and their answers
        on("/interview/doctor/itv/RelConRecord/sendCon") { r ->
            r.need("patientId"); val p = patients().firstOrNull { it.s("userId") == r.str("patientId") || it.s("id") == r.str("patientId") } ?: throw Fail("数据不存在：${r.str("patientId")}")
            val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + 86400000L))
            add("relCons", r).apply { addProperty("groupId", "g_" + s("id")); addProperty("patientName", p.s("name")); addProperty("doctorName", obj("doctor").s("name"))
                addProperty("status", 0); addProperty("startTime", now()); addProperty("endTime", end) }
        }
        on("/interview/doctor/itv/RelConRecord/end/{id}") { r -> find("relCons", r).apply { addProperty("status", 1); addProperty("endTime", now()) }; null }
        on("/interview/doctor/itv/answer/sendCon") { r ->
            r.need("conId", "relConRecordId"); findBy("relCons", "id", r.str("relConRecordId")!!); val f = findBy("followUps", "id", r.str("conId")!!)
            add("answers", r).apply { listOf("title", "description", "subjects").forEach { k -> add(k, f.get(k)) } }.s("id")
        }
        on("/interview/doctor/itv/answer/relConInfo/{id}") { r -> find("answers", r) }
        on("/interview/doctor/itv/order/cancel/{id}") { r -> find("visitOrders", r).addProperty("orderStatus", 2); null }
        // cloud (expert) consultations
        fun reserveTimes(doctorId: String?, day: String?, dayType: String?) =
            col("reserveTimes").filter { it.asJsonObject.run { s("doctorId") == doctorId && s("scheduleDay") == day && s("dayType") == dayType } }
        on("/hospital/doctor/schedule/listReserveTimes") { r ->
            r.need("doctorId", "scheduleDay", "dayType"); reserveTimes(r.str("doctorId"), r.str("scheduleDay"), r.str("dayType")).map { it.asJsonObject.s("content") } }
        on("/hospital/doctor/expert/order/addEcOrder") { r -> // books one of the expert's free slots, which is then taken
            r.need("toDoctorId", "day", "time"); val e = findBy("experts", "id", r.str("toDoctorId")!!) // from the Home grid the app books without a consultation
            val o = r.str("conId")?.takeIf { it.isNotEmpty() }?.let { findBy("orders", "id", it) }
            val slot = reserveTimes(e.s("id"), r.str("day"), r.str("mornOrAfter")).firstOrNull { it.asJsonObject.s("content") == r.str("time") } ?: throw Fail("该时段不可预约")
            col("reserveTimes").remove(slot)
            add("expertOrders", r).apply { addProperty("status", 0); addProperty("type", 1); addProperty("toDoctorName", e.s("name")); addProperty("doctorId", obj("doctor").s("id"))
                listOf("name", "patientName", "avatar", "sex", "birthday", "conditions", "userId").forEach { k -> add(k, o?.get(k)) }
                addProperty("deptName", e.s("deptName")); addProperty("subscribeTime", "${r.str("day")} ${r.str("time")}"); addProperty("orderTime", now()); addProperty("groupId", "g_" + s("id")) }; true
        }
        fun expertOrder(r: Req, status: Int) = find("expertOrders", r).also { if (it.s("status") != "$status") throw Fail("会诊状态已变更") }
        on("/hospital/doctor/expert/order/checkEcOrder") { r -> r.need("status"); expertOrder(r, 0); edit("expertOrders", r); true }
        on("/hospital/doctor/expert/order/writeEcForm") { r -> r.need("diagnosis", "resolution", "summarize"); expertOrder(r, 1); edit("expertOrders", r); "$url/files/sample.pdf" }
        on("/hospital/doctor/expert/order/endEcOrder") { r ->
            val o = expertOrder(r, 1); if (o.s("summarize").isNullOrEmpty()) throw Fail("请先填写会诊总结")
            o.addProperty("status", 2); "$url/files/sample.pdf" }
        // the area picker's tree: provinces, their cities, their districts
        fun under(name: String, k: String, v: String?) = JsonArray().also { a -> col(name).filter { it.asJsonObject.s(k) == v }.forEach { a.add(it.deepCopy()) } }
        on("/system/p/db-province/whole", true) { _ -> under("provinces", "pcode", "0").onEach { p ->
            p.asJsonObject.add("children", under("cities", "pcode", p.asJsonObject.s("code")).onEach { c -> c.asJsonObject.add("children", under("areas", "ccode", c.asJsonObject.s("code"))) }) } }
        on("/hospital/doctor/db/dept/list/{pid}") { r -> col("dbDepts").filter { it.asJsonObject.s("pid") == r.vars["pid"] } }
        on("/hospital/doctor/db/dept/list/") { _ -> col("dbDepts").filter { it.asJsonObject.s("pid") == "0" } }
        on("/hospital/doctor/doctorinfo/photoConfig") { r -> if (r.method == "GET") obj("photoConfig").get("status")?.asInt ?: 0 else { put(obj("photoConfig"), r); null } }
        on("/user/doctor/editAuth") { r -> profile(r); null }
        // a record's detail: the app sends the id of the order its row was opened with (conId, else orderId)
        listOf("detail", "drugsDetail").forEach { p -> on("/user/doctor/fund/record/$p") { r -> r.need("id")
            col("incomeRecords").map { it.asJsonObject }.firstOrNull { (it.s("conId") ?: it.s("orderId")) == r.str("id") } ?: throw Fail("数据不存在：${r.str("id")}") } }
        on("/user/doctor/fund/record/orderDetails") { r -> filtered("incomeRecords", r).filter { it.s("yearMonth") == r.str("month") } } // the month's records of a consultType (0: all)
        on("/user/doctor/field/list") { r -> filtered("fields", r).map { it.s("content") } } // a department's fields (deptId: its dbDeptId), as names
        on("/user/doctor/comment/addReply") { r -> r.need("content"); find("comments", r).addProperty("backContent", r.str("content")); null }
        on("/user/doctor/quick/updateCateSort") { r -> move("quickCates", r) }
        on("/user/doctor/message/list") { r -> answer(col("messages").map { it.asJsonObject }.filter { m -> r.str("moduleType").let { it == null || it == m.s("moduleType") } }, r) } // 0 is the system messages
        on("/user/doctor/message/status/{id}") { r -> find("messages", r).addProperty("status", 1); null }
        fun days() = col("schedule").map { it.asJsonObject }
        on("/hospital/doctor/schedule/addBatch") { r ->
            val l = r.p.get("list")?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 } ?: throw Fail("请选择排班")
            l.asJsonArray.map { it.asJsonObject.deepCopy() }.forEach { o ->
                if (o.s("schedulingDay").isNullOrBlank()) throw Fail("缺少参数：schedulingDay")
                days().filter { it.s("schedulingDay") == o.s("schedulingDay") }.forEach { col("schedule").remove(it) }
                o.addProperty("id", newId()); o.addProperty("dayStatus", 1); o.addProperty("doctorId", obj("doctor").s("id")); o.addProperty("createTime", now()); col("schedule").add(o)
            }; null
        }
        on("/hospital/doctor/schedule/listMonth") { r ->
            r.need("time"); val month = r.str("time")!!.take(7)
            days().filter { it.s("schedulingDay")?.startsWith(month) == true }
        }
        on("/hospital/doctor/schedule/listWeek") { r -> // Monday to Sunday of the week `week` weeks from this one: the open slots of each day
            val c = java.util.Calendar.getInstance(java.util.Locale.CHINA).apply { firstDayOfWeek = java.util.Calendar.MONDAY; add(java.util.Calendar.DATE, 7 * (r.str("week")?.toInt() ?: 0)); set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY) }
            (0 until 7).map { _ ->
                val day = SimpleDateFormat("yyyy-MM-dd").format(c.time).also { c.add(java.util.Calendar.DATE, 1) }
                val d = days().firstOrNull { it.s("schedulingDay") == day }
                mapOf("schedulingDay" to day, "dayTimes" to listOf("am", "pm", "ev").filter { d?.s(it + "Status") == "1" }.mapNotNull { d?.s(it + "Time")?.takeIf { t -> t.isNotBlank() } }.joinToString(","))
            }
        }
        on("/user/doctor/auth/update") { r -> // a submission goes back to review
            r.need("avatar", "qualificationsUrl", "educationUrl", "academicUrl", "practiceUrl"); put(own("auth", r.phone), r); acc(r.phone)!!.addProperty("qualificationsStatus", 1); null
        }
        on("/system/i/tencent/idcard/verify") { r -> r.need("name", "idCard"); if (!Regex("\\d{17}[\\dXx]").matches(r.str("idCard")!!)) throw Fail("身份证号码不正确"); null }
        on("/system/m/tim/getUsersig") { r -> r.need("identifier"); "sig_" + md5(r.str("identifier")!!) }
        // uploads and the files they serve
        fun store(p: Part): Map<String, String> {
            val key = newId() + "_" + (p.fileName ?: "file").substringAfterLast('/')
            files[key] = (p.type ?: "application/octet-stream") to p.bytes
            return mapOf("key" to key, "url" to "$url/files/$key", "md5" to md5bytes(p.bytes))
        }
        fun fileParts(r: Req) = r.parts.filter { it.fileName != null }.ifEmpty { throw Fail("请选择文件") }
        on("/system/m/ct/oss/upload") { r -> store(fileParts(r).first()) }
        on("/system/m/ct/oss/upload-batch") { r -> fileParts(r).map { store(it) } }
        on("/system/m/ct/oss/upload-sy") { r ->
            r.need("url"); val f = files[r.str("url")!!.substringAfterLast("/files/")] ?: throw Fail("文件不存在")
            store(Part("file", "sy.png", f.first, f.second))
        }
    }

    // ---------- HTTP ----------
    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        try {
            if (path.startsWith("/files/")) {
                val f = files[path.removePrefix("/files/")] ?: return send(ex, 404, "text/plain", "not found".toByteArray())
                return send(ex, 200, f.first, f.second)
            }
            val (rx, names, oh) = routes.firstOrNull { it.first.matches(path) } ?: return envelope(ex, 404, "接口不存在：$path", null)
            val vars = names.zip(rx.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
            val (open, h) = oh
            val auth = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() ?: ex.requestHeaders.getFirst("token")
            val phone = tokens[auth ?: ""]
            if (!open && phone == null) return envelope(ex, 401, "需要登录", null)
            val (params, parts) = params(ex)
            vars.forEach { (k, v) -> if (!params.has(k)) params.addProperty(k, v) }
            val out = h(Req(ex.requestMethod, vars, params, parts, phone))
            if (out is Raw) send(ex, 200, "application/json;charset=utf-8", gson.toJson(out.body).toByteArray())
            else envelope(ex, 200, "操作成功", out)
        } catch (f: Fail) {
            envelope(ex, f.code, f.message ?: "", null)
        } catch (e: Exception) {
            envelope(ex, 500, "服务器错误：${e.message}", null)
        }
    }

    private fun envelope(ex: HttpExchange, code: Int, msg: String, data: Any?) {
        val body = mapOf("code" to code, "message" to msg, "msg" to msg, "data" to data)
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(body).toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    /** Query, form, JSON and multipart text parameters merged into one object; multipart files apart. */
    private fun params(ex: HttpExchange): Pair<JsonObject, List<Part>> {
        val p = JsonObject()
        fun form(s: String?) = s?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            p.addProperty(URLDecoder.decode(it.substringBefore("="), "UTF-8"), URLDecoder.decode(it.substringAfter("=", ""), "UTF-8"))
        }
        form(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val parts = mutableListOf<Part>()
        when {
            type.startsWith("multipart/") -> {
                val b = "--" + type.substringAfter("boundary=").trim('"')
                String(body, Charsets.ISO_8859_1).split(b).drop(1).filter { !it.startsWith("--") }.forEach { raw ->
                    val head = raw.substringBefore("\r\n\r\n"); val data = raw.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                    val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                    val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                    if (file == null) p.addProperty(name, String(data, Charsets.UTF_8))
                    else parts += Part(name, file, Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1), data)
                }
            }
            type.contains("json") || body.firstOrNull()?.toInt()?.toChar() in setOf('{', '[') ->
                JsonParser.parseString(String(body, Charsets.UTF_8)).let { if (it.isJsonObject) it.asJsonObject.entrySet().forEach { (k, v) -> p.add(k, v) } else p.add("list", it) }
            else -> form(String(body, Charsets.UTF_8))
        }
        return p to parts
    }

    private fun md5bytes(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }
    private fun md5(s: String) = md5bytes(s.toByteArray())

    private fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    private fun pdf(): ByteArray {
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>")
        val sb = StringBuilder("%PDF-1.4\n"); val offs = mutableListOf<Int>()
        objs.forEachIndexed { i, o -> offs += sb.length; sb.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val x = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n"); offs.forEach { sb.append("%010d 00000 n \n".format(it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$x\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    init {
        val text = javaClass.getResourceAsStream("/com/draneria/backend/seed.json")!!.reader(Charsets.UTF_8).readText()
        // The expert's bookable week is next week: ${D0}…${D6} stand for its Monday…Sunday; ${M0} is this month
        val monday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY))
        val dated = (0..6).fold(text) { t, i -> t.replace("\${D$i}", monday.plusDays(i.toLong()).toString()) }
        db = JsonParser.parseString(dated.replace("\${BASE}", url).replace("\${M0}", java.time.YearMonth.now().toString())).asJsonObject
        files["sample.png"] = "image/png" to png()
        files["sample.pdf"] = "application/pdf" to pdf()
        table()
        server.createContext("/") { ex -> synchronized(this) { serve(ex) } }
    }
}

/** Starts the backend on the port given (or a free one) and prints its base URL. */
fun main(args: Array<String>) {
    val b = Backend(args.firstOrNull()?.toInt() ?: 0).start()
    println(b.url)
}
