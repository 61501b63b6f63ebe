/*
 * Declares the hooks that each concrete activity supplies: its root view, view setup and data
 * loading.
 */
package com.draneria.mvp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class AbstractActivity : AppCompatActivity() {

    abstract fun initLayoutView() : View //必要 抽象方法

    abstract fun initView(savedInstanceState: Bundle?) //初始化 view

    abstract fun obtainData() //数据加载
}
