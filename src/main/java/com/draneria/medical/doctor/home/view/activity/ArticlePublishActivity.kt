/*
 * Provides a screen for writing or editing an article: a title, body text, a category, one cover
 * image and a list of content images. It can send the article either as published or as a draft.
 * Opening the screen asks the presenter for the existing article and then builds the image
 * adapter, which always starts with a placeholder "add" item. Taps on the cover or on the
 * placeholder first go through the permission helper, whose grant callback uses takePhotoType to
 * choose the cover picker or the content-image picker. Picker and article results come back
 * through the View callbacks and update the image list, while the chosen cover key and category id
 * are kept as view tags for publish() to read.
 */
package com.draneria.medical.doctor.home.view.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.utils.PermissionUtil
import com.draneria.base.utils.dp2px
import com.draneria.base.utils.intent
import com.draneria.base.utils.setEditHint
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.ArticlePublishContract
import com.draneria.medical.doctor.home.databinding.ActivityArticlePublishBinding
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.SelectImgEntity
import com.draneria.medical.doctor.home.presenter.ArticlePublishPresenter
import com.draneria.medical.doctor.home.view.adapter.ArticlePhotoAdapter
import com.draneria.mvp.BaseMVPActivity

class ArticlePublishActivity :
    BaseMVPActivity<ArticlePublishPresenter, ActivityArticlePublishBinding>(),
    ArticlePublishContract.View {

    /**
     * Filled by ARouter.inject in initView from the "articleId" extra written by getParams, so it
     * must be injected before obtainData passes it to articleInfo.
     */
    @JvmField
    @Autowired
    var articleId: String = ""

    /**
     * Set by the click handlers just before requesting permission, because the permission helper's
     * callback has no other way to know which picker was asked for.
     */
    private var takePhotoType = 0

    /**
     * Built lazily on first use. The request code 100 is the value that onRequestPermissionsResult
     * forwards back to this helper.
     */
    private val permissionLauncher: PermissionUtil by lazy {
        PermissionUtil(
            this, "需要授予示例应用文件读写权限与相机权限，以正常使用上传图片功能。",
            "文件读写权限或相机权限获取失败，需重新获取，以正常使用上传图片功能。",
            "文件读写权限或相机权限被拒绝，请到设置页面开启，以正常使用上传图片功能。",
            100,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            onPermissionGranted = {
                // 0 selects the cover, 1 selects content images
                if (takePhotoType == 0) presenter.selectCover(this)
                else presenter.selectContentImg(this, adapter.data)
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // Runs before obtainData, so articleId holds the routed value when it is sent to the
        // presenter.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_publish_article))
        initViewData()
    }

    override fun obtainData() {
        // Publish clicks are debounced for 2000 ms, so a quick double tap sends one publish
        // request rather than two.
        ClickUtils.applySingleDebouncing(binding.btnPublish, 2000L, onClickListener)
        binding.ivCover.setOnClickListener(onClickListener)
        binding.tvSelectCate.setOnClickListener(onClickListener)
        presenter.articleInfo(articleId)
        initAdapter()
    }

    override fun dialogStop() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the helper, which receives the request code and grant results
        // from here.
        permissionLauncher.onRequestPermissionResult(requestCode, grantResults)
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * launchers created this way require. On RESULT_OK it shows the returned entity's name and
     * keeps its id in the tag that publish() reads.
     */
    private val selectCateLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { intent ->
                    intent.getParcelableExtra<IdAndNameEntity>("PARAM_ENTITY")?.let { item ->
                        binding.tvSelectCate.text = item.name
                        binding.tvSelectCate.setTag(R.id.tag_view_content_id, item.id)
                    }
                }
            }
        }

    private fun initViewData() {
        tvBarRight.text = "保存草稿"
        tvBarRight.visibility = View.VISIBLE
        // The title-bar button saves a draft by calling publish with isDraft = 1, while the main
        // button uses the default of 0.
        tvBarRight.setOnClickListener {
            publish(1)
        }
        binding.editTitle.setEditHint(
            R.drawable.home_icon_hint_edit, "_  请输入文章标题"
        )
        binding.editContent.setEditHint(
            R.drawable.home_icon_hint_edit, "_  请输入文章内容"
        )
        // Both tags start as empty strings, so the String casts in publish() succeed even if no
        // cover or category has been chosen.
        binding.ivCover.setTag(R.id.tag_view_content_id, "")
        binding.tvSelectCate.setTag(R.id.tag_view_content_id, "")
    }

    private fun initAdapter() {
        // Child clicks fire only for view ids registered here.
        adapter.addChildClickViewIds(R.id.itemIvbClose, R.id.itemIvbPlay)
        binding.rvSelectImg.adapter = adapter
        adapter.setOnItemChildClickListener { a, v, p ->
            when (v.id) {
                // Close on a content item: type 1 items share the list with the placeholder, while
                // a type 2 item fills the list alone.
                R.id.itemIvbClose -> {
                    val entity = a.getItem(p) as SelectImgEntity
                    when (entity.type) {
                        1 -> {
                            // A list that is full at 9 items with no placeholder gets a
                            // placeholder again after the removal, so more images can be added.
                            // Otherwise the placeholder is already present and the item is just
                            // removed.
                            if (a.data.size == 9
                                && !a.data.contains(SelectImgEntity(true))
                            ) {
                                a.removeAt(p)
                                adapter.addData(SelectImgEntity(true))
                            } else {
                                a.removeAt(p)
                            }
                        }
                        // Removing a type 2 item empties the list, so only a new placeholder
                        // remains.
                        2 -> {
                            a.removeAt(p)
                            adapter.addData(SelectImgEntity(true))
                        }
                    }
                }
                R.id.itemIvbPlay -> {
                    val entity = a.getItem(p) as SelectImgEntity
                    intent(PictureActivity::class.java) {
                        putExtras(
                            PictureActivity.getParams(
                                mutableListOf(
                                    PictureEntity(entity.imgUrl)
                                )
                            )
                        )
                    }.run {
                        startActivity(this)
                    }
                }
            }
        }
        // Tapping the placeholder opens the content picker. Tapping any other item opens the
        // viewer at the tapped position, showing every item with a non-empty imgUrl.
        adapter.setOnItemClickListener { a, _, p ->
            val entity = a.getItem(p) as SelectImgEntity
            val list = a.data.filterIsInstance<SelectImgEntity>()
            if (entity.isAdd) {
                takePhotoType = 1
                permissionLauncher.requestPermission()
            } else {
                val sList = mutableListOf<PictureEntity>()
                list.forEach {
                    if (it.imgUrl.isNotEmpty())
                        sList.add(PictureEntity(it.imgUrl))
                }
                intent(PictureActivity::class.java) {
                    putExtras(PictureActivity.getParams(sList, p))
                }.run {
                    startActivity(this)
                }
            }
        }
        // Each list starts with only the placeholder. Later code expects the placeholder to be the
        // last item.
        adapter.setList(mutableListOf(SelectImgEntity(true)))
    }

    //发布
    private fun publish(isDraft: Int = 0) {
        // The category id and cover key come from view tags. topUrl joins the non-empty keys with
        // commas, so ["k1","k2",placeholder] gives "k1,k2". The type is taken from the first
        // adapter item.
        presenter.publish(
            ArticleEntity(
                cateId = binding.tvSelectCate.getTag(R.id.tag_view_content_id) as String,
                content = binding.editContent.text.toString(),
                id = articleId,
                imgUrl = binding.ivCover.getTag(R.id.tag_view_content_id) as String,
                name = binding.editTitle.text.toString(),
                topUrl = adapter.data.filter { !it.key.isNullOrEmpty() }
                    .map { it.key }.joinToString(","),
                type = adapter.data[0].type,
                isDraft = isDraft
            )
        )
    }

    /**
     * After a successful publish, the caller gets RESULT_OK and the screen closes.
     */
    override fun success() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Fills the form from the loaded article. The image list is rebuilt only when topUrl is
     * non-empty.
     */
    override fun articleInfoSuccess(entity: ArticleEntity) {
        binding.editTitle.setText(entity.name)
        binding.tvSelectCate.text = entity.cateName
        binding.tvSelectCate.setTag(R.id.tag_view_content_id, entity.cateId)
        binding.editContent.setText(entity.content)
        if (!entity.imgUrl.isNullOrEmpty()) {
            GlideUtil.loadImageCircle(binding.ivCover, entity.imgUrl, 8f.dp2px())
        }
        binding.ivCover.setTag(R.id.tag_view_content_id, entity.imgUrl)
        if (!entity.topUrl.isNullOrEmpty()) {
            // Each comma-separated entry becomes both the image URL and the key. A missing type is
            // treated as 1.
            val topUrlList = entity.topUrl.split(",")
            val list = topUrlList.map {
                SelectImgEntity(imgUrl = it, key = it, type = entity.type ?: 1)
            }
            val lastList = ArrayList<SelectImgEntity>()
            lastList.addAll(list)
            // For example, "a,b" with type 1 gives two items plus a placeholder. Type 2 and lists
            // of 9 or more items get no placeholder.
            if (list.size < 9 && entity.type != 2) {
                lastList.add(SelectImgEntity(true))
            }
            if (list.isEmpty()) {
                lastList.add(SelectImgEntity(true))
            }
            adapter.setList(lastList)
        }
    }

    /**
     * Only the first result is used. Its imgUrl is shown, while its key is stored for publish().
     */
    override fun selectCoverSuccess(list: List<SelectImgEntity>) {
        if (list.isNotEmpty()) {
            GlideUtil.loadImageCircle(binding.ivCover, list[0].imgUrl, 8f.dp2px())
            binding.ivCover.setTag(R.id.tag_view_content_id, list[0].key)
        }
    }

    /**
     * Merges the picked items into the adapter, which still holds its placeholder at the end.
     */
    override fun selectContentImgSuccess(list: MutableList<SelectImgEntity>) {
        if (list.isNotEmpty()) {
            when {
                // A type 2 result replaces the whole list.
                list[0].type == 2 -> {
                    adapter.setList(list)
                }
                // For example, 3 images plus the placeholder (size 4) and 6 new picks make 10. The
                // 3 old images are put in front, giving 9 items and dropping the placeholder.
                list.size + adapter.data.size == 10 -> {
                    val oldList = adapter.data.filter { !it.isAdd }
                    list.addAll(0, oldList)
                    adapter.setList(list)
                }
                // Nine new picks replace the list, so no placeholder is kept.
                list.size == 9 -> {
                    adapter.setList(list)
                }
                else -> {
                    // Inserts the picks just before the last item, the placeholder. For example,
                    // [a,b,+] plus [c] gives [a,b,c,+].
                    adapter.addData(adapter.data.size - 1, list)
                }
            }
        }
    }

    /**
     * Created on first access, whether that comes from initAdapter or the permission callback.
     */
    private val adapter: ArticlePhotoAdapter by lazy {
        ArticlePhotoAdapter()
    }

    /**
     * One listener is shared by the publish button, cover and category views, and it branches on
     * which view was clicked.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.btnPublish -> {
                publish()
            }
            binding.ivCover -> {
                takePhotoType = 0
                permissionLauncher.requestPermission()
            }
            binding.tvSelectCate -> {
                selectCateLaunch.launch(
                    intent(SelectArticleCateActivity::class.java)
                )
            }
        }
    }

    companion object {
        fun getParams(articleId: String = ""): Bundle {
            return Bundle().apply {
                putString("articleId", articleId)
            }
        }
    }
}
