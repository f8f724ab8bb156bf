package com.belrelor.mddmerchant;

import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.mddmerchant.record.activity.ReleaseVideoActivity;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.util.NetParams;
import com.blankj.utilcode.util.Utils;
import com.fm.openinstall.OpenInstall;
import com.tencent.bugly.Bugly;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.lang.reflect.Method;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/**
 * The merchant app. onCreate sets up what every screen relies on (blankj Utils, which also backs
 * com.britetix.util SPUtils/ToastUtils and the storage repositories; the default EventBus;
 * OpenInstall, which the splash screen queries at once). The remaining SDKs start in
 * {@link #initConfig()}, which the splash screen calls on a background thread.
 */
public class MDDApplication extends BaseApplication {

    private boolean mConfigInitialized;

    public static MDDApplication getInstance() {
        return (MDDApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        try {
            EventBus.builder()
                    .logNoSubscriberMessages(false)
                    .sendNoSubscriberEvent(false)
                    .installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // The default bus outlives an Application instance (e.g. several test runs in one VM).
        }
        OpenInstall.init(this);
    }

    /**
     * JPush (notifications, alias = user), JMessage (group chat, with message roaming), Aria
     * (downloads of background music) and Bugly (crash reports and upgrades; app id from the
     * string resource bugly_app_id, skipped when it is empty). Runs once however often called.
     */
    @Override
    public synchronized void initConfig() {
        if (mConfigInitialized) {
            return;
        }
        mConfigInitialized = true;
        JPushInterface.init(this);
        JMessageClient.init(this, true);
        Aria.init(this);
        try {
            // What ARouter's register plugin puts into LogisticsCenter.loadRouterMap at build time: the route
            // tables of arouter-api itself (its interceptor service), as no dex scan finds them without it.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        ARouter.init(this);
        // The route table that ARouter's annotation processor would generate for @Route.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/app/releasevideo", RouteMeta.build(RouteType.ACTIVITY,
                ReleaseVideoActivity.class, "/app/releasevideo", "app", null, -1, Integer.MIN_VALUE)));
        String buglyAppId = getString(R.string.bugly_app_id);
        if (!TextUtils.isEmpty(buglyAppId)) {
            Bugly.init(this, buglyAppId, false);
        }
    }

    @Override
    public String getUserId_2() {
        return String.valueOf(DataUtil.getUserId());
    }

    /** The stored login token and device id, under the same names as the form parameters. */
    @Override
    public Map<String, String> getCommonHeader() {
        Map<String, String> header = super.getCommonHeader();
        String token = ConfigSPRepository.Token.get();
        if (!TextUtils.isEmpty(token)) {
            header.put(NetParams.TOKEN, token);
        }
        String devId = ConfigSPRepository.DevId.get();
        if (!TextUtils.isEmpty(devId)) {
            header.put(NetParams.DEV_ID, devId);
        }
        return header;
    }
}
