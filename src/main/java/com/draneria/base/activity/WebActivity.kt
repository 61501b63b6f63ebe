/*
 * Hosts a web page in an AgentWeb view and adapts the title bar, back handling and result flow to
 * an integer page type read from the launching intent. initBundle copies the extras into fields
 * first, then initLayout configures the title bar for that type. For the sign and FDD types, user
 * actions flow out through IWebAuth callbacks, ARouter navigation or confirmation dialogs. A
 * matching activity result closes this screen with RESULT_OK. The companion params overloads build
 * the Bundle this activity reads, so the extra keys used there and in initBundle must stay the
 * same.
 */
package com.draneria.base.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.draneria.base.R
import com.draneria.base.activity.impl.IWebAuth
import com.draneria.base.activity.impl.WebAuthImpl
import com.draneria.base.activity.view.activity.RichTextImpl
import com.draneria.base.utils.shareDialog
import com.draneria.common_ui.BaseWebActivity
import com.draneria.utils.LogUtil
import com.draneria.utils.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.Intent

class WebActivity : BaseWebActivity() {
    /**
     * Selects the behaviour in initLayout, titleView, webViewClient, onBackPressed and
     * onActivityResult. It is 0 when the extra is absent, and 0 matches no branch, so the screen
     * falls back to the base-class defaults.
     */
    private var type = 0
    // 签名
    private var singleTrue = false
    /**
     * Holds the share-image load started for WEB_TYPE_STRATEGY so that onDestroy can dispose it;
     * it stays null for every other type.
     */
    private var subscribe: Disposable? = null
    /**
     * Created lazily on first access, so types that never touch sharing never build the bottom
     * sheet.
     */
    internal val shareDialog: MaterialDialog by lazy { MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)) }

    /**
     * Filled by initBundle, but getUrl reads the intent again rather than this field; both yield
     * the same string.
     */
    internal var url: String = ""

    // 分享
    internal var shareTitle = ""
    /**
     * An empty value makes the strategy branch use the launcher icon instead of loading a remote
     * image.
     */
    private var shareImg = ""

    /**
     * Keeps whichever permission dialog was shown most recently, since both dialog builders assign
     * it in their show block.
     */
    private var permissionDialog: MaterialDialog? = null
    private val iWebAuth = WebAuthImpl()

    /**
     * Passed to ARouter when auth opens the signature screen; onActivityResult compares against it
     * to recognise that screen's result.
     */
    private val requestCode = 16
    /**
     * This field and the two after it are only used by the WEB_TYPE_FDD_RLSB button, which hands
     * all three to isFddAuth.
     */
    private var customerIdStr = ""
    private var fddTransactionNoStr = ""
    private var fddTransactionUrlStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that type and the other fields are already set if the base
        // class calls titleView, getUrl or setAgentWebView during its own creation.
        initBundle()
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            titleBar(binding.flWebTitle.getChildAt(0))
            statusBarDarkFont(true)
            init()
        }.init()
        // Applied after the immersion bar so the keyboard workaround acts on the window as already
        // configured.
        KeyboardUtils.fixAndroidBug5497(this)
        initLayout()
    }

    override fun setAgentWebView(): AgentWeb {
        // The two -1 values in LayoutParams are MATCH_PARENT for width and height, so the web view
        // fills llWeb. The chain ends with go(getUrl()), which loads the page from the intent's
        // url extra.
        return AgentWeb.with(this)
            .setAgentWebParent(binding.llWeb, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient())
            .setWebViewClient(webViewClient())
            .setMainFrameErrorView(errorView(), -1)
            .setPermissionInterceptor(null)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(webLayout())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(getUrl())
    }

    private fun initBundle() {
        // Missing extras fall back to "" for the strings and 0 for type, so every field is
        // non-null after this runs.
        url = intent?.extras?.getString("url") ?: ""
        type = intent?.extras?.getInt("type") ?: 0
        shareTitle = intent?.extras?.getString("shareTitle") ?: ""
        shareImg = intent?.extras?.getString("shareImg") ?: ""
        customerIdStr = intent?.extras?.getString("customerId") ?: ""
        fddTransactionNoStr = intent?.extras?.getString("fddTransactionNo") ?: ""
        fddTransactionUrlStr = intent?.extras?.getString("fddTransactionUrl") ?: ""
    }

    private fun initLayout() {
        // The type constants are all distinct (1, 4, 8, 128, 64 and 32), so at most one branch
        // runs, and types 0 and 16 configure nothing here.
        when (type) {
            WEB_TYPE_FDD -> {
                binding.flWebTitle.findViewById<AppCompatTextView>(R.id.webTitle).text = "实名认证"
                binding.flWebTitle.findViewById<AppCompatTextView>(R.id.tvRight).apply {
                    text = "下一步"
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Both FDD types share the same auth check; they differ only in button
                        // text and whether close and back are hidden.
                        auth()
                    }
                }
            }
            WEB_TYPE_ADD_FDD -> {
                binding.flWebTitle.findViewById<AppCompatTextView>(R.id.webTitle).text = "实名认证"
                // Hiding close and back here leaves the right-hand button and the system back key
                // as the only ways out, and the back key leads to onBackPressed's confirmation
                // dialog.
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.webClose).visibility = View.GONE
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.webBack).visibility = View.GONE
                binding.flWebTitle.findViewById<AppCompatTextView>(R.id.tvRight).apply {
                    text = "认证完成"
                    visibility = View.VISIBLE
                    setOnClickListener {
                        auth()
                    }
                }
            }
            WEB_TYPE_SIGN -> {
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.webClose).visibility = View.VISIBLE
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.webBack).visibility = View.VISIBLE
                binding.flWebTitle.findViewById<AppCompatTextView>(R.id.webTitle).text = "法大大签名"
            }
            WEB_TYPE_SIGN_SPECIALIST -> {
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.webClose).visibility = View.VISIBLE
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.webBack).visibility = View.VISIBLE
                binding.flWebTitle.findViewById<AppCompatTextView>(R.id.webTitle).text = "会诊签名"
            }
            WebUrlParam.Type.WEB_TYPE_STRATEGY -> {
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.btnShare).setOnClickListener {
                    shareDialog.show()
                }
                // Glide's submit(150, 150).get() blocks, so the work runs on a new thread and the
                // bitmap is delivered on the main thread, where the share dialog is built.
                subscribe = Observable.create<Bitmap> {
                    if (shareImg.isEmpty()) {
                        it.onNext(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    } else {
                        val bitmap = Glide.with(this).asBitmap().load(shareImg).submit(150, 150).get()
                        it.onNext(bitmap)
                    }
                }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    shareDialog.shareDialog(WebActivityInitLayoutClosure6x1(this, it))
                }, {
                    // A failed download arrives here because get() throws inside create; the share
                    // dialog is then never configured with an image.
                    LogUtil.e("Share image load failed: ${it.message}")
                })
            }
            WEB_TYPE_FDD_RLSB -> {
                binding.flWebTitle.findViewById<AppCompatTextView>(R.id.webTitle).text = "实名认证"
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.webClose).visibility = View.GONE
                binding.flWebTitle.findViewById<AppCompatImageButton>(R.id.webBack).visibility = View.GONE
                binding.flWebTitle.findViewById<AppCompatTextView>(R.id.tvRight).apply {
                    text = "认证完成"
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Uses the customer and transaction values captured by initBundle, so they
                        // must be supplied through the five-argument params overload.
                        iWebAuth.isFddAuth(
                            customerIdStr,
                            fddTransactionNoStr,
                            fddTransactionUrlStr,
                            this@WebActivity,
                            WebActivityInitLayoutClosure3x1(this@WebActivity)
                        )
                    }
                }
            }
        }
    }

    override fun getUrl(): String {
        // Reads the extra directly instead of the url field, so it returns the right value even if
        // it is called before initBundle.
        val url = intent?.extras?.getString("url") ?: ""
        LogUtil.e("WebView Url：$url")
        return url
    }

    /**
     * Only WEB_TYPE_STRATEGY gets the title layout with btnShare, which initLayout looks up for
     * that type.
     */
    override fun titleView() = if (type == WebUrlParam.Type.WEB_TYPE_STRATEGY) R.layout.global_web_title_share else R.layout.global_web_title

    override fun webViewClient() = object : WebViewClient() {

        // Called for every resource the page loads, so these checks run many times per page, not
        // once per navigation.
        override fun onLoadResource(view: WebView?, url: String?) {
            if (type == WEB_TYPE_SIGN) {
                url?.let {
                    // The resource URL is matched, not the page URL. Once a sign result resource
                    // appears, singleTrue stays true for the rest of the activity's life.
                    if (it.contains("api/show_result")) {
                        singleTrue = true
                    }
                }
            } else {
                // This tests the current page URL, so viewBack is shown or hidden again on each
                // resource load as the page's hash route changes.
                if (view?.url?.contains("#/auto/info") == true) {
                    binding.root.findViewById<View>(R.id.viewBack).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onBackPressed()
                        }
                    }
                } else {
                    binding.root.findViewById<View>(R.id.viewBack).visibility = View.GONE
                }
            }

            super.onLoadResource(view, url)
        }
    }


    fun takePhoto() {
    }

    fun onTakeDenied() {
        // Both this handler and the next only open a dialog; the permission retry itself lives in
        // the dialogs' buttons.
        permissionDeniedDialog()
    }

    fun onTakeNever() {
        permissionNeverDialog()
    }

    private fun permissionDeniedDialog() {
        MaterialDialog(this).apply {
            // The dialog cannot be dismissed without pressing a button, so the user must choose to
            // retry the permission request.
            cancelable(false)
            message(text = "未授权必要权限, 请授权后使用")
            positiveButton {
                takePhotoWithPermissionCheck()
                dismiss()
            }
        }.show {
            permissionDialog = this
        }
    }

    private fun permissionNeverDialog() {
        MaterialDialog(this).apply {
            cancelable(false)
            message(text = "未授权必要权限, 请授权后使用")
            // Unlike the denied dialog, this one also offers a negative button that closes the
            // activity.
            positiveButton(click = WebActivityPermissionNeverDialogClosure1x1(this))
            negativeButton {
                finish()
                dismiss()
            }
        }.show {
            permissionDialog = this
        }
    }

    /**
     * 是否认证
     */
    private fun auth() {
        // A true result opens the signature screen for a result, and requestCode 16 lets
        // onActivityResult recognise it. A false result or a failure only shows a message and
        // leaves this screen open.
        iWebAuth.isAuth(object : IWebAuth.Callback {
            override fun onSuccess(isAuth: Boolean) {
                if (isAuth) (ARouter.getInstance().build("/mine/signatureActivity").navigation(this@WebActivity, requestCode))
                else "请先完成认证".show()
            }

            override fun onFail(message: String) {
                message.show()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // After a sign result has loaded, any key press closes the activity. The event still goes
        // to super, so default handling such as going back also runs.
        if (singleTrue) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        when (type) {
            // Both auth-only types confirm before leaving. The button handlers are separate
            // closure classes that receive the dialog and, for the positive button, this activity.
            WEB_TYPE_ADD_FDD, WEB_TYPE_FDD_RLSB -> {
                MaterialDialog(this).apply {
                    cancelable(false)
                    title(text = "提示")
                    message(text = "返回后将会退出登录，请确认是否退出。")
                    positiveButton(click = WebActivityOnBackPressedClosure1x1(this, this@WebActivity))
                    negativeButton(click = WebActivityOnBackPressedClosure1x2(this))
                }.show()
            }
            WEB_TYPE_SIGN -> {
                MaterialDialog(this).apply {
                    cancelable(false)
                    title(text = "提示")
                    message(text = "是否取消签名？")
                    positiveButton(click = WebActivityOnBackPressedClosure2x1(this, this@WebActivity))
                    negativeButton(click = WebActivityOnBackPressedClosure2x2(this))
                }.show()
            }
            else -> super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        when (type) {
            WEB_TYPE_SIGN -> {

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the request code and grant results to the two-argument overload after the
        // framework's own handling.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (type) {
            // Only the FDD and ADD_FDD types react here. For example, requestCode 16 with
            // RESULT_OK from the signature screen makes this screen return RESULT_OK and finish;
            // any other code or result leaves it open.
            WEB_TYPE_ADD_FDD, WEB_TYPE_FDD -> {
                if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super so an in-flight share-image load cannot deliver to the dialog of a
        // destroyed activity.
        subscribe?.dispose()
    }

    companion object {
        // FDD
        const val WEB_TYPE_FDD = 0x01
        // FDD
        const val WEB_TYPE_ADD_FDD = 0x04
        // FDD
        const val WEB_TYPE_SIGN = 0x08
        const val WEB_TYPE_SIGN_SPECIALIST = 0x80
        // FDD
        const val WEB_TYPE_FDD_RLSB = 0x40

        /**
         * Writes only url and type; the share and FDD keys are left out, so initBundle reads ""
         * for them.
         */
        fun params(url: String, type: Int = 0): Bundle {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putInt("type", type)
            return bundle
        }

        /**
         * customerId and the two transaction values have no defaults, so a caller that skips type
         * must pass them by name.
         */
        fun params(url: String, type: Int = 0, customerId: String, fddTransactionNo: String, fddTransactionUrl: String): Bundle {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putInt("type", type)
            bundle.putString("customerId", customerId)
            bundle.putString("fddTransactionNo", fddTransactionNo)
            bundle.putString("fddTransactionUrl", fddTransactionUrl)
            return bundle
        }

        fun params(type: Int, query: Map<String, Any>, shareTitle: String? = null, shareImg: String? = null): Bundle {
            val bundle = Bundle()
            // Article and strategy URLs are URL_ARTICLE followed by the artId entry; for artId 42
            // the URL ends with artId=42. A missing entry becomes the text null through string
            // interpolation, and other types get an empty URL.
            bundle.putString("url", when (type) {
                WebUrlParam.Type.WEB_TYPE_ARTICLE, WebUrlParam.Type.WEB_TYPE_STRATEGY -> {
                    "${WebUrlParam.URL_ARTICLE}${query[WebUrlParam.Params.PARAM_ART_ID]}"
                }
                else -> {
                    ""
                }
            })
            bundle.putInt("type", type)
            bundle.putString("shareTitle", shareTitle)
            bundle.putString("shareImg", shareImg)
            // Building the bundle for an article or strategy calls RichTextImpl.addCount with the
            // same id. This happens once per params call, whether or not the activity is then
            // started.
            when (type) {
                WebUrlParam.Type.WEB_TYPE_ARTICLE, WebUrlParam.Type.WEB_TYPE_STRATEGY -> RichTextImpl.addCount(query[WebUrlParam.Params.PARAM_ART_ID].toString())
            }
            return bundle
        }

        /**
         * Type values 16 and 32 must not clash with the 1, 4, 8, 64 and 128 constants above,
         * because they share the same type extra and when branches.
         */
        object WebUrlParam {

            object Type {
                /** 文章 */
                const val WEB_TYPE_ARTICLE = 16
                /** 攻略 */
                const val WEB_TYPE_STRATEGY = 32
            }

            object Params {
                const val PARAM_ART_ID = "artId"
            }

            const val URL_ARTICLE = "https://api.webhost.example/h5/index.html?artId="
        }
    }
}
