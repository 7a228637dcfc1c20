package com.welrarix.huikangyunlian.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.QuestionAdapter;
import com.welrarix.huikangyunlian.beans.HuaTiNew;
import com.welrarix.huikangyunlian.beans.VideoUploadBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a post: text, up to nine images or one recorded video, a community and up to three
 * topics. The media are uploaded first, then the post is published and ACTION_PUBLISH_DONGTAI and
 * ACTION_HUATI_DONGTAI_LIST_REFRASH are broadcast so open feeds reload.
 * Extras: "TYPE" 1 presets the community ("COMMUNITY_ID", title "CLASS_NAME"), 2 presets the
 * topic ("HATI_ID", title "CLASS_NAME"); without TYPE, "CLASS_NAME" titles the screen.
 */
public class CreateDongTaiActivity extends BaseActivity {

    private static final int PICK_IMG = 188;
    private static final int PICK_CAMERA = 101;
    private static final int PICK_SHEQU = 102;
    private static final int PICK_HUATI = 103;

    private View layoutTitle;
    private TextView tvNavTitle;
    private EditText etContent;
    private TextView tvShequ;
    private TextView tvHuati;
    private QuestionAdapter adapter;

    /**
     * Picked image paths, or the one video path when videoPath is set.
     */
    private List<String> paths = new ArrayList<>();
    private String videoPath;
    private String className;
    private int type;
    private int communityId;
    private ArrayList<Integer> huatiIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_dong_tai;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        layoutTitle = findViewById(R.id.layout_title);
        tvNavTitle = findViewById(R.id.tv_nav_title);
        etContent = findViewById(R.id.et_content);
        tvShequ = findViewById(R.id.iv_shequ);
        tvHuati = findViewById(R.id.iv_huati);
        className = getIntent().getStringExtra("CLASS_NAME");
        type = getIntent().getIntExtra("TYPE", 0);
        if (type == 1) {
            communityId = Integer.parseInt(getIntent().getStringExtra("COMMUNITY_ID"));
            tvShequ.setText(className);
        } else if (type == 2) {
            huatiIds.add(Integer.parseInt(getIntent().getStringExtra("HATI_ID")));
            tvHuati.setText("#" + className + "#");
        }

        RecyclerView rvImgs = findViewById(R.id.rv_imgs);
        rvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new QuestionAdapter(this);
        adapter.setList(paths);
        rvImgs.setAdapter(adapter);
        adapter.setiLastClickListener((s, position) -> pickMedia());
        adapter.setiDelClickListener((s, position) -> {
            paths.remove(position);
            if (videoPath != null) {
                videoPath = null;
                adapter.setVideo(false);
            }
            adapter.notifyDataSetChanged();
        });

        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_publish).setOnClickListener(v -> publish());
        tvShequ.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShequActivity.class);
            intent.putExtra("JUMP_TYPE", 1);
            startActivityForResult(intent, PICK_SHEQU);
        });
        tvHuati.setOnClickListener(v -> {
            Intent intent = new Intent(this, HuatiActivity.class);
            intent.putExtra("JUMP_TYPE", 2);
            intent.putExtra("MARKER_HUATI_ID", huatiIds);
            startActivityForResult(intent, PICK_HUATI);
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText(type == 0 && !TextUtils.isEmpty(className) ? className : "发布动态");
    }

    /**
     * Gallery (images) or camera: a photo, or a video while no image is picked yet.
     */
    private void pickMedia() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"相册", "拍摄"}, (dialog, which) -> {
                    if (which == 0) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9 - paths.size())
                                .forResult(PICK_IMG);
                    } else {
                        Intent intent = new Intent(this, CameroVideoActivity.class);
                        intent.putExtra(CameroVideoActivity.TYPE, paths.isEmpty() ? "0" : "1");
                        startActivityForResult(intent, PICK_CAMERA);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_IMG) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == PICK_CAMERA) {
            String capture = data.getStringExtra("CAPTURE_PATH");
            String video = data.getStringExtra("VIDEO_PATH");
            if (!TextUtils.isEmpty(capture)) {
                paths.add(capture);
            } else if (!TextUtils.isEmpty(video)) {
                // A video is posted alone, so it replaces the list and hides the add cell.
                paths.clear();
                paths.add(video);
                videoPath = video;
                adapter.setVideo(true);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == PICK_SHEQU) {
            communityId = data.getIntExtra("CommunityId", 0);
            tvShequ.setText(communityId == 0 ? "选择社区" : data.getStringExtra("CommunityTitle"));
        } else if (requestCode == PICK_HUATI) {
            List<HuaTiNew.ListBean> list = (List<HuaTiNew.ListBean>) data.getSerializableExtra("HuatiObj");
            huatiIds.clear();
            StringBuilder titles = new StringBuilder();
            for (HuaTiNew.ListBean bean : list) {
                huatiIds.add(bean.getId());
                titles.append("#").append(bean.getTitle()).append("# ");
            }
            tvHuati.setText(huatiIds.isEmpty() ? "选择话题" : titles.toString().trim());
        }
    }

    private void publish() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content) && paths.isEmpty()) {
            ToastUtil.showShort(this, "请输入内容");
            return;
        }
        if (videoPath != null) {
            api.uploadVideo(videoPath, new IBaseRequestImp<List<VideoUploadBean>>() {
                @Override
                public void onRequestSuccess(List<VideoUploadBean> list) {
                    if (list.size() > 0) {
                        send(content, null, list.get(0));
                    }
                }
            });
        } else if (!paths.isEmpty()) {
            api.uploadImg(paths, new IBaseRequestImp<List<String>>() {
                @Override
                public void onRequestSuccess(List<String> urls) {
                    send(content, urls, null);
                }
            });
        } else {
            send(content, null, null);
        }
    }

    /**
     * Publishes the post with the uploaded image addresses or video, if any.
     */
    private void send(String content, List<String> imgs, VideoUploadBean video) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        if (imgs != null) {
            params.put("imgList", imgs);
        }
        if (video != null) {
            params.put("video", video.getUrl());
            params.put("videoCover", video.getVideoCover());
        }
        if (communityId > 0) {
            params.put("communityId", communityId);
        }
        if (!huatiIds.isEmpty()) {
            params.put("topicIds", huatiIds);
        }
        api.publishDongtai(new Gson().toJson(params), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg) {
                ToastUtil.showShort(CreateDongTaiActivity.this, "发布成功");
                sendLocalBroadCast(new Intent("ACTION_PUBLISH_DONGTAI"));
                sendLocalBroadCast(new Intent("ACTION_HUATI_DONGTAI_LIST_REFRASH"));
                finish();
            }
        });
    }
}
