/*
 * Fills the two routed fields of AddBackgroundMusicActivity from its launch intent. Each field
 * arrives as a JSON string extra and is parsed into the field type through ARouter's
 * SerializationService.
 */
package com.solneto.wordtovoice.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.database.TextVoiceTask;

public class AddBackgroundMusicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call; if none is registered, both fields keep
    // their current values and an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not an AddBackgroundMusicActivity.
    AddBackgroundMusicActivity substitute = (AddBackgroundMusicActivity)target;
    if (null != serializationService) {
      // Reads the "textVoiceTask" extra; TypeWrapper captures the TextVoiceTask type for the
      // parser.
      substitute.textVoiceTask = serializationService.parseObject(substitute.getIntent().getStringExtra("textVoiceTask"), new TypeWrapper<TextVoiceTask>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'textVoiceTask' in class 'AddBackgroundMusicActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // Same for the "backgroundMusic" extra, parsed as a MusicBean.
      substitute.backgroundMusic = serializationService.parseObject(substitute.getIntent().getStringExtra("backgroundMusic"), new TypeWrapper<MusicBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'backgroundMusic' in class 'AddBackgroundMusicActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
