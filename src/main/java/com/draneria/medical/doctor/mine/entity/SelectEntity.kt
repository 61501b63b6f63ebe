/*
 * Marks list items whose selected state can be read and changed through isSelect.
 */
package com.draneria.medical.doctor.mine.entity

/**
 * 可选中的列表项
 */
interface SelectEntity {
    var isSelect: Boolean
}
