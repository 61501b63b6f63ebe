package com.draneria.medical.doctor.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.base.activity.PdfActivity
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.home.entity.ChatCardInfoEntity
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.MutexMapEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.medical.doctor.home.patient.view.activity.AddDrugsChineseActivity
import com.draneria.medical.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.medical.doctor.home.patient.view.activity.HomePatientRecipeActivity
import com.draneria.medical.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.medical.doctor.home.view.activity.DoseActivity
import com.draneria.medical.doctor.home.view.activity.EditDoseActivity
import com.draneria.medical.doctor.home.view.activity.EditRecipeChineseActivity
import com.draneria.medical.doctor.home.view.activity.EditRecipeWestActivity
import com.draneria.medical.doctor.home.view.activity.HistoryRecipeActivity
import com.draneria.medical.doctor.home.view.activity.RecipeCardInfoActivity
import com.draneria.medical.doctor.home.view.activity.SelectJbDetailActivity
import com.draneria.medical.doctor.home.view.activity.SelectShopActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs H9–H16: write, edit and send prescriptions, pick drugs and herbs, dosage, diagnosis, history. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionJobsTest : AppTestSupport() {

    private val gson = Gson()

    private fun settle() = repeat(6) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }

    private fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()
            .also { settle() }

    private fun data(list: RecyclerView): List<Any?> = (list.adapter as BaseQuickAdapter<*, *>).data

    /** A tap on row [position] (or on its child view [childId]) as the adapter's listeners receive it. */
    private fun tap(list: RecyclerView, position: Int, childId: Int? = null) {
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        if (childId == null) adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
        else adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(list.context).apply { id = childId }, position)
        settle()
    }

    private fun prescriptions() = backend.col("prescriptions").map { it.asJsonObject }

    private fun JsonObject.str(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString

    private fun omeprazole() = TemplateListEntity.Info(
        days = 7, frequency = "每日2次", frequencyId = "dc9", sgDosage = 1.0, sgDosageUnit = "粒", sgDosageUnitId = "dc13",
        name = "奥美拉唑", skuId = "k1", skuName = "奥美拉唑肠溶胶囊", total = 2, totalUnit = "盒", usaged = "口服", usagedId = "dc6"
    )

    /** What SelectZdActivity hands back: category id -> chosen diseases. */
    private val gastritis = """{"dsc1":[{"id":"ds1","name":"慢性胃炎","code":"K29.5"}]}"""

    /** H9: from the consultation, add a western drug and a diagnosis, then send: the prescription is stored and signing opens. */
    @Test
    fun h9WriteAndSendPrescription() {
        loginAsDoctor()
        val order = backend.col("orders")[0].deepCopy().asJsonObject.apply { listOf("id", "orderId", "conId").forEach { addProperty(it, "o9") } } // 张三's, without a prescription yet
        backend.col("orders").add(order)
        com.draneria.base.task.userInfoTask(); settle() // the profile the Home tab keeps
        val chat = gson.fromJson(
            """{"patientName":"张三","sex":1,"birthday":"1980-05-12","conditions":"胃脘胀痛两周","patientId":"u1","userId":"u1"}""",
            ChatCardInfoEntity::class.java
        )
        val a = start(HomePatientRecipeActivity::class.java) { putExtras(HomePatientRecipeActivity.getParams(chat, "o9", "u1", "u1")) }
        assertEquals("张三", a.binding.tvName.text.toString())
        assertEquals("胃脘胀痛两周", a.binding.editAppeal.text.toString())
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) // no medical record yet is no error
        assertEquals(2, a.binding.tlTitle.childCount) // western and, for the 中医 doctor (medicinerType 2), herbal
        assertTrue(a.binding.includeWest.root.isShown) // it opens on the western tab, the herbal block hidden
        assertFalse(a.binding.includeChinese.root.isShown)

        a.binding.tvAddRp.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(AddDrugsListActivity::class.java.name, pick.intent.component?.className)
        assertEquals("u1", pick.intent.getStringExtra("patientId"))
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("paramDose", omeprazole()))

        a.binding.editDiagnosis.performClick()
        val zd = shadowOf(a).nextStartedActivityForResult
        assertEquals(SelectZdActivity::class.java.name, zd.intent.component?.className)
        shadowOf(a).receiveResult(zd.intent, Activity.RESULT_OK, Intent().putExtra("select", gastritis))
        assertEquals("慢性胃炎", a.binding.editDiagnosis.text.toString())

        val before = prescriptions().size
        a.binding.btnSend.performClick()
        settle()
        val sent = prescriptions().drop(before).single()
        assertEquals("o9", sent.str("orderId"))
        assertEquals("慢性胃炎", sent.str("diagnosis"))
        assertEquals("K29.5", sent.str("diagnosisCode"))
        assertEquals("胃脘胀痛两周", sent.str("chiefComplaint"))
        assertEquals("k1", sent.getAsJsonArray("child")[0].asJsonObject.str("skuId"))
        // the e-prescription template is uploaded and the signing page opens; back from it the prescription counts as signed
        val sign = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals("com.draneria.base.activity.WebActivity", sign.component?.className)
        shadowOf(a).receiveResult(sign, Activity.RESULT_OK, null)
        repeat(3) { settle() } // the sign state is asked 2 s later
        assertEquals(sent.str("id"), shadowOf(a).resultIntent.getStringExtra("id")) // handed to the chat as its card
        // reopened from the chat, the prescription comes back with its diagnosis
        val again = start(HomePatientRecipeActivity::class.java) { putExtras(HomePatientRecipeActivity.getParams(chat, "o9", "u1", "u1")) }
        assertEquals("慢性胃炎", again.binding.editDiagnosis.text.toString())
        backend.col("orders").remove(order) // H4 counts the rows its list lays out
    }

    private fun seedRecipe(): RecipeEntity = gson.fromJson(prescriptions().first { it.str("id") == "pr1" }, RecipeEntity::class.java)

    /** H10: re-issue the western prescription from history with another diagnosis: a new prescription is stored. */
    @Test
    fun h10EditWesternPrescription() {
        loginAsDoctor()
        val a = start(EditRecipeWestActivity::class.java) {
            putExtras(EditRecipeWestActivity.getParams(seedRecipe(), "o3", "u3", "u3", "头晕"))
            putExtra("useTitle", "西/成药编辑处方")
        }
        assertEquals("王五", a.binding.tvName.text.toString())
        assertEquals("高血压", a.binding.editDiagnosis.text.toString())
        assertEquals(1, data(a.binding.rvRp).size)

        a.binding.editDiagnosis.performClick()
        val zd = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(zd.intent, Activity.RESULT_OK, Intent().putExtra("select", """{"dsc2":[{"id":"ds2","name":"原发性高血压","code":"I10"}]}"""))
        val before = prescriptions().size
        a.binding.btnSend.performClick()
        settle()
        val sent = prescriptions().drop(before).single()
        assertEquals("o3", sent.str("orderId"))
        assertEquals("原发性高血压", sent.str("diagnosis"))
        assertEquals("硝苯地平控释片", sent.getAsJsonArray("child")[0].asJsonObject.str("name"))
    }

    /** H11: re-issue a herbal prescription with more packs: the stored prescription carries the herbs and the new dosage. */
    @Test
    fun h11EditHerbalPrescription() {
        loginAsDoctor()
        val herbal = gson.fromJson(
            """{"id":"prH","diagnosis":"脾胃虚弱","diagnosisCode":"K30","patientName":"张三","sex":"1","birthday":"1980-05-12","fromType":1,
               "herbalChild":{"dosage":3,"frequency":"每日2次","frequencyId":"dc9","decoctingMethod":"先煎","decoctingMethodId":"dc10",
               "dosageValue":"代煎","dosageValueId":"dc12","frying":1,"dosageForm":0,"shopId":"s2","shopName":"同仁中药房",
               "herbalChildList":[{"skuId":"k5","name":"黄芪","num":10,"price":25,"pkUnit":"g","pkUnitId":"2"}]}}""",
            RecipeEntity::class.java
        )
        val a = start(EditRecipeChineseActivity::class.java) {
            putExtras(EditRecipeChineseActivity.getParams(herbal, "o1", "u1", "u1", "乏力"))
            putExtra("useTitle", "中草药编辑处方")
        }
        assertEquals("脾胃虚弱", a.binding.editDiagnosis.text.toString())
        assertEquals("黄芪", (data(a.binding.includeChinese.rvDrug)[0] as HerbalDetailEntity).skuName)
        a.binding.includeChinese.etNum.setText("5")
        val before = prescriptions().size
        a.binding.btnSend.performClick()
        settle()
        val sent = prescriptions().drop(before).single()
        assertEquals("o1", sent.str("orderId"))
        val child = sent.getAsJsonObject("herbalChild")
        assertEquals("5", child.str("dosage"))
        assertEquals("s2", child.str("shopId"))
        assertEquals("黄芪", child.getAsJsonArray("herbalChildList")[0].asJsonObject.str("skuName"))
        // reopened from its chat card, the herbs show their names
        val card = start(RecipeCardInfoActivity::class.java) { putExtras(RecipeCardInfoActivity.getParams(sent.str("id")!!, 0, herbal, "o1", "u1", "u1")) }
        assertEquals("黄芪", (data(card.binding.includeChinese.rvDrug)[0] as com.draneria.medical.doctor.home.entity.HistoryRecipeEntity.HerbalChild.HerbalChildList).name)
        // the card's detail is read-only: no editing buttons in its herbal block
        assertFalse(card.binding.includeChinese.tvAddDrug.isShown || card.binding.includeChinese.tvChangeShop.isShown)
    }

    /** H12: the western drug picker lists the pharmacy's drugs; picking one opens the dosage screen with it. */
    @Test
    fun h12PickWesternDrug() {
        loginAsDoctor()
        val a = start(AddDrugsListActivity::class.java) { putExtra("patientId", "u1"); putExtra("medicineType", 1) }
        a.window.decorView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        settle()
        val list = a.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rootRecycler)
        val drugs = data(list).map { it as DrugListEntity }
        assertTrue(drugs.any { it.skuName == "奥美拉唑肠溶胶囊" })
        assertTrue(drugs.none { it.skuName == "甘草" })
        tap(list, drugs.indexOfFirst { it.skuName == "奥美拉唑肠溶胶囊" }, R.id.itemBtn)
        val dose = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(DoseActivity::class.java.name, dose.component?.className)
        assertEquals("k1", dose.getParcelableExtra<DrugListEntity>("drugListEntity")?.skuId)
    }

    /** H13: the dosage screen starts from the drug's usual usage and hands the dosage line back; editing a line changes it. */
    @Test
    fun h13SetDosage() {
        loginAsDoctor()
        val drug = gson.fromJson(backend.col("drugs").first { it.asJsonObject.str("id") == "k1" }, DrugListEntity::class.java)
        val a = start(DoseActivity::class.java) { putExtra("drugListEntity", drug) }
        assertEquals("口服", a.binding.tvUseDrug.text.toString())
        assertEquals("7", a.binding.editDay.text.toString())
        a.binding.editDrugNumber.setText("3")
        a.binding.btnCommit.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val line = shadowOf(a).resultIntent.getParcelableExtra<TemplateListEntity.Info>("paramDose")!!
        assertEquals("k1", line.skuId)
        assertEquals(3, line.total)
        assertEquals(7, line.days)

        val e = start(EditDoseActivity::class.java) { putExtra("entity", line) }
        assertEquals("3", e.binding.editDrugNumber.text.toString())
        e.binding.editDay.setText("14")
        e.binding.btnCommit.performClick()
        assertEquals(14, shadowOf(e).resultIntent.getParcelableExtra<TemplateListEntity.Info>("paramDose")?.days)
    }

    private fun herbs(a: AddDrugsChineseActivity) = data(a.binding.rvList).map { it as DrugsSkuPresDoctorHerbalListVo }

    private fun tapHerb(a: AddDrugsChineseActivity, name: String) {
        tap(a.binding.rvList, herbs(a).indexOfFirst { it.name == name })
    }

    private fun openHerbPicker() = start(AddDrugsChineseActivity::class.java) {
        putParcelableArrayListExtra("drugs", arrayListOf<HerbalDetailEntity>())
        putExtra("shopId", "s2"); putExtra("shopName", "同仁中药房"); putExtra("userId", "u1")
    }

    /** H14: herbs of the chosen pharmacy are listed; one is added with its amount and handed back with the pharmacy. */
    @Test
    fun h14PickHerbs() {
        loginAsDoctor()
        val a = openHerbPicker()
        assertEquals("同仁中药房", a.binding.tvSelectDrugStore.text.toString())
        assertTrue(herbs(a).any { it.name == "甘草" })
        tapHerb(a, "甘草")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("￥0.2/g", dialog.findViewById<TextView>(R.id.tvPrice).text.toString())
        dialog.findViewById<EditText>(R.id.etNumber).setText("6")
        dialog.findViewById<TextView>(R.id.tvAdd).performClick()
        a.binding.tvBtnConfirm.performClick()
        val result = shadowOf(a).resultIntent
        assertEquals("s2", result.getStringExtra("shopId"))
        val items = result.getParcelableArrayListExtra<HerbalDetailEntity>("items")!!
        assertEquals("甘草" to 6, items.single().skuName to items.single().num)

        // the pharmacy list: choosing another pharmacy hands it back
        val s = start(SelectShopActivity::class.java) { putExtra("shopId", "s2"); putExtra("userId", "u1") }
        val shops = s.findViewById<RecyclerView>(R.id.rootRecycler)
        tap(shops, 0)
        assertEquals("s1", shadowOf(s).resultIntent.getStringExtra("id"))
    }

    /** H14 rule: a herb incompatible with one already chosen (甘草 / 海藻) is not added but warned about. */
    @Test
    fun h14MutexHerbWarned() {
        loginAsDoctor()
        val a = openHerbPicker()
        tapHerb(a, "甘草")
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.etNumber).setText("6")
            findViewById<TextView>(R.id.tvAdd).performClick()
        }
        tapHerb(a, "海藻")
        val warning = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text.toString()
        assertEquals("您添加的药材海藻与药材甘草相斥，请更换其他药材！", warning)
        assertEquals(listOf("甘草"), a.selectList.map { it.skuName })
        // overriding needs the doctor's signature: the herb is then added with it and the conflict is handed back
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        val sign = shadowOf(a).nextStartedActivityForResult
        assertEquals("com.draneria.medical.doctor.mine.view.activity.SignatureActivity", sign.intent.component?.className)
        shadowOf(a).receiveResult(sign.intent, Activity.RESULT_OK, Intent().putExtra("imgUrl", "sig.png"))
        settle()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.etNumber).setText("3")
            findViewById<TextView>(R.id.tvAdd).performClick()
        }
        assertEquals("sig.png", a.selectList.single { it.skuName == "海藻" }.doctorMutexSignature)
        a.binding.tvBtnConfirm.performClick()
        val mutex = shadowOf(a).resultIntent.getSerializableExtra("mutexMapEntity") as MutexMapEntity
        assertEquals(listOf("甘草"), mutex.map["k4"])
        // a herb without incompatibility goes straight to the amount dialog
        tapHerb(a, "黄芪")
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etNumber))
    }

    /** H9 rule: without a diagnosis nothing is sent. */
    @Test
    fun h9NoDiagnosisNotSent() {
        loginAsDoctor()
        val chat = gson.fromJson("""{"patientName":"李四","sex":2,"conditions":"失眠多梦一月"}""", ChatCardInfoEntity::class.java)
        val a = start(HomePatientRecipeActivity::class.java) { putExtras(HomePatientRecipeActivity.getParams(chat, "o2", "u2", "u2")) }
        a.binding.tvAddRp.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("paramDose", omeprazole()))
        val before = prescriptions().size
        a.binding.btnSend.performClick()
        settle()
        assertEquals(before, prescriptions().size)
        assertNull(shadowOf(a).nextStartedActivityForResult)
    }

    /** H15: the diagnosis picker lists disease categories, a category lists its diseases, the choice comes back. */
    @Test
    fun h15ChooseDiagnosis() {
        loginAsDoctor()
        val a = start(SelectZdActivity::class.java) { putExtra("select", "") }
        val cates = data(a.findViewById(R.id.rootRecycler)).map { (it as com.draneria.medical.doctor.home.entity.IdAndNameEntity).name }
        assertTrue(cates.contains("消化系统疾病"))
        val d = start(SelectJbDetailActivity::class.java) { putExtra("jbId", "dsc1"); putExtra("ids", "") }
        val diseases = data(d.findViewById(R.id.rootRecycler)).map { it as com.draneria.medical.doctor.home.entity.IdAndNameEntity }
        assertEquals(listOf("慢性胃炎"), diseases.map { it.name })
    }

    /** H16: a history row without drugs, bound to the holder of a row with drugs, lists none. */
    @Test
    fun h16HistoryRowWithoutDrugsListsNone() {
        val adapter = com.draneria.medical.doctor.home.view.adapter.HistoryRecipeAdapter()
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        adapter.setList(listOf(RecipeEntity(id = "a", child = listOf(omeprazole())), RecipeEntity(id = "b")))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(0, holder.itemView.findViewById<RecyclerView>(R.id.itemListInfo).adapter!!.itemCount)
    }

    /** H16: the patient's history lists the seed prescription; its card shows it and opens the PDF and the re-issue screen. */
    @Test
    fun h16HistoryCardAndPdf() {
        loginAsDoctor()
        val h = start(HistoryRecipeActivity::class.java) {
            putExtra("type", 0); putExtra("patientId", "u3"); putExtra("orderId", "o3"); putExtra("userId", "u3"); putExtra("appealStr", "头晕")
        }
        val listed = data(h.findViewById(R.id.rootRecycler)).map { it as RecipeEntity }
        assertTrue(listed.any { it.id == "pr1" })
        val pr1 = listed.first { it.id == "pr1" }
        val c = start(RecipeCardInfoActivity::class.java) { putExtras(RecipeCardInfoActivity.getParams("pr1", 1, pr1, "o3", "u3", "u3")) }
        assertEquals("NO：RX0001", c.binding.tvCode.text.toString())
        assertEquals("高血压", c.binding.tvDiagnosisValue.text.toString())
        assertFalse(c.binding.includeChinese.root.isShown) // a western prescription shows no herbal block
        c.binding.tvDetail.performClick()
        val pdf = shadowOf(c).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        assertTrue(pdf.getStringExtra("url")!!.endsWith("/files/sample.pdf"))
        c.binding.btnConfirm.performClick()
        assertEquals(EditRecipeWestActivity::class.java.name, shadowOf(c).nextStartedActivityForResult.intent.component?.className)
    }
}
