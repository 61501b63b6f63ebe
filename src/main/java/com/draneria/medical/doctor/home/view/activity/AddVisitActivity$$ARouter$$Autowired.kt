/*
 * Copies launch extras from an AddVisitActivity's intent into its fields when ARouter calls inject
 * with that activity. Each key falls back to the field's current value when the extra is missing.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity

class `AddVisitActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService:SerializationService?=null
    
    override fun inject(`object`: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than an AddVisitActivity makes this cast throw.
        val target:AddVisitActivity=`object` as AddVisitActivity
        val extras=target.intent.extras;
        
        // The extra under "id" feeds orderId; a null extras bundle or a missing key leaves orderId
        // unchanged.
        target.orderId=extras?.getString("id",target.orderId)?:target.orderId
        
        target.type=target.intent.getIntExtra("type",target.type)
        
        target.status=target.intent.getIntExtra("status",target.status)
        
        // entity and patient have no fallback, so a missing key sets them to null.
        target.entity=target.intent.getSerializableExtra("entity")as VisitOrderDetailEntity?
        
        target.patient=target.intent.getParcelableExtra<PatientInfoEntity>("patient")
        
    }
}
