/*
 * Callback with one method that signals success and carries no result.
 */
package com.draneria.base.task

interface Callback{
    fun success()
}
