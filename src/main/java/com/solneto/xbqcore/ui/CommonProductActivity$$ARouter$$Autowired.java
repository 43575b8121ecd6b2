/*
 * When ARouter injection runs, fills the activity's featureName from the launching intent's string
 * extra of the same name. An absent extra leaves the field null.
 */
package com.solneto.xbqcore.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonProductActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonProductActivity substitute = (CommonProductActivity)target;
    // The extra key must match the field name that the navigation sets.
    substitute.featureName = substitute.getIntent().getStringExtra("featureName");
  }
}
