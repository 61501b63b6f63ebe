/*
 * Collects a doctor's avatar and four groups of certificate images, shows any that are already
 * saved, uploads new ones to object storage and submits the resulting URLs and keys through the
 * presenter. State is shared through two maps keyed by the bit-flag codes. localPath holds what
 * each picker shows, either local picks or remote URLs wrapped as LocalMedia. imgPath holds the
 * remote entries used to build the request. obtainData wires clicks and lists and then asks the
 * presenter for current data, which success feeds into loadView. tvNext runs updateAuth, which
 * validates, uploads each group through updateFiles and, once every group reports back, calls
 * auth, which posts ParamAuth; updateSuccess then closes the screen according to type.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.dp2px
import com.draneria.base.utils.intent
import com.draneria.base.utils.pathToFile
import com.draneria.base.utils.takePhoto
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home_export.entity.OSSEntity
import com.draneria.medical.doctor.home_export.entity.OSSNetEntity
import com.draneria.medical.doctor.home_export.service.OSSService
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.AuthChangeContract
import com.draneria.medical.doctor.mine.databinding.ActivityAuthChangeBinding
import com.draneria.medical.doctor.mine.entity.AuthImgEntity
import com.draneria.medical.doctor.mine.model.ParamAuth
import com.draneria.medical.doctor.mine.presenter.AuthChangePresenter
import com.draneria.medical.doctor.mine.view.adapter.SelectImgAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.ToastUtil
import java.io.File

/**
 * 认证信息
 */
