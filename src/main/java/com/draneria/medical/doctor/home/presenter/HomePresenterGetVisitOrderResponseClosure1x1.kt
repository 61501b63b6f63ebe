/*
 * Sets the page query from the constructor and a fixed limit of 2.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.UrlRequest

internal class HomePresenterGetVisitOrderResponseClosure1x1(private val page: Int) : (UrlRequest) -> Unit {
    override fun invoke(p1: UrlRequest) {
        p1.setQuery("page", page)
        p1.setQuery("limit", 2)
    }
}
