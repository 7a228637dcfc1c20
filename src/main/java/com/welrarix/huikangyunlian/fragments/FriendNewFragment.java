/*
 * Shows the user's friend list from the IM SDK in a pull-to-refresh list, where the user can
 * search it by nickname, open a friend's profile and delete a friend after confirming. loadDatas
 * fetches the friends and stores them in mFriends, which setSearch filters. It then asks the Api
 * for a name map that the adapter merges into the rows. Deleting a friend takes two async steps:
 * the delete callback records the friend in mTempId and asks imSessionHelper for conversations,
 * and onSessionList then deletes that friend's C2C conversation and local messages. created must
 * run first, because it builds the helpers and the adapter that every other method uses.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.FriendInfoActivity;
import com.welrarix.huikangyunlian.adapters.FrinendNewAdapter;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.im.IMSessionHelper;
import com.welrarix.huikangyunlian.im.IMUserHelper;
import com.welrarix.huikangyunlian.im.beans.ImSession;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.DialogConfirm;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.Action;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class FriendNewFragment extends BaseFragment implements IFragmentFontChange
        ,IMSessionHelper.ISessionListener{

    /**
     * Filled in by FriendNewFragment_ViewBinding from the view with id refreshLayout, so it stays
     * null until the layout is bound.
     */
    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;
    private FrinendNewAdapter adapter;
    private IMSessionHelper imSessionHelper;
    private IMUserHelper imUserHelper;
    /**
     * Id of a deleted friend whose conversation has not been removed yet; the empty string means
     * no removal is pending.
     */
    private String mTempId = "";
    /**
     * Last full list from loadDatas, and the source that setSearch filters, so each new search
     * term starts from every friend rather than from the previous result.
     */
    List<TIMFriend> mFriends = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // This layout must contain a RefreshRecyclerView with id refreshLayout, or the binding
        // fails.
        return R.layout.fragment_huati;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View view) {
        imSessionHelper = new IMSessionHelper();
        imSessionHelper.setQueryCache(false);
        // Registers this fragment so that the results of getConversation arrive in onSessionList.
        imSessionHelper.setiSessionListener(this);
        imUserHelper = new IMUserHelper();
        adapter = new FrinendNewAdapter(context);
        // Only pull-to-refresh is enabled, and it always reloads the whole list through loadDatas.
        refreshLayout.setLoadMoreAble(false);
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                loadDatas();
            }
        });
        adapter.setiClickListener(new IClickListener<TIMFriend>() {
            @Override
            public void onClick(TIMFriend timFriend, int position) {
                // The profile screen gets the friend's identifier in the Member phone field under
                // the "MEMBER" extra; the avatar tap below does exactly the same.
                Member member = new Member();
                member.setPhone(timFriend.getIdentifier());
                Intent intent = new Intent(getActivity(), FriendInfoActivity.class);
                intent.putExtra("MEMBER",member);
                startActivity(intent);
            }
        });
        adapter.setiDelClickListener(new IClickListener<TIMFriend>() {
            @Override
            public void onClick(TIMFriend timFriend, final int position) {
                new DialogConfirm(getActivity())
                        .builder()
                        .setGone()
                        .setTitle("提示")
                        .setMsg("确认删除该好友？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling only redraws the list; no friend is deleted.
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                imUserHelper.delFriend(timFriend.getIdentifier(), new TIMValueCallBack<List<TIMFriendResult>>() {
                                    @Override
                                    public void onError(int i, String s) {

                                    }

                                    @Override
                                    public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                        // The pending id is taken from the friend the delete was
                                        // confirmed for, so a reload or filter in the meantime
                                        // does not change it.
                                        mTempId = timFriend.getIdentifier();
                                        // The result arrives asynchronously in onSessionList,
                                        // which uses mTempId to find the conversation to delete.
                                        imSessionHelper.getConversation();
                                        // Only the first result is used, and the row is found by
                                        // identifier rather than by position, so the right row is
                                        // removed even if the list was reloaded or filtered after
                                        // the dialog opened.
                                        if (timFriendResults !=null && timFriendResults.size() > 0){
                                            TIMFriendResult result = timFriendResults.get(0);
                                            // The loop stops at the first match, so at most one
                                            // row is removed.
                                            for (int i = 0 ; i < adapter.getData().size(); i++){
                                                if (result.getIdentifier().equals( adapter.getData().get(i).getIdentifier())){
                                                    adapter.remove(adapter.getData().get(i));
                                                    adapter.notifyDataSetChanged();
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                });
                            }
                        }).show();
            }
        });
        adapter.setiUserIconClickListener(new IClickListener<TIMFriend>() {
            @Override
            public void onClick(TIMFriend timFriend, int i) {
                Member member = new Member();
                member.setPhone(timFriend.getIdentifier());
                Intent intent = new Intent(getActivity(), FriendInfoActivity.class);
                intent.putExtra("MEMBER",member);
                startActivity(intent);
            }
        });
    }




    @Override
    public void onSessionList(List<ImSession> mSessions) {
        // Session lists that arrive while no deletion is pending are ignored.
        if (!"".equals(mTempId)){
            for (ImSession session : mSessions){
                // Example: after friend "A" is deleted, mTempId is "A", so the session whose
                // member id is "A" has its C2C conversation (keyed by the peer of its message) and
                // local messages deleted. mTempId is then reset to "" so later session lists
                // delete nothing.
                if (session.getMember().getId().equals(mTempId)){
                    TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C,session.getTimMessage().getConversation().getPeer());
                    mTempId = "";
                }
            }
        }
    }

    @Override
    public void loadDatas() {
            // The request is asynchronous; on error the list and refresh state are left as they
            // were.
            imUserHelper.getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(final List<TIMFriend> timFriends) {
                    // Replacing mFriends here means later searches use the newest friend list.
                    mFriends = timFriends;
                    refreshLayout.dismissSwipeRefresh();
                    // Clearing before adding replaces the rows outright, which also drops any
                    // search filter being shown.
                    adapter.clear();
                    adapter.addAll(timFriends);
                    adapter.notifyDataSetChanged();
                    // The second request starts only after the friends are shown, so rows first
                    // appear without the map's names and are redrawn once addAllName merges them.
                    api.getCommunityInfo(new IBaseRequestImp<Map<String, String>>() {
                        @Override
                        public void onRequestSuccess(Map<String, String> map) {
                            adapter.addAllName(map);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
    }

    /**
     * Set when a font broadcast arrives, and applied the next time the fragment becomes visible.
     */
    private boolean isFontChange = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFontChange){
            LogUtils.e("setUserVisibleHint");
            isFontChange = false;
            adapter.change();
        }
        // imSessionHelper is null until created runs, so this guard skips the reload when
        // visibility changes before the view exists; after that, each time the fragment is shown
        // the list reloads.
        if (isVisibleToUser && imSessionHelper != null){
            loadDatas();
        }
        if (isVisibleToUser && adapter != null){
            adapter.close();
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Only a flag is set here; the adapter is changed later in setUserVisibleHint.
        if("ACTION_FONT_REFRASH".equals(action)){
            isFontChange = true;
        }

    }

    /**
     * Does nothing before created runs. A non-empty term keeps friends whose nickname contains it,
     * case-sensitively: with nicknames "Li Na" and "Wang", the term "Li" shows only "Li Na". An
     * empty term reloads from the server instead.
     */
    public void setSearch(String s) {
        if (adapter != null){
            if (!"".equals(s)){
                List<TIMFriend> timFriends = new ArrayList<>();
                for (TIMFriend friend : mFriends){
                    if (friend.getTimUserProfile().getNickName().contains(s)){
                        timFriends.add(friend);
                    }
                }
                adapter.clear();
                adapter.addAll(timFriends);
                adapter.notifyDataSetChanged();
            } else {
                loadDatas();
            }
        }

    }

    @Override
    public void fragmentFontChange() {
        // Applies the font change at once, unlike the deferred broadcast path.
        adapter.change();
    }
}
