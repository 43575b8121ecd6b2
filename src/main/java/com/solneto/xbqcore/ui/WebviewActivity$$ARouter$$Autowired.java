/*
 * Fills a WebviewActivity's title, url and data fields from the launching intent's extras, using
 * the keys that CommonNavigations.goActWebview writes.
 */
package com.solneto.xbqcore.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebviewActivity substitute = (WebviewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    // The data extra arrives as a serialized string, so it can only be turned back into an Object
    // through a registered SerializationService. Without one, data is left untouched and an error
    // is logged.
    if (null != serializationService) {
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<Object>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'WebviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
