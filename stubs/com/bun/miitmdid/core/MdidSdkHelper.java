/*
 * Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid.core.MdidSdkHelper). No phone maker's
 * identifier service exists on this host, so the device is reported as not supported (a code that
 * MiitHelper counts as no OAID) and the listener is never called.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {

    /** The device is not supported. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
