/*
 * Shows a friend's profile. It reads a Member from the "MEMBER" intent extra, asks api.friendInfo
 * for fresh details keyed by that member's phone, and on success fills the avatar, sex icon, name,
 * verification label, masked phone, address and a grid of interest tags. The response replaces the
 * member field, so the call and message buttons later use the refreshed phone and name.
 * onViewClicked handles back, opening the dialer, and opening ChatActivity for a one-to-one chat.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.AiHaoTagSelAdapter;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Description: 好友信息
 */
public class FriendInfoActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_gunzhu)
    RoundCornerTextView tvGunzhu;
    @BindView(R.id.tv_fouceStatus)
    RoundCornerTextView tvFouceStatus;
    @BindView(R.id.tv_authStatus)
    RoundCornerTextView tvAuthStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_callPhone)
    RoundCornerTextView tvCallPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sendMsg)
    RoundCornerTextView tvSendMsg;

    /**
     * Starts as the intent extra and is replaced by the server response; onViewClicked reads its
     * phone and name.
     */
    private Member member;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_info;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The "MEMBER" extra is required: its phone is read on the next line, so a missing extra
        // throws at once.
        member= (Member) getIntent().getSerializableExtra("MEMBER");
        api.friendInfo(member.getPhone(), new IBaseRequestImp<Member>() {
            @Override
            public void onRequestSuccess(Member member) {
                FriendInfoActivity.this.member=member;
                // Falls back to the morentou drawable if the avatar cannot be loaded.
                Glide.with(FriendInfoActivity.this).load(member.getAvatar()).apply(new RequestOptions().error(R.drawable.morentou)).into(ivHeader);
                // "1" and "2" choose the two icons; any other value, null included, hides the
                // icon. The literal comes first, so a null sex does not throw.
                if ("1".equals(member.getSex())) {
                    ivSex.setImageResource(R.drawable.nan);
                } else if ("2".equals(member.getSex())) {
                    ivSex.setImageResource(R.drawable.nv);
                } else {
                    ivSex.setVisibility(View.GONE);
                }
                tvName.setText(member.getName());
                getAuthStatus(member.getCard_ident_status(),tvAuthStatus);
                String phone=member.getPhone();
                StringBuilder phoneBuilder=new StringBuilder();
                // Only numbers longer than six characters are shown, with indices 3 to 6 masked:
                // "13812345678" becomes "138****5678". A shorter, empty or null phone leaves the
                // builder empty, so the field is blanked.
                if (!TextUtils.isEmpty(phone)&&phone.length()>6){
                    for (int i=0;i<phone.length();i++){
                        char ch=phone.charAt(i);
                        if (i>=3&&i<=6){
                            phoneBuilder.append('*');
                        }else{
                            phoneBuilder.append(ch);
                        }
                    }
                }
                tvPhone.setText(phoneBuilder.toString());
                tvAddress.setText(member.getAddress());
                AiHaoTagSelAdapter adapter=new AiHaoTagSelAdapter(FriendInfoActivity.this);
                String interests=member.getInterests();
                // Interests are comma separated: "a,b" gives two tags and "a" gives one. split
                // drops trailing empty pieces, so "a,b," also gives two. An empty value leaves the
                // adapter without a list.
                if (!TextUtils.isEmpty(interests)){
                    if (interests.contains(",")){
                        List<String> data=Arrays.asList(interests.split(","));
                        adapter.setList(data);
                    }else{
                        List<String> data=new ArrayList<>();
                        data.add(interests);
                        adapter.setList(data);
                    }
                }
                // Nested scrolling is off, so the grid does not scroll apart from its parent, and
                // it lays tags out four per row.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new GridLayoutManager(FriendInfoActivity.this,4));
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Sets the grey text colour, then a label for status "0" to "3"; other values keep the layout
     * text, as does a null status.
     */
    private void getAuthStatus(String status,TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.blackText3));
        // String.valueOf turns a null status into "null", which matches no case, so the switch
        // never throws on null.
        switch (String.valueOf(status)) {
            case "0":
                textView.setText("未认证");
                break;
            case "1":
                textView.setText("认证未通过");
                break;
            case "2":
                textView.setText("已认证");
                break;
            case "3":
                textView.setText("认证中");
                break;
        }
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("好友信息");
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_callPhone, R.id.tv_sendMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_callPhone:
                Intent intent=new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Dials the full, unmasked number. ACTION_DIAL only opens the dialer with the
                // number filled in and places no call.
                intent.setData(Uri.parse("tel:"+member.getPhone()));
                startActivity(intent);
                break;
            case R.id.tv_sendMsg:
                // The C2C chat is keyed by the friend's phone, with the name as the chat title;
                // ChatActivity receives it as the "CHAT_INFO" extra.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(member.getPhone());
                chatInfo.setChatName(member.getName());
                Intent chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtra("CHAT_INFO", chatInfo);
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(chatIntent);
                break;
        }
    }
}