class AuthChangeActivity : BaseMVPActivity<AuthChangePresenter, ActivityAuthChangeBinding>(),
    AuthChangeContract.View {

    /**
     * Filled by ARouter in initView; every upload goes through a safe call, so if it stays null no
     * upload starts and no callback fires.
     */
    @Autowired
    @JvmField
    var ossService: OSSService? = null

    /**
     * 2 selects the edit title and returns RESULT_OK after saving; any other value navigates to
     * the main route instead.
     */
    @Autowired
    @JvmField
    var type = 0

    private val imgCode = 1

    /**
     * The shifts give distinct map keys, 2, 4, 8, 16 and 32 for head, practice, schooling, degree
     * and internet; they are used only as keys in localPath and imgPath, never combined.
     */
    private val headCode = 1 shl 1

    private val practiceCode = 1 shl 2

    private val schoolingCode = 1 shl 3

    private val degreeCode = 1 shl 4

    private val internetCode = 1 shl 5

    /**
     * Per code, entries whose url goes into ParamAuth; written by upload callbacks and by
     * loadView, read only by auth.
     */
    private val imgPath: MutableMap<Int, List<OSSEntity>> = mutableMapOf()

    /**
     * Per code, the media each picker currently holds; updateAuth validates against this map, not
     * imgPath.
     */
    private val localPath: MutableMap<Int, MutableList<LocalMedia>> = mutableMapOf()

    //最大上传数量
    private val maxSelectImg = 99

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come before reading type, or the title would always take the default
        // branch.
        ARouter.getInstance().inject(this)
        setTitleName(if (type == 2) "修改认证信息" else getString(R.string.mine_auth_change))
    }

    override fun obtainData() {
        // Listeners and adapters are attached before loadData so the server reply fills lists that
        // are already bound.
        initClick()
        initAdapter()
        loadData()
    }

    /**
     * 加载信息
     */
    private fun loadData() {
        presenter.authInfo()
    }

    /**
     * 初始化图片列表
     */
    private fun initAdapter() {
        // Each call pairs an adapter and RecyclerView with the localPath key it edits; loadView's
        // loadRv calls use the same pairings, so both places must change together.
        takeLocalPhoto(practiceAdapter, binding.rvPractice, internetCode)
        takeLocalPhoto(schoolingAdapter, binding.rvSchooling, schoolingCode)
        takeLocalPhoto(degreeAdapter, binding.rvDegree, degreeCode)
        takeLocalPhoto(internetAdapter, binding.rvInternet, practiceCode)
    }

    /**
     * 相册选择
     */
    private fun takeLocalPhoto(adapter: SelectImgAdapter, recyclerView: RecyclerView, imgCode: Int) {
        adapter.addChildClickViewIds(R.id.ivbClose)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            if (view.id == R.id.ivbClose) {
                // Removing from localPath and the adapter at the same position relies on the image
                // items matching localPath order, with the add tile last as loadRv builds it.
                localPath[imgCode]?.removeAt(position)
                quickAdapter.removeAt(position)
                // Restores the add tile after a delete when none remains; for example, at 99
                // images there is no tile, and deleting one leaves 98, so a tile is appended.
                if (quickAdapter.data.size < maxSelectImg) {
                    val list = quickAdapter.data.filter { it is AuthImgEntity && it.isSelect }
                    if (list.isEmpty()) {
                        adapter.addData(AuthImgEntity(isSelect = true))
                    }
                }
            }
        }
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) as AuthImgEntity
            // The add tile opens the picker seeded with the current selection, so the result is
            // the whole new selection; any other item opens the viewer at its position.
            if (item.isSelect) {
                takePhoto(
                    this,
                    1,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            result?.let {
                                // The whole list is replaced; a null result keeps the old list,
                                // but the grid is still rebuilt.
                                localPath[imgCode] = it
                            }
                            loadRv(adapter, imgCode)
                        }

                        override fun onCancel() {
                        }
                    },
                    localPath[imgCode],
                    maxSelectNum = maxSelectImg
                )
            } else {
                localPath[imgCode]?.let {
                    // The position indexes localPath directly, which holds because the add tile
                    // comes after all images.
                    picture(it, position)
                }
            }
        }
    }

    /**
     * 浏览大图
     */
    private fun picture(result: List<LocalMedia>, position: Int = 0) {
        val list = ArrayList<PictureEntity>()
        result.forEach {
            // Prefers realPath and falls back to path; remote entries built by initLocalList only
            // carry path.
            list.add(PictureEntity(if (it.realPath.isNullOrEmpty()) it.path else it.realPath))
        }
        startActivity(intent(this, PictureActivity::class.java) {
            putParcelableArrayListExtra("list", list)
            putExtra("position", position)
        })
    }

    /**
     * Rebuilds a grid from localPath: one item per media plus an add tile while under 99, so 3
     * images give 4 items and a missing key gives only the add tile.
     */
    private fun loadRv(adapter: SelectImgAdapter, index: Int) {
        val list = mutableListOf<AuthImgEntity>()
        localPath[index]?.forEach { bean ->
            list.add(AuthImgEntity(path = bean.path))
        }
        if (list.size < maxSelectImg) {
            list.add(AuthImgEntity(isSelect = true))
        }
        adapter.setList(list)
    }

    /**
     * Lazy, so each adapter is created on its first use in initAdapter and reused by loadView.
     */
    private val practiceAdapter by lazy {
        SelectImgAdapter()
    }

    private val schoolingAdapter by lazy {
        SelectImgAdapter()
    }

    private val degreeAdapter by lazy {
        SelectImgAdapter()
    }

    private val internetAdapter by lazy {
        SelectImgAdapter()
    }

    private fun initClick() {
        binding.run {
            ivHead.setOnClickListener(onClickListener)
            tvPracticeSample.setOnClickListener(onClickListener)
            tvSchoolingSample.setOnClickListener(onClickListener)
            tvDegreeSample.setOnClickListener(onClickListener)
            tvInternetSample.setOnClickListener(onClickListener)
            tvNext.setOnClickListener(onClickListener)
        }
    }

    private val onClickListener = View.OnClickListener {
        // Matches the clicked view against the binding's views; the sample links open WebActivity
        // with no extras.
        when (it) {
            binding.ivHead -> clickHead()
            binding.tvPracticeSample -> {
                startActivity(intent(this, WebActivity::class.java) {})
            }
            binding.tvSchoolingSample -> {
                startActivity(intent(this, WebActivity::class.java) {})
            }
            binding.tvDegreeSample -> {
                startActivity(intent(this, WebActivity::class.java) {})
            }
            binding.tvInternetSample -> {
                startActivity(intent(this, WebActivity::class.java) {})
            }
            binding.tvNext -> {
                updateAuth()
            }
        }
    }

    private fun clickHead() {
        // Single pick with cropping; cutPath of the first result is both uploaded and previewed.
        takePhoto(
            this,
            1,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // The avatar entry is cleared before uploading and set again only in
                    // onSuccess, so after a failed upload updateAuth will ask for an avatar again.
                    localPath.remove(headCode)
                    ossService?.upload(
                        File(result[0].cutPath),
                        "avatar",
                        0,
                        object : OSSService.Callback {
                            override fun onSuccess(entity: OSSEntity) {
                                imgPath[headCode] = mutableListOf(entity)
                                localPath[headCode] = result
                            }

                            override fun onError(error: String) {
                                ToastUtil.showShort(error)
                            }
                        }
                    )
                    // The preview is shown from the local crop at once, before the upload
                    // finishes.
                    GlideUtil.loadImageCircle(binding.ivHead, result[0].cutPath ?: "", ScreenUtils.dp2px(8f))
                }

                override fun onCancel() {
                }
            },
            null,
            maxSelectNum = 1,
            isCrop = true,
            isEnableCrop = true
        )
    }

    private fun updateAuth() {
        // Checks run in a fixed order and the first empty group shows its toast and stops the
        // submit.
        if (localPath[headCode].isNullOrEmpty()) {
            ToastUtil.showShort("请上传头像")
            return
        }
        if (localPath[internetCode].isNullOrEmpty()) {
            ToastUtil.showShort("请上传执业证书")
            return
        }

        if (localPath[schoolingCode].isNullOrEmpty()) {
            ToastUtil.showShort("请上传学历证书")
            return
        }

        if (localPath[degreeCode].isNullOrEmpty()) {
            ToastUtil.showShort("请上传学位证书")
            return
        }

        if (localPath[practiceCode].isNullOrEmpty()) {
            ToastUtil.showShort("互产网医院多点执业证书")
            return
        }

        beforeNetwork("文件上传中")
        // By this point all four groups passed the checks, so num ends at 4; updateNumber counts
        // finished groups against it.
        var num = 0
        var updateNumber = 0
        if (!localPath[internetCode].isNullOrEmpty()) {
            num++
        }

        if (!localPath[schoolingCode].isNullOrEmpty()) {
            num++
        }

        if (!localPath[degreeCode].isNullOrEmpty()) {
            num++
        }

        if (!localPath[practiceCode].isNullOrEmpty()) {
            num++
        }

        // Each group's callback stores its entries and increments updateNumber; only the one that
        // reaches num calls auth. onError only hides progress, so the count stays short and auth
        // does not run; the counters are locals, so the next tap starts from zero.
        localPath[internetCode]?.let { updateFiles(it, "auth", object : OSSService.Callback {
            override fun onSuccessMore(list: List<OSSEntity>) {
                super.onSuccessMore(list)
                imgPath[internetCode] = list
                updateNumber++
                if (updateNumber == num) {
                    auth()
                    afterNetwork()
                }
            }

            override fun onError(error: String) {
                afterNetwork()
            }

            override fun onSuccess(entity: OSSEntity) {
            }
        }) }
        localPath[schoolingCode]?.let { updateFiles(it, "auth", object : OSSService.Callback {
            override fun onSuccessMore(list: List<OSSEntity>) {
                imgPath[schoolingCode] = list
                updateNumber++
                if (updateNumber == num) {
                    auth()
                    afterNetwork()
                }
            }

            override fun onError(error: String) {
                afterNetwork()
            }

            override fun onSuccess(entity: OSSEntity) {
            }
        }) }
        localPath[degreeCode]?.let { updateFiles(it, "auth", object : OSSService.Callback {
            override fun onSuccessMore(list: List<OSSEntity>) {
                imgPath[degreeCode] = list
                updateNumber++
                if (updateNumber == num) {
                    auth()
                    afterNetwork()
                }
            }

            override fun onError(error: String) {
                afterNetwork()
            }

            override fun onSuccess(entity: OSSEntity) {
            }
        }) }
        localPath[practiceCode]?.let { updateFiles(it, "auth", object : OSSService.Callback {
            override fun onSuccessMore(list: List<OSSEntity>) {
                imgPath[practiceCode] = list
                updateNumber++
                if (updateNumber == num) {
                    auth()
                    afterNetwork()
                }
            }

            override fun onError(error: String) {
                afterNetwork()
            }

            override fun onSuccess(entity: OSSEntity) {
            }
        }) }
    }

    /**
     * 认证
     */
    private fun auth() {
        // Runs in a coroutine scope bound to the activity's lifecycle, so the awaited posts below
        // run one after another.
        scopeNetLife {
            afterNetwork()
            val list = mutableListOf<String>()
            // Each practice URL is posted and awaited in turn; non-empty returned keys are joined
            // with commas, so two URLs with keys k1 and k2 give "k1,k2".
            imgPath[practiceCode]?.forEach {
                val upload = Post<OSSNetEntity>("/system/m/ct/oss/upload-sy") {
                    param("url", it.url)
                }.await()
                upload.key?.let { key ->
                    if (key.isNotEmpty()) {
                        list.add(key)
                    }
                }
            }
            val practiceImgKey = list.joinToString(",")

            // Same per-URL key lookup as above, for the internet group.
            val list2 = mutableListOf<String>()
            imgPath[internetCode]?.forEach {
                val upload = Post<OSSNetEntity>("/system/m/ct/oss/upload-sy") {
                    param("url", it.url)
                }.await()
                upload.key?.let { key ->
                    if (key.isNotEmpty()) {
                        list2.add(key)
                    }
                }
            }
            val socialImgKey = list2.joinToString(",")

            // URLs are comma-joined, a null url becomes an empty segment, and a missing map key
            // makes the whole field null.
            val academicUrl = imgPath[degreeCode]?.joinToString(",") { it.url ?: "" }
            val avatar = imgPath[headCode]?.joinToString(",") { it.url ?: "" }
            val educationUrl = imgPath[schoolingCode]?.joinToString(",") { it.url ?: "" }
            // The keys built by the two loops are assigned to the request fields exactly as
            // written here.
            val practiceKey = socialImgKey
            val practiceUrl = imgPath[practiceCode]?.joinToString(",") { it.url ?: "" }
            val tangledCertificatesKey = practiceImgKey
            val qualificationsUrl = imgPath[internetCode]?.joinToString(",") { it.url ?: "" }

            val param = ParamAuth(academicUrl = academicUrl, avatar = avatar, educationUrl = educationUrl,
                practiceKey = practiceKey, practiceUrl = practiceUrl, tangledCertificatesKey = tangledCertificatesKey,
                qualificationsUrl = qualificationsUrl)
            presenter.updateAuth(param)
        }
    }

    /**
     * Receives the presenter's reply to authInfo and fills the screen from it.
     */
    override fun success(entity: ParamAuth) {
        loadView(entity)
    }

    override fun updateSuccess() {
        // An edit returns OK to the caller; any other type navigates to the main route; both paths
        // then close this screen.
        if (type == 2) {
            setResult(RESULT_OK)
        } else {
            ARouter.getInstance().build("/app/mainActivity").navigation(this)
        }
        finish()
    }

    /**
     * Each field is one comma-joined string from the server: imgPath keeps it whole as a single
     * entry, while localPath splits it, so "a,b" gives one imgPath entry and two grid items.
     */
    private fun loadView(auth: ParamAuth) {
        if (!auth.avatar.isNullOrEmpty()) {
            GlideUtil.loadImageCircle(binding.ivHead, auth.avatar, dp2px(8f))
        }
        // The avatar entry is set even when the avatar is empty, so all five keys exist in imgPath
        // after loading.
        imgPath[headCode] = mutableListOf(OSSEntity(url = auth.avatar, path = auth.avatar))
        imgPath[internetCode] = mutableListOf(OSSEntity(url = auth.qualificationsUrl, path = auth.qualificationsUrl))
        imgPath[schoolingCode] = mutableListOf(OSSEntity(url = auth.educationUrl, path = auth.educationUrl))
        imgPath[degreeCode] = mutableListOf(OSSEntity(url = auth.academicUrl, path = auth.academicUrl))
        imgPath[practiceCode] = mutableListOf(OSSEntity(url = auth.practiceUrl, path = auth.practiceUrl))

        // Null fields become an empty string, which initLocalList turns into an empty list.
        localPath[headCode] = initLocalList(auth.avatar ?: "")
        localPath[internetCode] = initLocalList(auth.qualificationsUrl ?: "")
        localPath[schoolingCode] = initLocalList(auth.educationUrl ?: "")
        localPath[degreeCode] = initLocalList(auth.academicUrl ?: "")
        localPath[practiceCode] = initLocalList(auth.practiceUrl ?: "")

        // Only the four grids are rebuilt; the avatar is shown through Glide above.
        loadRv(practiceAdapter, internetCode)
        loadRv(schoolingAdapter, schoolingCode)
        loadRv(degreeAdapter, degreeCode)
        loadRv(internetAdapter, practiceCode)
    }

    /**
     * 上传文件，网络图片不再上传
     */
    private fun updateFiles(list: List<LocalMedia>, dir: String, callback: OSSService.Callback) {
        // Local files are collected for upload, while http paths are already remote and only
        // passed through.
        val imgList = mutableListOf<File>()
        val showList = list.filter { !PictureMimeType.isHasHttp(it.path) }
        showList.forEach {
            imgList.add(pathToFile(it))
        }

        val addList = list.filter { PictureMimeType.isHasHttp(it.path) }
        if (imgList.isNotEmpty()) {
            ossService?.upload(
                imgList,
                dir, 0,
                object : OSSService.Callback {
                    // Remote entries come first and newly uploaded ones follow, so two kept URLs
                    // plus one new file give three entries in that order.
                    override fun onSuccessMore(list: List<OSSEntity>) {
                        val result = addList.map { item ->
                            OSSEntity(url = item.path, path = item.path)
                        }.toMutableList()
                        result.addAll(list)
                        callback.onSuccessMore(result)
                    }

                    override fun onError(error: String) {
                        callback.onError(error)
                    }

                    override fun onSuccess(entity: OSSEntity) {
                    }
                }
            )
        } else {
            // With neither local nor remote items no callback fires, which would leave
            // updateAuth's count short; its earlier checks keep every list non-empty.
            if (addList.isNotEmpty()) {
                callback.onSuccessMore(addList.map {
                    OSSEntity(url = it.path, path = it.path)
                }.toMutableList())
            }
        }

    }

    private fun initLocalList(urls: String): MutableList<LocalMedia> {
        // Splitting "" yields one empty segment, which is skipped, giving an empty list; "a,,b"
        // gives two items.
        val list =  urls.split(",")
        val result = mutableListOf<LocalMedia>()
        if (list.isNotEmpty()) {
            list.forEach { path ->
                if (path.isNotEmpty()) {
                    val localMedia = LocalMedia()
                    localMedia.path = path
                    result.add(localMedia)
                }
            }
        }

        return result
    }

    /**
     * Drops every segment equal to path and rejoins with joinToString's default ", " separator, so
     * "a,b,c" without "b" gives "a, c".
     */
    private fun deleteImg(urls: String, path: String): String {
        val list =  urls.split(",")
        val result = mutableListOf<String>()
        if (list.isNotEmpty()) {
            list.forEach { p ->
                if (p != path) {
                    result.add(p)
                }
            }
        } else {
            if (urls != path) {
                result.add(urls)
            }
        }
        return result.joinToString { it }
    }
}
