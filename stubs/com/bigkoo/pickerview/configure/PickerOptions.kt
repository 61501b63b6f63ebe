// Stand-in for Android-PickerView (com.bigkoo.pickerview): the options both builders set
package com.bigkoo.pickerview.configure

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PickerOptions(val context: Context) {
    var optionsSelectListener: OnOptionsSelectListener? = null
    var timeSelectListener: OnTimeSelectListener? = null
    var titleText = ""
    var titleSize = 18
    var titleColor = Color.BLACK
    /**
     * The title bar defaults to white here, while Android-PickerView defaults it to a light grey.
     */
    var titleBgColor = Color.WHITE
    var bgColor = Color.WHITE
    var submitText = "确定"
    var submitColor = Color.parseColor("#057dff")
    var cancelText = "取消"
    var cancelColor = Color.parseColor("#057dff")
    var subCalSize = 17
    var contentTextSize = 18
    val cyclic = BooleanArray(3)
    val options = IntArray(3)
    var outSideCancelable = true
    var isRestoreItem = false
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var type = booleanArrayOf(true, true, true, false, false, false)
}
