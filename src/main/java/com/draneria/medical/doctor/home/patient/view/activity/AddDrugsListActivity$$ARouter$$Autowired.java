/*
 * Copies patientId and medicineType from the launching Intent into AddDrugsListActivity's fields.
 * Each field keeps its existing value when its extra is absent.
 */
package com.draneria.medical.doctor.home.patient.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDrugsListActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddDrugsListActivity substitute = (AddDrugsListActivity) target;
        // 获取Intent、Bundle参数值
        substitute.patientId = substitute.getIntent().getExtras() == null ? substitute.patientId
                : substitute.getIntent().getExtras().getString("patientId", substitute.patientId);
        // getIntExtra returns the default when the Intent has no extras, so unlike patientId this
        // needs no Bundle null check.
        substitute.medicineType = substitute.getIntent().getIntExtra("medicineType", substitute.medicineType);
    }

}
