/*
 * Lets a caller pick one image, either by taking a photo or from the gallery, with optional
 * cropping and compression, and returns its file paths in a result Intent. onBaseCreate reads the
 * options from the Intent extras and secures storage and camera permissions, showing
 * PermissionDialog first when they are not both granted. permissionSuccess opens PictureSelector
 * with request code 188, and onActivityResult puts the chosen paths under COMPRESS_PATH and
 * ORIGINAL_PATH and finishes. When permissions are refused, dialogs either ask again or finish the
 * activity. Compressed copies go to the app image directory, which is marked with .nomedia.
 */
package com.welrarix.lib_base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrarix.lib_base.dialog.PermissionDialog;
import com.welrarix.lib_base.funinterfaces.IWarningDialog;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.AppPath;
import com.welrarix.lib_base.views.dialogs.DialogWarning;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class UpLoadPicActivity extends LibBaseActivity {

    /**
     * Intent extra keys: the first four are read from the caller's Intent in onBaseCreate, and the
     * last two name the paths in the result Intent.
     */
    public static final String DIRECTPHOTO = "DIRECTPHOTO";
    public static final String ISCANCORP = "ISCANCORP";
    public static final String CORP_WIDTH = "CORP_WIDTH";
    public static final String CORP_HEIGHT = "CORP_HEIGHT";
    public static final String ORIGINAL_PATH = "ORIGINAL_PATH";
    public static final String COMPRESS_PATH = "COMPRESS_PATH";


    /**
     * Request code for the two-permission request; permissionSuccess ignores the code, so any
     * grant opens the selector.
     */
    private final int PHOTO_CAMERO = 101;
    private boolean isDirectPhoto = false;
    private boolean isCanCorp = false;
    /**
     * Crop aspect ratio parts, 1:1 when the extras are absent; both selector modes pass them to
     * withAspectRatio.
     */
    private int width = 1;
    private int height = 1;

    @Override
    public int getLayoutId() {
        // Returns 0, so no layout resource is given to the base class.
        return 0;
    }

    @Override
    public LibApi onLibApiCreate() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        isDirectPhoto = getIntent().getBooleanExtra(DIRECTPHOTO, false);
        isCanCorp = getIntent().getBooleanExtra(ISCANCORP, false);
        width = getIntent().getIntExtra(CORP_WIDTH, 1);
        height = getIntent().getIntExtra(CORP_HEIGHT, 1);
        // Below API 23 permissions are granted at install, so the selector is opened directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // If both permissions are already granted, requestPermission is called at once with
            // PHOTO_CAMERO. Otherwise PermissionDialog is shown first: confirm makes the same
            // request, and close finishes the activity without a result.
            if (ContextCompat.checkSelfPermission(UpLoadPicActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(UpLoadPicActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                String[] perm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                requestPermission(perm, PHOTO_CAMERO);

            } else {
                PermissionDialog tipDialog = new PermissionDialog(this);
                tipDialog.setOnCallback(new PermissionDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        String[] perm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                        requestPermission(perm, PHOTO_CAMERO);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
                tipDialog.show();
            }
        } else {
            permissionSuccess(PHOTO_CAMERO);
        }

    }

    @Override
    public void permissionSuccess(int requestCode) {
        // isDirectPhoto picks the camera; otherwise a single-choice gallery without preview opens.
        // Both modes use the same crop and compression settings, save into getPath(), and use
        // request code 188, which onActivityResult matches.
        if (isDirectPhoto) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())//单独拍照，也可录像或也可音频 看你传入的类型是图片或者视频
                    .enableCrop(isCanCorp)// 是否裁剪 true or false
                    .withAspectRatio(width, height)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .compress(true)// 是否压缩 true or false
                    .minimumCompressSize(500)// 小于500kb的图片不压缩
                    .compressSavePath(getPath())//压缩图片保存地址
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .forResult(188);//结果回调onActivityResult code
        } else {
            PictureSelector.create(UpLoadPicActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(false)
                    .maxSelectNum(1)
                    .enableCrop(isCanCorp)
                    .withAspectRatio(width, height)
                    .compress(true)
                    .imageSpanCount(3)
                    .minimumCompressSize(500)
                    .compressSavePath(getPath())
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .forResult(188);//结果回调onActivityResult code
        }
    }


    @Override
    public void permissonNecessity(int requestCode) {
        // Runs the base handling first, then calls showSettingDialog.
        super.permissonNecessity(requestCode);
        showSettingDialog();
    }

    @Override
    public void permissionFail(final int requestCode) {
        // Non-cancelable dialog: confirm repeats the same request with the original requestCode,
        // so the user is asked again until they grant or cancel, and cancel finishes.
        DialogWarning dialog = new DialogWarning(this, new IWarningDialog() {
            @Override
            public void onConfirmListener() {
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);
            }

            @Override
            public void onCancelListener() {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show(getString(R.string.tip));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result finishes without setResult, so the caller receives RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = images.get(0);
                Intent intent = new Intent();
                // COMPRESS_PATH always holds a usable file: the compressed copy if compression
                // ran, otherwise the original. An uncompressed image therefore has the same path
                // under both keys.
                if (media.isCompressed()) {
                    intent.putExtra(COMPRESS_PATH, media.getCompressPath());
                } else {
                    intent.putExtra(COMPRESS_PATH, media.getPath());
                }
                intent.putExtra(ORIGINAL_PATH, media.getPath());
                LogUtils.e(media.getCompressPath() + " == " + media.getPath() + "   " + media.getCutPath());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Ensures the AppPath image directory has a .nomedia marker and returns its path whatever
     * mkdirs returns; a failed mkdirs is not reported.
     */
    private String getPath() {
        AppPath appPath = new AppPath(this);
        String path = appPath.getImgPath();
        File file = new File(path);
        if (file.mkdirs()) {
            createNomedia(path);
            return path;
        }
        createNomedia(path);
        return path;
    }

    /**
     * 创建.nomedia文件
     **/
    private void createNomedia(String path) {
        // The .nomedia marker stops Android's media scanner from listing these images; an
        // IOException is only printed, so selection carries on.
        File nomedia = new File(path, ".nomedia");
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
