/*
 * Model that meets IBaseModel with nothing to release on detachView.
 */
package com.draneria.base

import com.draneria.mvp.base.IBaseModel

/**
 * Model层空对象实现
 */
class NullObjectModel : IBaseModel {

    override fun detachView() {

    }
}
