/*
 * Marks a list item whose selected state can be read and changed.
 */
package com.draneria.mvp.rv_adapter.mode

interface ICheckedEntity {
    var isSelected: Boolean
}
