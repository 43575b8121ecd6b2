package com.solneto.wordtovoice.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * THIS CLASS IS GENERATE BY ARouter. DO NOT EDIT!
 */
public class OnlineMusicListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OnlineMusicListFragment substitute = (OnlineMusicListFragment) target;
    substitute.musicGroup = substitute.getArguments().getString("musicGroup");
  }
}
