/*
 * Restores EditContentActivity's editTask field when ARouter calls inject on the activity. It
 * parses the "editTask" string extra into a TextVoiceTask through ARouter's SerializationService.
 */
package com.solneto.wordtovoice.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.wordtovoice.database.TextVoiceTask;

public class EditContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditContentActivity substitute = (EditContentActivity)target;
    // With no SerializationService registered, the field is not assigned and only an error is
    // logged, so editTask keeps its default value.
    if (null != serializationService) {
      // TypeWrapper captures the TextVoiceTask type so the parser knows which class to build from
      // the string.
      substitute.editTask = serializationService.parseObject(substitute.getIntent().getStringExtra("editTask"), new TypeWrapper<TextVoiceTask>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'editTask' in class 'EditContentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
