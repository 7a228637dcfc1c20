package com.welrarix.lib_base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.welrarix.lib_base.funinterfaces.IWarningDialog;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.views.dialogs.DialogWarning;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen of the library. onCreate sets the layout from getLayoutId() (none when 0), then
 * calls onLibApiCreate(), then onBaseCreate(savedInstanceState). It also tracks isResume, asks
 * for runtime permissions and sends local broadcasts.
 */
public abstract class LibBaseActivity extends AppCompatActivity {

    /**
     * True between onResume and onPause; LibApi shows its progress only then.
     */
    public boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId > 0) {
            setContentView(layoutId);
        }
        onLibApiCreate();
        onBaseCreate(savedInstanceState);
    }

    /**
     * The layout to set, or 0 for none.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Called after the layout is set and before onBaseCreate, so a subclass can bind views and
     * create its requests here. Null when the screen makes no requests.
     */
    public LibApi onLibApiCreate() {
        return null;
    }

    /**
     * The screen's title bar, or null.
     */
    public View getTitleView() {
        return null;
    }

    /**
     * The screen's own setup, called at the end of onCreate.
     */
    public void onBaseCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    public void sendLocalBroadCast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Asks for the permissions not yet granted; when all are granted already, permissionSuccess
     * is called straight away.
     */
    public void requestPermission(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionSuccess(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * All granted: permissionSuccess. Refused with "don't ask again" (no rationale may be shown):
     * permissonNecessity. Otherwise refused, or the request was interrupted (no results):
     * permissionFail.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        boolean blocked = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    blocked = true;
                }
            }
        }
        if (granted) {
            permissionSuccess(requestCode);
        } else if (blocked) {
            permissonNecessity(requestCode);
        } else {
            permissionFail(requestCode);
        }
    }

    public void permissionSuccess(int requestCode) {
    }

    public void permissionFail(int requestCode) {
    }

    /**
     * A permission was refused for good; subclasses usually call showSettingDialog().
     */
    public void permissonNecessity(int requestCode) {
    }

    /**
     * Offers to open this app's page in the system settings, where refused permissions can be
     * turned on.
     */
    public void showSettingDialog() {
        DialogWarning dialog = new DialogWarning(this, new IWarningDialog() {
            @Override
            public void onConfirmListener() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }

            @Override
            public void onCancelListener() {
            }
        });
        dialog.setPositiveMsg("去设置");
        dialog.show("权限已被禁止，请在设置中打开后重试");
    }
}
