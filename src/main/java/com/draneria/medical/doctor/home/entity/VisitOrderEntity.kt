package com.draneria.medical.doctor.home.entity

import com.draneria.medical.doctor.home_export.entity.DocOrderListVo

/**
 * 随访单列表项（/interview/doctor/itv/order/page）：与 home_export 的 DocOrderListVo 是同一个实体
 */
typealias VisitOrderEntity = DocOrderListVo
