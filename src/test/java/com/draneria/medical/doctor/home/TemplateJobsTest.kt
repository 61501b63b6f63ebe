/*
 * Robolectric tests for the template, common-drug, pharmacist-audit and record screens, run
 * against the backend collections the tests read and change. Each test logs in, builds its
 * activities with Robolectric, calls `settle` so queued work can land, and clicks views or calls
 * adapter listeners directly. A screen started for a result is caught with
 * `nextStartedActivityForResult`, built from that same intent, and its result intent is passed
 * back to the caller with `receiveResult`. Rows are found in one of two ways: `texts`/`row` read
 * rows that are laid out, and `names` reads adapter data for pages that are never laid out. After
 * the screens run, the store is checked.
 */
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
import com.draneria.medical.doctor.home.view.activity.TemplateAddActivity
import com.draneria.medical.doctor.home.view.activity.TemplateLibActivity
import com.draneria.medical.doctor.home.view.activity.TemplateListActivity
import com.draneria.medical.doctor.home.view.activity.TemplateListFragment
import com.draneria.medical.doctor.home.view.activity.WesternTemplateActivity
import com.draneria.medical.doctor.home.view.fragment.ChineseTemplateLibFragment
import com.draneria.medical.doctor.home.view.fragment.WestTemplateLibFragment
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.medical.doctor.home.patient.view.activity.SelectZdActivity
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import java.time.Duration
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

    /**
     * Sleeping between idles lets callbacks posted from other threads during the wait run on the
     * main looper. Four rounds of 300 ms give about 1.2 s in all, which is longer than the 1.2 s
     * of the other test class's six 200 ms rounds only in count, not total.
     */
    private fun settle() = repeat(4) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Depth-first, in child order. Buttons and EditTexts are TextViews, so their text is included.
     * Any other non-group view adds nothing. Example: a row with a name TextView and a button
     * labelled "删除" gives [name, "删除"].
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list whose texts contain [text]. */
    private fun row(rv: RecyclerView, text: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { r -> texts(r).any { it.contains(text) } }

    /**
     * Duplicates are kept, so a caller can count how often a sku appears among the common drugs.
     */
    private fun usedSkus() = backend.col("usedDrugs").map { it.asJsonObject.get("skuId").asString }

    /**
     * Throws ClassCastException if the latest dialog is not a MaterialDialog, so the confirmation
     * must come from that library.
     */
    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** A prescription waiting for the pharmacist, added to the store for one test. */
    private fun pendingAudit(id: String, diagnosis: String) {
        // A deep copy of pr1 keeps pr1 itself untouched and gives the new prescription pr1's
        // western drugs, which the audit detail then shows.
        val pr = backend.col("prescriptions").first { it.asJsonObject.get("id").asString == "pr1" }.deepCopy().asJsonObject
        // Status starts at 1; h20 expects 2 after approval, 3 after a rejection with a reason, and
        // still 1 after a rejection without one.
        pr.addProperty("id", id); pr.addProperty("prId", id); pr.addProperty("diagnosis", diagnosis); pr.addProperty("status", 1)
        backend.col("prescriptions").add(pr)
        // The audit row repeats the id under both id and prId. Its diagnosis text is what the list
        // row is found by.
        backend.col("audits").add(JsonObject().apply {
            addProperty("id", id); addProperty("prId", id); addProperty("doctorName", "陈医生"); addProperty("diagnosis", diagnosis)
            addProperty("presType", 0); addProperty("productName", "硝苯地平控释片"); addProperty("checkStatus", true); addProperty("status", 1)
        })
    }

    /**
     * Re-reads the store on each call, so it sees changes made after a click. Throws
     * NoSuchElementException if no audit has that id.
     */
    private fun audit(id: String) = backend.col("audits").map { it.asJsonObject }.first { it.get("id").asString == id }

    /** H19: common drugs list → add from the category tree / drug search → the drug is a common drug; then delete it. */
    @Test
    fun h19CommonDrugsAddAndDelete() {
        loginAsDoctor()
        // Built without an intent; the screen loads its list from the store during setup and
        // settle.
        val common = Robolectric.buildActivity(CommonDrugsActivity::class.java).setup().get()
        settle()
        // `texts` only sees rows the RecyclerView has laid out, so this relies on the list being
        // laid out after setup.
        assertTrue(texts(common.recyclerView).any { it.contains("奥美拉唑肠溶胶囊") })

        common.binding.btnAddTemplate.performClick()
        // Reading the next started activity consumes it, so each started screen can be checked
        // only once.
        val toAdd = shadowOf(common).nextStartedActivityForResult
        assertEquals(AddCommonDrugsActivity::class.java.name, toAdd.intent.component!!.className)

        // the category tree: first-level categories left, the first one's children right
        val tree = Robolectric.buildActivity(AddCommonDrugsActivity::class.java, toAdd.intent).setup().get()
        settle()
        assertTrue(texts(tree.binding.rvLeft).containsAll(listOf("西药", "中药饮片")))
        assertTrue(texts(tree.binding.rvRight).contains("消化系统"))
        // `row` throws if no laid-out row contains the text.
        row(tree.binding.rvRight, "消化系统").performClick()
        val byClass = shadowOf(tree).nextStartedActivityForResult.intent
        assertEquals(AddDrugListActivity::class.java.name, byClass.component!!.className)
        // c11 is the classId the category row is expected to pass to the drug list.
        assertEquals("c11", byClass.getStringExtra("classId"))

        // the drug search the tree's search box opens
        val search = Intent(RuntimeEnvironment.getApplication(), AddDrugListActivity::class.java).putExtra("keyword", "艾司唑仑")
        val drugs = Robolectric.buildActivity(AddDrugListActivity::class.java, search).setup().get()
        settle()
        row(drugs.recyclerView, "艾司唑仑片").findViewById<View>(R.id.itemBtn).performClick()
        // Picking a drug finishes the list at once, with the sku in its result intent.
        assertTrue(drugs.isFinishing)
        val picked = shadowOf(drugs).resultIntent
        assertEquals("k2", picked.getStringExtra("skuId"))

        // Handing the pick back to the common-drug list is what adds the sku to the store.
        shadowOf(common).receiveResult(toAdd.intent, Activity.RESULT_OK, picked)
        settle()
        assertTrue("k2" in usedSkus())
        assertTrue(texts(common.recyclerView).any { it.contains("艾司唑仑片") })

        // Delete first asks for confirmation; nothing is removed until the positive button is
        // clicked.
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
        // Calls the add endpoint directly, without the UI, with a sku that the seed already lists
        // as a common drug.
        val body = JSONObject.toJSONString(mapOf("skuId" to "k1")).toRequestBody("application/json".toMediaType())
        val answer = JSONObject.parseObject(HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .post("/shopstore/api/doctor/drugs/add-used-sku", body).blockingFirst().string())
        // The refusal comes back as a message in the response body, not as a thrown error.
        assertEquals("该药品已在常用药中", answer.getString("message"))
        // Exactly one k1 row remains, so the refused request added no duplicate.
        assertEquals(1, usedSkus().count { it == "k1" })
    }

    /**
     * Returns every template with that name, so callers can assert exactly one with `single()` or
     * none with `isEmpty()`.
     */
    private fun templates(name: String) = backend.col("templates").map { it.asJsonObject }.filter { it.get("name").asString == name }

    /**
     * Throws NoSuchElementException if no fragment of that class matches `pick`.
     */
    private fun <T : Fragment> FragmentActivity.page(cls: Class<T>, pick: (T) -> Boolean = { true }): T =
        supportFragmentManager.fragments.filterIsInstance(cls).first(pick)

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.rootRecycler)

    /** The names of a template page's rows (the pages sit in a ViewPager2 that the host doesn't lay out: read the adapter). */
    private fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as TemplateListEntity).name }

    /** A tap on the child view [childId] of the row named [name], as the adapter's listener receives it. */
    private fun tap(list: RecyclerView, name: String, childId: Int) {
        // Positions come from adapter data, not from laid-out rows. If the name is absent,
        // `indexOf` passes -1.
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // A bare View with only the id set is enough for a listener that branches on the clicked
        // view's id.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(list.context).apply { id = childId }, names(list).indexOf(name))
        settle()
    }

    /** H17: my templates → new western template with a drug and a diagnosis → it is listed; then delete it. */
    @Test
    fun h17CreateAndDeleteWesternTemplate() {
        loginAsDoctor()
        val list = Robolectric.buildActivity(TemplateListActivity::class.java).setup().get()
        settle()
        // Type 0 picks the western page; h18 reads the herbal page as type 1.
        val west = list.page(TemplateListFragment::class.java) { it.templateType == 0 }
        west.requireView().findViewById<View>(R.id.btnAddTemplate).performClick()
        val toAdd = shadowOf(list).nextStartedActivityForResult
        assertEquals(TemplateAddActivity::class.java.name, toAdd.intent.component!!.className)

        val add = Robolectric.buildActivity(TemplateAddActivity::class.java, toAdd.intent).setup().get()
        settle()
        add.binding.editName.setText("H17胃炎方")
        add.binding.ivbAdd.performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(AddDrugsListActivity::class.java.name, pick.intent.component!!.className)
        // Only the fields the template save and the later assertions read are filled.
        val drug = TemplateListEntity.Info(name = "奥美拉唑", skuId = "k1", skuName = "奥美拉唑肠溶胶囊", total = 2, usaged = "口服")
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("paramDose", drug))
        add.binding.editContent.performClick()
        val zd = shadowOf(add).nextStartedActivityForResult
        assertEquals(SelectZdActivity::class.java.name, zd.intent.component!!.className)
        // The picker's result maps a category id to the diseases chosen in it; the template stores
        // the disease code K29.5.
        shadowOf(add).receiveResult(zd.intent, Activity.RESULT_OK, Intent().putExtra("select", """{"dsc1":[{"id":"ds1","name":"慢性胃炎","code":"K29.5"}]}"""))
        add.binding.btnSave.performClick()
        settle()
        // `single()` fails if saving wrote the template twice or not at all.
        val saved = templates("H17胃炎方").single()
        assertEquals("K29.5", saved.get("diagnosisCode").asString)
        assertEquals("k1", saved.getAsJsonArray("info")[0].asJsonObject.get("skuId").asString)
        assertTrue(add.isFinishing)

        // Passing the add screen's result back makes the list refresh, so the new template appears
        // on the western page.
        shadowOf(list).receiveResult(toAdd.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        settle()
        assertTrue("H17胃炎方" in names(west.list()))
        // The delete button also asks for confirmation before the store changes.
        tap(west.list(), "H17胃炎方", R.id.itemBtnDelete)
        confirmLatestDialog()
        settle()
        assertTrue(templates("H17胃炎方").isEmpty())
        assertFalse("H17胃炎方" in names(west.list()))
    }

    /** H17: my templates → a western template's edit button → change its name and save: the store holds the new name. */
    @Test
    fun h17EditTemplateName() {
        loginAsDoctor()
        // A copy of tp1 with its own id and name keeps tp1 unchanged for other tests.
        val mine = backend.col("templates").first { it.asJsonObject.get("id").asString == "tp1" }.deepCopy().asJsonObject
        mine.addProperty("id", "tp17e"); mine.addProperty("name", "H17待改方"); backend.col("templates").add(mine)
        val list = Robolectric.buildActivity(TemplateListActivity::class.java).setup().get()
        settle()
        val west = list.page(TemplateListFragment::class.java) { it.templateType == 0 }
        tap(west.list(), "H17待改方", R.id.itemBtnEditDosage)
        val open = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(TemplateAddActivity::class.java.name, open.component!!.className)
        // The edit button opens the add screen with type 2, which loads the template for editing.
        assertEquals(2, open.getIntExtra("type", 0))

        val edit = Robolectric.buildActivity(TemplateAddActivity::class.java, open).setup().get()
        settle()
        assertEquals("H17待改方", edit.binding.editName.text.toString())
        edit.binding.editName.setText("H17已改方")
        edit.binding.btnSave.performClick()
        settle()
        // The renamed template keeps its id, so saving updates the row rather than inserting one;
        // the old name is gone.
        assertEquals("tp17e", templates("H17已改方").single().get("id").asString)
        assertTrue(templates("H17待改方").isEmpty())
        assertTrue(edit.isFinishing)
    }

    /** H17: the template edit screen saves the loaded template under its own id. */
    @Test
    fun h17EditScreenUpdatesTemplate() {
        loginAsDoctor()
        val mine = backend.col("templates").first { it.asJsonObject.get("id").asString == "tp1" }.deepCopy().asJsonObject
        mine.addProperty("id", "tp17f"); mine.addProperty("name", "H17编辑页方"); backend.col("templates").add(mine)
        // Counted after the copy is added, so an equal count after saving means nothing new was
        // inserted.
        val count = backend.col("templates").size()
        val open = Intent(RuntimeEnvironment.getApplication(), com.draneria.medical.doctor.home.view.activity.TemplateEditActivity::class.java).putExtra("templateId", "tp17f")
        val edit = Robolectric.buildActivity(com.draneria.medical.doctor.home.view.activity.TemplateEditActivity::class.java, open).setup().get()
        settle()
        edit.binding.editName.setText("H17编辑页改")
        edit.binding.btnSave.performClick()
        settle()
        assertEquals("tp17f", templates("H17编辑页改").single().get("id").asString)
        assertEquals(count, backend.col("templates").size())
    }

    /** H17: the prescription's "template" link opens my western templates for use → a template → "使用该处方": its drugs are handed back. */
    @Test
    fun h17UseTemplateInPrescription() {
        loginAsDoctor()
        // Type 0 is what the prescription passes when it opens the western templates for use.
        val pick = Intent(RuntimeEnvironment.getApplication(), WesternTemplateActivity::class.java).putExtra("type", 0)
        val western = Robolectric.buildActivity(WesternTemplateActivity::class.java, pick).setup().get()
        settle()
        val list = western.page(TemplateListFragment::class.java).list()
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The collected texts are the assertion message, so a failure shows what the rows held.
        assertTrue(texts(list).toString(), texts(list).contains("奥美拉唑肠溶胶囊*1"))
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, names(list).indexOf("胃痛方"))
        val open = shadowOf(western).nextStartedActivityForResult.intent
        // A row tap in this picker opens the add screen with type 4, where the save button reads
        // "使用该处方".
        assertEquals(4, open.getIntExtra("type", 0))

        val detail = Robolectric.buildActivity(TemplateAddActivity::class.java, open).setup().get()
        settle()
        assertEquals("使用该处方", detail.binding.btnSave.text.toString())
        detail.binding.btnSave.performClick()
        // The detail's result is handed to the picker, which then finishes with the drugs and
        // diagnosis code in its own result.
        shadowOf(western).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        settle()
        assertTrue(western.isFinishing)
        val back = shadowOf(western).resultIntent.extras!!
        assertEquals(listOf("k1"), back.getParcelableArray("list")!!.map { (it as TemplateListEntity.Info).skuId })
        assertEquals("K30", back.getString("code"))
    }

    /** H18: my templates → the library lists the system herbal templates → choose one and save: it is among my herbal templates. */
    @Test
    fun h18LibraryCopiesToMine() {
        loginAsDoctor()
        // The controller is kept so the same activity can be paused and resumed after the library
        // closes.
        val mine = Robolectric.buildActivity(TemplateListActivity::class.java).setup()
        settle()
        mine.get().tvBarRight.performClick()
        val open = shadowOf(mine.get()).nextStartedActivity
        assertEquals(TemplateLibActivity::class.java.name, open.component!!.className)

        val lib = Robolectric.buildActivity(TemplateLibActivity::class.java, open).setup().get()
        settle()
        // Idling the looper for one second of clock time runs tasks posted with a delay, which a
        // plain idle leaves queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Page 1 of the pager holds the herbal library; the western library page is expected to be
        // empty.
        lib.binding.vp2.currentItem = 1
        settle()
        val herbal = lib.page(ChineseTemplateLibFragment::class.java)
        assertEquals(listOf("四君子汤"), names(herbal.list()))
        assertTrue(names(lib.page(WestTemplateLibFragment::class.java).list()).isEmpty())
        val before = templates("四君子汤").size
        tap(herbal.list(), "四君子汤", R.id.itemBtnEditDosage)
        // The save label carries the count of chosen templates, formatted from the string resource
        // with 1.
        assertEquals(String.format(lib.getString(R.string.home_save_number), 1), lib.binding.tvSave.text.toString())
        lib.binding.tvSave.performClick()
        settle()
        // Saving adds a copy, so the number of templates with this name grows by one.
        assertEquals(before + 1, templates("四君子汤").size)
        assertTrue(lib.isFinishing)

        // back on my templates, the herbal page lists the copy
        mine.pause().resume().get().binding.vp2.currentItem = 1
        settle()
        val myHerbal = mine.get().page(TemplateListFragment::class.java) { it.templateType == 1 }
        assertEquals(before + 1, names(myHerbal.list()).count { it == "四君子汤" })
    }

    /** H20: the pharmacist's pending list → detail → approve: the audit is passed and the signing page opens. */
    @Test
    fun h20AuditApprove() {
        loginAsDoctor()
        pendingAudit("pr20a", "审核通过测试")
        val page = Robolectric.buildActivity(AuditPageActivity::class.java).setup().get()
        settle()
        // The visible fragment is the tab on screen, here the pending list.
        val list = page.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.rootRecycler)
        row(list, "审核通过测试").performClick()
        val open = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(AuditDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(AuditDetailActivity::class.java, open).setup().get()
        settle()
        assertEquals("待审核", detail.tvBarTitle.text.toString())
        assertEquals("审核通过测试", detail.binding.tvDiagnosis.text.toString())
        assertEquals(View.VISIBLE, detail.binding.llWestern.visibility) // pr1's western drugs
        detail.findViewById<View>(R.id.btnCommit).performClick()
        settle()
        // Approval moves the audit from status 1 to 2.
        assertEquals(2, audit("pr20a").get("status").asInt)
        // The signing page is started before the detail finishes.
        assertEquals("com.draneria.base.activity.WebActivity", shadowOf(detail).nextStartedActivity.component!!.className)
        assertTrue(detail.isFinishing)
    }

    /** H20 rule: rejecting needs a reason; with one, the audit is rejected and keeps the reason. */
    @Test
    fun h20AuditRejectNeedsReason() {
        loginAsDoctor()
        pendingAudit("pr20b", "驳回测试")
        // The detail is opened with the same extras a list row would pass, without going through
        // the list.
        val open = Intent(RuntimeEnvironment.getApplication(), AuditDetailActivity::class.java)
            .putExtra("id", "pr20b").putExtra("status", 1).putExtra("checkStatus", true)
        val detail = Robolectric.buildActivity(AuditDetailActivity::class.java, open).setup().get()
        settle()
        detail.findViewById<View>(R.id.btnCancel).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Committing with an empty reason leaves the status at 1 and keeps the dialog open for the
        // next try.
        dialog.findViewById<View>(R.id.btnCommit).performClick()
        settle()
        assertEquals(1, audit("pr20b").get("status").asInt)
        // The same dialog is reused, so the reason typed here is sent on the second commit.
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
        // The login flag is set directly so the Mine menu acts as if logged in.
        SPUtil.Login.isLogin = true
        // A plain FragmentActivity hosts the fragment; `commitNow` attaches it before the click.
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        settle()
        mine.binding.menuView.llRecord.performClick()
        // The start is read from the application shadow, where starts from this host are recorded.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RecordPageActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(RecordPageActivity::class.java, started).setup().get()
        settle()
        val list = page.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.rootRecycler)
        // The row shows the prescription's drugs under the "处方药品：" prefix.
        assertTrue(texts(row(list, "高血压")).contains("处方药品：硝苯地平控释片")) // the prescription's drugs
        row(list, "高血压").performClick()
        val open = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(RecordDetailActivity::class.java.name, open.component!!.className)
        // The row passes the prescription id pr1, which the detail loads to show its diagnosis and
        // western drugs.
        assertEquals("pr1", open.getStringExtra("id"))

        val detail = Robolectric.buildActivity(RecordDetailActivity::class.java, open).setup().get()
        settle()
        assertEquals("待审核", detail.tvBarTitle.text.toString())
        assertEquals("高血压", detail.binding.tvDiagnosis.text.toString())
        assertEquals(View.VISIBLE, detail.binding.llWestern.visibility)
    }
}
