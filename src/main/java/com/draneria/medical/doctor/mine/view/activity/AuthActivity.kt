/*
 * Shows a doctor's qualification record and review status. initView sets the title and asks the
 * presenter for the record, and the presenter's answer comes back through success. Status 0 sends
 * the user to AuthChangeActivity instead. Any other status loads the avatar and fills four image
 * lists, and authStatus swaps one of three lazily inflated status panels into flLayout. Tapping an
 * image opens PictureActivity, and the change button opens AuthChangeActivity for a result.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.draneria.base.utils.dp2px
import com.draneria.base.utils.intent
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.AuthContract
import com.draneria.medical.doctor.mine.databinding.ActivityAuthBinding
import com.draneria.medical.doctor.mine.databinding.IncludeAuthAuditBinding
import com.draneria.medical.doctor.mine.databinding.IncludeAuthErrorBinding
import com.draneria.medical.doctor.mine.databinding.IncludeAuthSuccessBinding
import com.draneria.medical.doctor.mine.model.ParamAuth
import com.draneria.medical.doctor.mine.presenter.AuthPresenter
import com.draneria.medical.doctor.mine.view.adapter.AuthAdapter
import com.draneria.mvp.BaseMVPActivity

class AuthActivity : BaseMVPActivity<AuthPresenter, ActivityAuthBinding>(), AuthContract.View {
    /**
     * Registered as a property so the launcher exists before the activity starts, as the Activity
     * Result API requires. A RESULT_OK from the change screen closes this screen, and any other
     * result leaves it open.
     */
    private val changeLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    /**
     * Each of the four image lists gets its own adapter instance, so their data and click
     * listeners stay separate.
     */
    private val academicAdapter by lazy {
        AuthAdapter()
    }
    private val educationAdapter by lazy {
        AuthAdapter()
    }
    private val practiceAdapter by lazy {
        AuthAdapter()
    }
    private val qualificationsAdapter by lazy {
        AuthAdapter()
    }
    /**
     * The three status panels are each inflated once on first use and reused on later calls to
     * authStatus.
     */
    private val errorView by lazy {
        IncludeAuthErrorBinding.inflate(layoutInflater)
    }
    private val successView by lazy {
        IncludeAuthSuccessBinding.inflate(layoutInflater)
    }
    private val auditView by lazy {
        IncludeAuthAuditBinding.inflate(layoutInflater)
    }

    override fun obtainData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.mine_auth_info))
        initAdapter()
        // Called last, so the request starts after the title and adapters are set up.
        loadData()
    }

    /**
     * position defaults to 0, and every caller here relies on that default, so the viewer opens at
     * the first picture.
     */
    private fun startPhoto(pictureEntity: MutableList<PictureEntity>, position: Int = 0) {
        startActivity(intent(PictureActivity::class.java) {
            putExtras(PictureActivity.getParams(pictureEntity, position))
        })
    }

    private fun initAdapter() {

    }

    private fun loadData() {
        presenter.authInfo()
    }

    override fun success(paramAuth: ParamAuth) {
        // Status 0 redirects to AuthChangeActivity and finishes without binding anything, so
        // nothing below runs.
        if (paramAuth.qualificationsStatus == 0) {
            startActivity(AuthChangeActivity::class.java)
            finish()
            return
        }
        authStatus(paramAuth)
        // A null avatar becomes an empty string both for the circle load and for the viewer entry.
        GlideUtil.loadImageCircle(binding.ivHead, paramAuth.avatar ?: "", dp2px(8f))
        binding.ivHead.setOnClickListener {
            startPhoto(mutableListOf(PictureEntity(paramAuth.avatar ?: "")))
        }
        // A null URL field leaves that list with no adapter at all.
        paramAuth.qualificationsUrl?.let {
            loadImg(binding.rvPractice, qualificationsAdapter, it)
        }
        paramAuth.practiceUrl?.let {
            loadImg(binding.rvInternet, practiceAdapter, it)
        }
        paramAuth.educationUrl?.let {
            loadImg(binding.rvSchooling, educationAdapter, it)
        }
        paramAuth.academicUrl?.let {
            loadImg(binding.rvDegree, academicAdapter, it)
        }
    }

    private fun loadImg(recyclerView: RecyclerView, adapter: AuthAdapter, imgUrl: String) {
        // For example, "a.jpg,b.jpg" gives two items, and "" splits to one empty item. Spaces
        // after commas are not trimmed.
        val imgList = imgUrl.split(",").toMutableList()
        recyclerView.adapter = adapter
        adapter.setList(imgList)
        // The tapped position is ignored, so the viewer always receives the adapter's current
        // String items and opens at index 0.
        adapter.setOnItemClickListener { baseQuickAdapter, _, _ ->
            startPhoto(
                baseQuickAdapter.data.filterIsInstance<String>().map {
                    PictureEntity(it)
                }.toMutableList()
            )
        }
    }

    private fun authStatus(paramAuth: ParamAuth) {
        // Only 2, 1 and 9 change the screen, so other non-zero values leave flLayout and btnChange
        // as the layout sets them.
        when (paramAuth.qualificationsStatus) {
            2 -> {
                // Clearing first keeps a single panel shown and detaches a reused panel root,
                // which could not be added again while it still has a parent.
                binding.flLayout.removeAllViews()
                binding.flLayout.addView(successView.root)
            }
            1 -> {
                binding.flLayout.removeAllViews()
                binding.flLayout.addView(auditView.root)
            }
            9 -> {
                binding.btnChange.visibility = View.VISIBLE
                errorView.tvAuthContent.text = paramAuth.authReason ?: ""

                binding.btnChange.setOnClickListener {
                    // The extra "type" is set to 2, and the outcome returns through changeLaunch.
                    changeLaunch.launch(
                        intent(AuthChangeActivity::class.java) {
                            putExtra("type", 2)
                        }
                    )
                }
                binding.flLayout.removeAllViews()
                binding.flLayout.addView(errorView.root)
            }
        }
    }
}
