/*
 * Declares an ARouter IProvider contract whose one method takes a Context and an
 * ActivityResultLauncher, so the result returns to the caller.
 */
package com.draneria.medical.doctor.mine_export

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.alibaba.android.arouter.facade.template.IProvider

interface SignatureService : IProvider {
    fun signature(context: Context, launcher: ActivityResultLauncher<Intent>)
}
