package com.draneria.medical.doctor.home_export.entity

/** 问诊订单：与 mine 模块的收入明细订单是同一实体 */
typealias OrderEntity = com.draneria.medical.doctor.mine.entity.OrderEntity
