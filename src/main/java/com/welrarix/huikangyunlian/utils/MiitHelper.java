/*
 * Starts the device-identifier SDK with this object as listener and forwards the OAID to an
 * AppIdsUpdater. getDeviceIds records in App when initialisation returns a failure code. Later the
 * SDK calls OnSupport, which records support, reads the OAID, shuts the supplier down and passes
 * the value on.
 */
package com.welrarix.huikangyunlian.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.welrarix.huikangyunlian.App;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        this._listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        int ret = CallFromReflect(cxt);

        //初始化失败的返回码均标记为不支持OAID
        if (ret == 1008612) {
            App.setIsSupportOaid(false,ret);
        } else if (ret == 1008613) {
            App.setIsSupportOaid(false,ret);
        } else if (ret == 1008611) {
            App.setIsSupportOaid(false,ret);
        } else if (ret == 1008614) {
            App.setIsSupportOaid(false,ret);
        } else if (ret == 1008615) {
            App.setIsSupportOaid(false,ret);
        }
        Log.d(this.getClass().getSimpleName(), "return value: " + String.valueOf(ret));
    }

    /**
     * 以反射的方式初始化SDK
     *
     * @param context
     * @return 返回码
     */
    private int CallFromReflect(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        App.setIsSupportOaid(isSupport);

        String oaid = _supplier.getOAID();
        _supplier.shutDown();

        if (this._listener != null) {
            this._listener.OnIdsAvalid(oaid);
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }
}
