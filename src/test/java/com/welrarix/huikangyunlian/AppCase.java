package com.welrarix.huikangyunlian;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.welrarix.huikangyunlian.beans.LocationBean;
import com.welrarix.huikangyunlian.chatkeyboard.utils.GlobalOnItemClickManagerUtils;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SharedPreferencedUtils;
import com.welrarix.huikangyunlian.db.DbHelper;
import com.welrarix.huikangyunlian.im.events.InitEvent;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.welrarix.huikangyunlian.managers.AppStatusManager;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.lib_base.net.RequestTransaction;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh backend stand-in per test, the app pointed at it through
 * backend.url, and the waits that the app's asynchronous requests need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    protected BackendServer server;

    /** The activities of this test that are not destroyed yet, in the order they were created. */
    private final List<Activity> alive = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
        // the app caches its default preferences statically; each test starts a fresh app
        SharedPreferencedUtils.mPreference = null;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { alive.add(a); }
            @Override public void onActivityDestroyed(Activity a) { alive.remove(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
        });
    }

    @After
    public void stopBackend() throws Exception {
        // The process lives on into the next test, so this test's screens close as the system
        // would close them: their timers (reading/video points, points dialog) and observers stop
        // instead of ticking into the next test's main looper.
        try {
            for (int i = alive.size() - 1; i >= 0; i--) {
                destroy(alive.get(i));
            }
        } finally {
            // requests still in flight answer now, not in the next test
            OkGo.CLIENT.dispatcher().cancelAll();
            for (int i = 0; i < 200 && OkGo.CLIENT.dispatcher().runningCallsCount() > 0; i++) {
                Thread.sleep(10);
            }
            server.stop();
            // LocalBroadcastManager is a static singleton: the screens of this test must not receive
            // the next test's broadcasts
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            freshProcessState();
        }
    }

    private static void destroy(Activity a) {
        if (ReflectionHelpers.<Boolean>getField(a, "mResumed")) {
            ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        }
        if (!ReflectionHelpers.<Boolean>getField(a, "mStopped")) {
            ReflectionHelpers.callInstanceMethod(Activity.class, a, "performStop",
                    ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test end"));
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performDestroy");
    }

    /**
     * Process-wide singletons that a new app process starts without: the IM stand-in's session and
     * listeners, the IM event hubs, EventBus's default bus (with this test's screens subscribed),
     * the Found screen's location, the search-history database of the old app, and statics that
     * keep an old screen, Api (with its token) or context.
     */
    private static void freshProcessState() throws Exception {
        TIMManager im = TIMManager.getInstance();
        ReflectionHelpers.<Map<?, ?>>getField(im, "conversations").clear();
        ReflectionHelpers.<Collection<?>>getField(im, "loggedInBefore").clear();
        ReflectionHelpers.<Collection<?>>getField(im, "messageListeners").clear();
        im.setUserConfig(new TIMUserConfig());
        ReflectionHelpers.setField(im, "loginUser", "");
        ReflectionHelpers.<Map<?, ?>>getField(TIMFriendshipManager.getInstance(), "profiles").clear();
        ReflectionHelpers.setStaticField(MessageEvent.class, "instance", null);
        ReflectionHelpers.setStaticField(InitEvent.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        for (Field f : LocationBean.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(LocationBean.getInstance(), null);
            }
        }
        DbHelper db = ReflectionHelpers.getStaticField(DbHelper.class, "helper");
        if (db != null) {
            db.close();
            ReflectionHelpers.setStaticField(DbHelper.class, "helper", null);
        }
        ReflectionHelpers.setStaticField(ShareUtils.class, "api", null);
        ReflectionHelpers.setStaticField(com.tencent.tauth.Tencent.class, "waiting", null);
        ReflectionHelpers.setStaticField(ShareUtils.class, "baseActivity", null);
        ReflectionHelpers.setStaticField(ShareUtils.class, "mContext", null);
        ReflectionHelpers.setStaticField(MainActivity.class, "activity", null);
        ReflectionHelpers.setStaticField(GlobalOnItemClickManagerUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(ToastUtil.class, "appContext", null);
        RequestTransaction.getInstance().getUrls().clear();
        AppStatusManager.getInstance().setAppStatus(0);
        AppStatusManager.getInstance().setCurrentActivityName(null);
    }

    /** A copy of a store table, taken under the store's lock: the backend thread may add rows meanwhile. */
    protected JsonArray table(String name) {
        synchronized (server.store) {
            return server.store.table(name).deepCopy();
        }
    }

    /** Signs the seeded user in as the app stores a login: the token in apptoken. */
    protected String login(long userId) {
        String token = "t" + userId + "-" + System.nanoTime();
        JsonObject row = new JsonObject();
        row.addProperty("token", token);
        row.addProperty("userId", userId);
        server.store.table("tokens").add(row);
        SPUtil.save(RuntimeEnvironment.getApplication(), "apptoken", "apptoken_key", token);
        return token;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds or 10 s pass. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Lets pending requests answer: the main looper runs for about a second. */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A user's tap: ButterKnife's click debouncing is let go first, the main looper runs after. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The latest showing dialog that holds a view with this id (a points dialog may pop up over it). */
    protected static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows that view");
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Opens a screen that is laid out before any answer arrives, as on a phone, where the first
     * frame comes before the network (a screen that measures its laid-out text when the answer comes).
     */
    protected <T extends Activity> T openLaidOut(Class<T> cls, Intent intent) {
        ActivityController<T> opening = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
        View root = opening.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return opening.visible().topActivityResumed(true).get();
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next activity that the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitToast(String text) {
        try {
            waitUntil(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + "; latest: " + toast());
        }
    }

    /** Every visible text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static boolean shows(View view, String text) {
        for (String s : texts(view)) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
