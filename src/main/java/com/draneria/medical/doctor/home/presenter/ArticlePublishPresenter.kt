/*
 * Drives the article editor. Picks from the model are uploaded to object storage under "article"
 * and reach the view as SelectImgEntity items holding key and URL. articleInfo loads a stored
 * article, and publish validates and posts the form. articleInfo adds its Disposable to
 * compositeDisposable and BaseResponse is handed the same container; detachView clears it, so
 * pending requests are disposed once the view detaches.
 */
package com.draneria.medical.doctor.home.presenter

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.onError as baseOnError
import com.draneria.medical.doctor.home.api.Api
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.ArticlePublishContract
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.entity.SelectImgEntity
import com.draneria.medical.doctor.home.model.ArticlePublishModel
import com.draneria.medical.doctor.home.service_impl.OSSServiceImpl
import com.draneria.medical.doctor.home_export.entity.OSSEntity
import com.draneria.medical.doctor.home_export.service.OSSService
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import java.io.File

/**
 * 发布 / 编辑文章：选封面、选内容图片或视频（选中即上传，得到 key 与地址），读取文章，发布或存草稿
 */
class ArticlePublishPresenter : BaseMVPPresenter<ArticlePublishContract.View, ArticlePublishContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ArticlePublishContract.Model = ArticlePublishModel()

    fun selectCover(activity: Activity) {
        model.selectCover { list -> upload(list, 1) { view.selectCoverSuccess(it) } }
    }

    /** 内容最多 9 张图片或 1 个视频；已有图片时只能继续选图片 */
    fun selectContentImg(activity: Activity, data: List<SelectImgEntity>) {
        // Counts only real images already in the grid: the add-button placeholder (isAdd) and
        // items whose type is not 1 are skipped.
        val images = data.count { !it.isAdd && it.type == 1 }
        // Picker mode 1 limits the choice to images once any image exists; 0 leaves images or
        // video open.
        val type = if (images > 0) 1 else 0
        // Remaining quota, e.g. 4 images already chosen gives 9 - 4 = 5 more; with none chosen the
        // full 9 is offered.
        model.selectContentImg(type, 9 - images) { list -> upload(list, 1) { view.selectContentImgSuccess(it) } }
    }

    private fun upload(list: List<SelectImgEntity>?, type: Int, success: (MutableList<SelectImgEntity>) -> Unit) {
        // A null list, or one where no item has a filePath, ends here silently, so the view is
        // never called for an empty pick.
        val files = list?.mapNotNull { it.filePath?.let(::File) } ?: return
        if (files.isEmpty()) return
        OSSServiceImpl().upload(files, "article", type, object : OSSService.Callback {
            override fun onError(error: String) {
                show(error)
            }

            override fun onSuccess(entity: OSSEntity) {
                onSuccessMore(listOf(entity))
            }

            override fun onSuccessMore(list2: List<OSSEntity>) {
                // Upload results are paired with the picked items by index to copy fileTypeModule;
                // a null URL becomes an empty string.
                success(list2.mapIndexed { i, oss ->
                    SelectImgEntity(key = oss.key, imgUrl = oss.url ?: "", type = list[i].fileTypeModule)
                }.toMutableList())
            }
        })
    }

    fun articleInfo(id: String) {
        // An empty id means a new article, so nothing is requested.
        if (id.isEmpty()) return
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).articleInfo(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody) {
                    // The raw body is parsed here instead of through BaseResponse: code 200 with
                    // non-null data reaches the view, and any other code toasts message, or an
                    // empty text if it is absent.
                    val json = JSONObject.parseObject(t.string())
                    if (json.getIntValue("code") == 200) {
                        json.getObject("data", ArticleEntity::class.java)?.let { view.articleInfoSuccess(it) }
                    } else show(json.getString("message") ?: "")
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.baseOnError())
                }

                override fun onComplete() {}
            })
    }

    /** 新文章走 add，已有 id 走 edit；isDraft 1 为存草稿 */
    fun publish(entity: ArticleEntity) {
        when {
            // Checks run in the order title, category, content, cover; the first failure toasts
            // its prompt and returns, so later fields are not checked.
            entity.name.isNullOrBlank() -> return show("请输入文章标题")
            entity.cateId.isNullOrEmpty() -> return show("请选择文章分类")
            entity.content.isNullOrBlank() -> return show("请输入文章内容")
            entity.imgUrl.isNullOrEmpty() -> return show("请选择文章封面")
        }
        val params = mutableMapOf<String, Any>()
        // Round-trips the entity through JSON into a flat map and drops null fields so they are
        // not posted; e.g. a new article with id null sends no id key.
        JSONObject.parseObject(JSONObject.toJSONString(entity)).forEach { (k, v) -> v?.let { params[k] = it } }
        // A null or empty id selects the add endpoint, and anything else selects the edit
        // endpoint.
        val url = if (entity.id.isNullOrEmpty()) Api.publishArticle else Api.editArticle
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java).post(url, params)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: BaseEntity) {
                    view.success()
                }

                override fun onSuccess(entity: List<BaseEntity>) {}

                override fun onFinishNetwork() {}

                override fun onFailure(message: String) {
                    show(message)
                }

                override fun onStartNetwork(disposable: Disposable) {}
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach so pending articleInfo and publish requests stop delivering
        // to the view.
        compositeDisposable.clear()
    }
}
