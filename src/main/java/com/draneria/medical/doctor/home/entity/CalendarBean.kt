/*
 * Value holder for one calendar day; every field except date has a default.
 */
package com.draneria.medical.doctor.home.entity

import java.util.Date

data class CalendarBean(
        val dayType:Int=0,
        val isSign:Int=0,
        val weekOfDay:String="",
        val day:String="",
        val date: Date?
) {

}
