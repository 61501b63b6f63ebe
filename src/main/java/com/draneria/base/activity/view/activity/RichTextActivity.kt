/*
 * Shows a titled rich-text page whose body is rendered by RichText into tvContent, taken from one
 * of three sources chosen by the "type" extra. Type 0 uses the title and content carried in the
 * intent. Type 1 loads a help entry by "id" through RichTextImpl.helpInfo. Any other type, such as
 * RICH_TYPE_PRIVACY or RICH_TYPE_ABOUT, loads system info through RichTextImpl.systemInfo. The
 * companion getParams builders produce the matching extras.
 */
package com.draneria.base.activity.view.activity

import android.os.Bundle
import com.draneria.base.databinding.ActivityRichTextBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.zzhoujay.richtext.RichText

class RichTextActivity :
    BaseMVPActivity<NullObjectPresenter, ActivityRichTextBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because the when below reads the fields this fills.
        initBundle()
        when (type) {
            0 -> {
                setTitleName(title)
                RichText.from(content).into(binding.tvContent)
            }
            1 -> {
                loading()
                // On both network paths the loading indicator is hidden only inside the callback,
                // so the page stays in its loading state until RichTextImpl invokes it.
                RichTextImpl.helpInfo(id) { name, content ->
                    dismissLoading()
                    setTitleName(name)
                    RichText.from(content).into(binding.tvContent)
                }
            }
            else -> {
                loading()
                RichTextImpl.systemInfo(type) {
                    dismissLoading()
                    setTitleName(it.title ?: "")
                    RichText.from(it.content).into(binding.tvContent)
                }
            }
        }
    }

    private var type: Int = 0
    private var content: String = ""
    private var title: String = ""
    private var id: String = ""

    override fun obtainData() {
    }

    private fun initBundle() {
        // With no extras, or no "type" key, this yields 0, so a bundle from getParams(title,
        // content) takes the local path.
        type = intent.extras?.getInt("type") ?: 0
        title = intent.extras?.getString("title") ?: ""
        content = intent.extras?.getString("content") ?: ""
        id = intent.extras?.getString("id") ?: ""
    }

    companion object {
        const val RICH_TYPE_HELP = 1
        const val RICH_TYPE_PRIVACY = 11
        const val RICH_TYPE_ABOUT = 17

        fun getParams(title: String, content: String): Bundle {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            return bundle
        }

        fun getParams(type: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            return bundle
        }


        fun getParams(type: Int, id:String): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("id", id)
            return bundle
        }
    }
}
