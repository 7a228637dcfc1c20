/*
 * Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid.core.MdidSdk): the same answer as
 * MdidSdkHelper, the device is not supported.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {

    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, false, listener);
    }
}
