package com.zaltabex.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_water.db.DaoUtils;

/**
 * Sets up what the modules rely on: the database context, MMKV, utilcode and ARouter.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DaoUtils.init(this);
        MMKV.initialize(this);
        MmkvUtils.mmkv = MMKV.defaultMMKV();
        Utils.init(this);
        ARouter.init(this);
        // ARouter finds route classes by scanning dex files, which a JVM host has none of: its own
        // group (the autowired service behind inject) is added directly.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
    }
}
