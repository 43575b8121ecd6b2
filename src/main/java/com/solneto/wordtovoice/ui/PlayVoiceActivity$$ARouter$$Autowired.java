/*
 * Copies the string extras "title", "content" and "filePath" from the activity's launching Intent
 * into its fields of the same names. The values are present only after inject has run on the
 * activity.
 */
package com.solneto.wordtovoice.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayVoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayVoiceActivity substitute = (PlayVoiceActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.filePath = substitute.getIntent().getStringExtra("filePath");
  }
}
