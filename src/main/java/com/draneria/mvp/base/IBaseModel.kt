/*
 * Model contract with a single teardown call, detachView.
 */
package com.draneria.mvp.base

interface IBaseModel {

    fun detachView()
}
