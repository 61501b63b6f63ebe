/*
 * Shows a PDF in binding.pdfView once both storage permissions are granted, taking the document
 * either from a Base64 string in the intent or by downloading a URL. obtainData starts the
 * permission request, and its result callback either calls loadPDF or shows a message and
 * finishes. initBundle fills the three fields from the extras that params writes, and loadPDF
 * reads only those fields.
 */
package com.draneria.base.activity

import android.Manifest
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.download.library.DownloadImpl
import com.draneria.base.BaseApplication
import com.draneria.base.databinding.ActivityPdfBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfActivity : BaseMVPActivity<NullObjectPresenter, ActivityPdfBinding>() {

    companion object {

        /**
         * Builds the extras that initBundle reads. The value stored under "url" is imgUrl, which
         * defaults to url, so passing only url fills it. base64Url defaults to empty, which sends
         * loadPDF down the download path.
         */
        fun params(title: String = "电子处方", url: String = "", base64Url: String = "", imgUrl: String = url): Bundle {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", imgUrl)
            bundle.putString("base64Url", base64Url)
            return bundle
        }
    }

    private var title: String = ""
    private var url: String? = null
    private var base64Url: String? = null

    override fun obtainData() {
        sdLaunch.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBundle()

        setTitleName(title)

    }

    private fun initBundle() {
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url")
        base64Url = intent.getStringExtra("base64Url")
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts.
     * Unless both permissions come back true, a message is shown and the activity closes.
     */
    private val sdLaunch =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
                && it[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            ) {
                loadPDF()
            } else {
                show("请授权存储权限后查看PDF")
                finish()
            }
        }

    private fun loadPDF() {

        // A non-empty Base64 string wins over url.
        if (!base64Url.isNullOrEmpty()) {
            lifecycleScope.launch {
                loading("加载中")
                // Decoding runs on the IO dispatcher, and the coroutine resumes on
                // lifecycleScope's main dispatcher before it touches the view.
                val decode = withContext(Dispatchers.IO) {
                    Base64.decode(base64Url, Base64.DEFAULT)
                }
                afterNetwork()
                binding.pdfView
                    .fromBytes(decode)
                    .enableAnnotationRendering(true)
                    .load()
            }

        } else {
            // With neither source there is nothing to load, so the activity closes.
            if (url.isNullOrEmpty()) {
                show("无法获取加载地址")
                finish()
                return
            }
            loading("加载中")
            // get() hands back the file directly, so the download runs on a plain background
            // thread and posts the view update through runOnUiThread.
            Thread {
                // The empty-url case already returned above, so ?: "" only satisfies the non-null
                // parameter.
                val file = DownloadImpl.getInstance(BaseApplication.application).url(url ?: "").get()
                runOnUiThread {
                    binding.pdfView
                        .fromFile(file)
                        .enableAnnotationRendering(true)
                        .load()
                    afterNetwork()
                }
            }.start()
        }
    }
}
