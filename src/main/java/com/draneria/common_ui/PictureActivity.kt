/*
 * Shows a full-screen, swipeable viewer for images or videos passed in the launch Intent.
 * getParams writes the list and start index under keys that initData reads back, and
 * PictureAdapter renders each PictureEntity inside ViewPager2. Each page change updates the
 * "n/total" counter and stops any playing Jzvd video, and pausing the activity does the same.
 */
package com.draneria.common_ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.jzvd.JZUtils
import cn.jzvd.Jzvd

import com.draneria.common_ui.adapter.PictureAdapter
import com.draneria.common_ui.databinding.ActivityPictureBinding
import com.draneria.common_ui.model.PictureEntity

class PictureActivity : AppCompatActivity() {

    private var _binding: ActivityPictureBinding? = null
    internal val binding get() = _binding!!
    private var position = 0
    private val adapter = PictureAdapter(R.layout.adapter_picture)
    internal val pictureList: ArrayList<PictureEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPictureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the system bars so the viewer runs full screen.
        JZUtils.hideSystemUI(this)
        initData()
    }

    private fun initData() {
        // With no extras, the list stays empty and position stays 0, so the counter reads "1/0".
        intent.extras?.apply {
            getParcelableArray("pictureEntity")?.apply {
                pictureList.clear()
                // Every array element is cast to PictureEntity, so any other Parcelable type
                // throws here.
                pictureList.addAll(map { it as PictureEntity })
            }
            // Falls back to 0 if the key is missing.
            position = getInt("position")
        }

        binding.ivbBack.setOnClickListener { finish() }

        initAdapter()
    }

    private fun initAdapter() {
        var selectedPosition = 0

        adapter.setList(pictureList)

        binding.vpImg.apply {
            // Keeps two pages on each side of the current one built, so nearby items are ready
            // when swiping.
            offscreenPageLimit = 2
            (getChildAt(0) as RecyclerView).itemAnimator = null
            adapter = this@PictureActivity.adapter
            // Set after the adapter so the starting page exists to jump to.
            currentItem = position
        }
        // The counter is 1-based; for example, position 2 in a list of 5 shows "3/5".
        binding.tvNum.text = "${position + 1}/${pictureList.size}"
        binding.vpImg.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedPosition = position
                // Stops a video left playing on the previous page when the user swipes away.
                if (Jzvd.CURRENT_JZVD != null) {
                    Jzvd.releaseAllVideos()
                }
                binding.tvNum.text = "${position + 1}/${pictureList.size}"
            }
        })
    }

    /**
     * 返回键响应
     */
    override fun onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        /** 释放视频 */
        if (Jzvd.CURRENT_JZVD != null) {
            Jzvd.releaseAllVideos()
        }
    }

    companion object {
        /**
         * @param pictureEntity 图片/视频的地址
         * @param position 指定的图片位置
         */
        fun getParams(pictureEntity: List<PictureEntity>, position: Int = 0): Bundle {
            // These keys must match the ones initData reads.
            return Bundle().apply {
                putParcelableArray("pictureEntity", pictureEntity.toTypedArray())
                putInt("position", position)
            }
        }
    }
}
