package com.draneria.medical.doctor.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.fastjson.JSONObject
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.home.view.activity.AddCommonDrugsActivity
import com.draneria.medical.doctor.home.view.activity.AddDrugListActivity
import com.draneria.medical.doctor.home.view.activity.AuditDetailActivity
import com.draneria.medical.doctor.home.view.activity.AuditPageActivity
import com.draneria.medical.doctor.home.view.activity.CommonDrugsActivity
import com.draneria.medical.doctor.home.view.activity.RecordDetailActivity
import com.draneria.medical.doctor.home.view.activity.RecordPageActivity
import com.draneria.medical.doctor.mine.view.fragment.MineFragment
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TemplateJobsTest : AppTestSupport() {

    private fun settle() = repeat(4) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list whose texts contain [text]. */
    private fun row(rv: RecyclerView, text: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { r -> texts(r).any { it.contains(text) } }

    private fun usedSkus() = backend.col("usedDrugs").map { it.asJsonObject.get("skuId").asString }

    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** A prescription waiting for the pharmacist, added to the store for one test. */
    private fun pendingAudit(id: String, diagnosis: String) {
        val pr = backend.col("prescriptions").first { it.asJsonObject.get("id").asString == "pr1" }.deepCopy().asJsonObject
        pr.addProperty("id", id); pr.addProperty("prId", id); pr.addProperty("diagnosis", diagnosis); pr.addProperty("status", 1)
        backend.col("prescriptions").add(pr)
        backend.col("audits").add(JsonObject().apply {
            addProperty("id", id); addProperty("prId", id); addProperty("doctorName", "陈医生"); addProperty("diagnosis", diagnosis)
            addProperty("presType", 0); addProperty("productName", "硝苯地平控释片"); addProperty("checkStatus", true); addProperty("status", 1)
        })
    }

    private fun audit(id: String) = backend.col("audits").map { it.asJsonObject }.first { it.get("id").asString == id }

    /** H19: common drugs list → add from the category tree / drug search → the drug is a common drug; then delete it. */
    @Test
    fun h19CommonDrugsAddAndDelete() {
        loginAsDoctor()
        val common = Robolectric.buildActivity(CommonDrugsActivity::class.java).setup().get()
        settle()
        assertTrue(texts(common.recyclerView).any { it.contains("奥美拉唑肠溶胶囊") })

        common.binding.btnAddTemplate.performClick()
        val toAdd = shadowOf(common).nextStartedActivityForResult
        assertEquals(AddCommonDrugsActivity::class.java.name, toAdd.intent.component!!.className)

        // the category tree: first-level categories left, the first one's children right
        val tree = Robolectric.buildActivity(AddCommonDrugsActivity::class.java, toAdd.intent).setup().get()
        settle()
        assertTrue(texts(tree.binding.rvLeft).containsAll(listOf("西药", "中药饮片")))
        assertTrue(texts(tree.binding.rvRight).contains("消化系统"))
        row(tree.binding.rvRight, "消化系统").performClick()
        val byClass = shadowOf(tree).nextStartedActivityForResult.intent
        assertEquals(AddDrugListActivity::class.java.name, byClass.component!!.className)
        assertEquals("c11", byClass.getStringExtra("classId"))

        // the drug search the tree's search box opens
        val search = Intent(RuntimeEnvironment.getApplication(), AddDrugListActivity::class.java).putExtra("keyword", "艾司唑仑")
        val drugs = Robolectric.buildActivity(AddDrugListActivity::class.java, search).setup().get()
        settle()
        row(drugs.recyclerView, "艾司唑仑片").findViewById<View>(R.id.itemBtn).performClick()
        assertTrue(drugs.isFinishing)
        val picked = shadowOf(drugs).resultIntent
        assertEquals("k2", picked.getStringExtra("skuId"))

        shadowOf(common).receiveResult(toAdd.intent, Activity.RESULT_OK, picked)
        settle()
        assertTrue("k2" in usedSkus())
        assertTrue(texts(common.recyclerView).any { it.contains("艾司唑仑片") })

        row(common.recyclerView, "艾司唑仑片").findViewById<View>(R.id.itemBtnDelete).performClick()
        confirmLatestDialog()
        settle()
        assertFalse("k2" in usedSkus())
        assertFalse(texts(common.recyclerView).any { it.contains("艾司唑仑片") })
    }

    /** H19 rule: a drug already among the common drugs is refused. */
    @Test
    fun h19DuplicateCommonDrugRefused() {
        loginAsDoctor()
        val body = JSONObject.toJSONString(mapOf("skuId" to "k1")).toRequestBody("application/json".toMediaType())
        val answer = JSONObject.parseObject(HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .post("/shopstore/api/doctor/drugs/add-used-sku", body).blockingFirst().string())
        assertEquals("该药品已在常用药中", answer.getString("message"))
        assertEquals(1, usedSkus().count { it == "k1" })
    }

    /** H18 rule (the library's requests, as TemplateLibPresenter sends them): system templates by kind; copying adds them to mine. */
    @Test
    fun h18LibraryCopiesToMine() {
        loginAsDoctor()
        val api = HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
        fun names(type: Int, kind: Int) = JSONObject.parseObject(api.get("/hospital/doctor/pres/template/list",
            mapOf("limit" to 10, "page" to 1, "type" to type, "prTemplateType" to kind)).blockingFirst().string())
            .getJSONObject("data").getJSONArray("list").map { (it as JSONObject).getString("name") }
        assertEquals(listOf("四君子汤"), names(1, 2))
        assertTrue(names(1, 1).isEmpty())
        val mine = names(0, 2).count { it == "四君子汤" }
        api.post("/hospital/doctor/pres/template/addSysTemp", mapOf("ids" to "st1")).blockingFirst()
        assertEquals(mine + 1, names(0, 2).count { it == "四君子汤" })
        assertFalse("四君子汤" in names(0, 1))
    }

    /** H20: the pharmacist's pending list → detail → approve: the audit is passed and the signing page opens. */
    @Test
    fun h20AuditApprove() {
        loginAsDoctor()
        pendingAudit("pr20a", "审核通过测试")
        val page = Robolectric.buildActivity(AuditPageActivity::class.java).setup().get()
        settle()
        val list = page.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.rootRecycler)
        row(list, "审核通过测试").performClick()
        val open = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(AuditDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(AuditDetailActivity::class.java, open).setup().get()
        settle()
        assertEquals("待审核", detail.tvBarTitle.text.toString())
        assertEquals("审核通过测试", detail.binding.tvDiagnosis.text.toString())
        detail.findViewById<View>(R.id.btnCommit).performClick()
        settle()
        assertEquals(2, audit("pr20a").get("status").asInt)
        assertEquals("com.draneria.base.activity.WebActivity", shadowOf(detail).nextStartedActivity.component!!.className)
        assertTrue(detail.isFinishing)
    }

    /** H20 rule: rejecting needs a reason; with one, the audit is rejected and keeps the reason. */
    @Test
    fun h20AuditRejectNeedsReason() {
        loginAsDoctor()
        pendingAudit("pr20b", "驳回测试")
        val open = Intent(RuntimeEnvironment.getApplication(), AuditDetailActivity::class.java)
            .putExtra("id", "pr20b").putExtra("status", 1).putExtra("checkStatus", true)
        val detail = Robolectric.buildActivity(AuditDetailActivity::class.java, open).setup().get()
        settle()
        detail.findViewById<View>(R.id.btnCancel).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnCommit).performClick()
        settle()
        assertEquals(1, audit("pr20b").get("status").asInt)
        dialog.findViewById<TextView>(R.id.editContent).text = "剂量超出范围"
        dialog.findViewById<View>(R.id.btnCommit).performClick()
        settle()
        assertEquals(3, audit("pr20b").get("status").asInt)
        assertEquals("剂量超出范围", audit("pr20b").get("reason").asString)
        assertTrue(detail.isFinishing)
    }

    /** H21: Mine menu "records" → the records by status → a record's detail. */
    @Test
    fun h21RecordsFromMineMenu() {
        loginAsDoctor()
        SPUtil.Login.isLogin = true
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        settle()
        mine.binding.menuView.llRecord.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RecordPageActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(RecordPageActivity::class.java, started).setup().get()
        settle()
        val list = page.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.rootRecycler)
        row(list, "高血压").performClick()
        val open = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(RecordDetailActivity::class.java.name, open.component!!.className)
        assertEquals("pr1", open.getStringExtra("id"))

        val detail = Robolectric.buildActivity(RecordDetailActivity::class.java, open).setup().get()
        settle()
        assertEquals("待审核", detail.tvBarTitle.text.toString())
        assertEquals("高血压", detail.binding.tvDiagnosis.text.toString())
    }
}
