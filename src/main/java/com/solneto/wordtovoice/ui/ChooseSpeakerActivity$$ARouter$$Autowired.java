/*
 * Fills ChooseSpeakerActivity's speakerApiName field from the launching Intent's "speakerApiName"
 * string extra when ARouter calls inject on the activity.
 */
package com.solneto.wordtovoice.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseSpeakerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseSpeakerActivity substitute = (ChooseSpeakerActivity)target;
    // A missing extra gives null, which bindList treats like an empty name, so no speaker is
    // preselected.
    substitute.speakerApiName = substitute.getIntent().getStringExtra("speakerApiName");
  }
}
