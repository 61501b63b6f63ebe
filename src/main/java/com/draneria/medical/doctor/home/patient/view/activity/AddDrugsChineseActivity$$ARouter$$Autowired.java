/*
 * Fills AddDrugsChineseActivity's fields from its launching Intent and looks up a SignatureService
 * through ARouter when injection is requested for that activity. For drugType, shopId, shopName
 * and userId, a missing extra leaves the field's current value in place. The drugs field becomes
 * null when its extra is absent.
 */
package com.draneria.medical.doctor.home.patient.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity;
import com.draneria.medical.doctor.mine_export.SignatureService;

import java.util.ArrayList;

public class AddDrugsChineseActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddDrugsChineseActivity substitute = (AddDrugsChineseActivity) target;
        // 获取Intent、Bundle参数值
        substitute.drugType = substitute.getIntent().getIntExtra("drugType", substitute.drugType);
        // The stored Serializable is cast to ArrayList, so a value of another type under "drugs"
        // throws ClassCastException here.
        substitute.drugs = (ArrayList<HerbalDetailEntity>) substitute.getIntent().getSerializableExtra("drugs");
        // The Bundle is null-checked before getString because getExtras returns null when the
        // Intent carries no extras.
        substitute.shopId = substitute.getIntent().getExtras() == null ? substitute.shopId
                : substitute.getIntent().getExtras().getString("shopId", substitute.shopId);
        substitute.shopName = substitute.getIntent().getExtras() == null ? substitute.shopName
                : substitute.getIntent().getExtras().getString("shopName", substitute.shopName);
        substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId
                : substitute.getIntent().getExtras().getString("userId", substitute.userId);
        // 对象注入服务
        substitute.iSignatureService = ARouter.getInstance().navigation(SignatureService.class);

    }

}
