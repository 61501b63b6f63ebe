/*
 * The three selection modes a list can take, each a singleton object.
 */
package com.draneria.mvp.rv_adapter.mode

sealed class SelectSealed {
    // 不可选
    object None : SelectSealed()

    // 单选
    object Single : SelectSealed()

    // 多选
    object Multiple : SelectSealed()
}
