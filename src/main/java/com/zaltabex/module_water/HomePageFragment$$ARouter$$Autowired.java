/*
 * Injects fragment arguments into a HomePageFragment: inject looks up ARouter's
 * SerializationService, then sets the target's name from its "name" argument, keeping the current
 * name when that argument is absent.
 */
package com.zaltabex.module_water;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePageFragment substitute = (HomePageFragment)target;
    substitute.name = substitute.getArguments().getString("name",substitute.name);
  }
}
