package com.welrarix.lib_base;

import android.os.Bundle;

/**
 * Asks for the permissions in the String[] extra "PERMISSIONS" and finishes with RESULT_OK when
 * all are granted, RESULT_CANCELED otherwise. It has no layout of its own.
 */
public class PermissionActivity extends LibBaseActivity {

    private static final int REQUEST_CODE = 1;

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // After a recreation the earlier request's answer is still on its way.
        if (savedInstanceState != null) {
            return;
        }
        String[] permissions = getIntent().getStringArrayExtra("PERMISSIONS");
        if (permissions == null || permissions.length == 0) {
            permissionSuccess(REQUEST_CODE);
            return;
        }
        requestPermission(permissions, REQUEST_CODE);
    }

    @Override
    public void permissionSuccess(int requestCode) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void permissionFail(int requestCode) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void permissonNecessity(int requestCode) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
