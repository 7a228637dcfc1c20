/*
 * Shows the fans of one user as a paged list with pull-to-refresh and load-more, fetched through
 * api.getUserFansList with a cursor that is "0" for the first page and the last loaded item's
 * follow id afterwards. page and listBeans are the shared state: on page 1 the response replaces
 * the list, and on any later page it is appended. Refresh, a posted MessageWrap with message 1,
 * and removing a fan all reset both and reload from "0". Row buttons open the user's detail
 * screen, toggle following with the local flags changed at once, or remove the fan. setUserId must
 * be called before created runs, because the first request already sends userId.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.FansNewAdapter;
import com.welrarix.huikangyunlian.beans.FriendBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//粉丝列表
public class FriendFSFragment extends BaseFragment {
   @BindView(R.id.base_rl_status)
   RelativeLayout mBaseStatus;
   @BindView(R.id.base_tv_msg)
   TextView base_tv_msg;
   @BindView(R.id.base_iv)
   ImageView base_img;
   @BindView(R.id.refreshLayout)
   CustomSmartRefreshLayout mRefreshLayout;
   @BindView(R.id.recycle)
   RecyclerView recyclerView;

   @BindView(R.id.lv_search_view)
   LinearLayout lv_search_view;
   @BindView(R.id.tv_info_num)
   TextView tv_info_num;

   FansNewAdapter adapter;
   /**
    * Backing list handed to the adapter; the page-1 response list takes its place, and later pages
    * are appended to it.
    */
   List<FriendBean.ListData> listBeans = new ArrayList<>();

   /**
    * Only ever compared with 1 to choose between replacing and appending; the server side paging
    * goes by the cursor passed to bindData.
    */
   int page = 1;
   private int userId;
   /**
    * Taken from the latest non-empty response and false until one arrives, so load-more before any
    * data just closes the footer with no more data.
    */
   private boolean isHasNext;

   public FriendFSFragment() {
   }

   public void setUserId(int id) {
      this.userId = id;
   }

   @Override
   public Api onApiCreate() {
      return new Api(context);
   }

   @Override
   public void created(View view) {
      // Checked first because EventBus throws when the same subscriber is registered twice.
      if (!EventBus.getDefault().isRegistered(this))
         EventBus.getDefault().register(this);
      mRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
      mRefreshLayout.setOnRefreshListener(this::refresh);
      mRefreshLayout.setOnLoadMoreListener(this::loadMore);
      // The status overlay starts visible and is hidden by the first non-empty response; tapping
      // it starts a refresh, which also acts as a retry after an error or empty result.
      mBaseStatus.setVisibility(View.VISIBLE);
      lv_search_view.setVisibility(View.GONE);
      mBaseStatus.setOnClickListener(view12 -> {
         mRefreshLayout.autoRefresh();
      });
      intiOnclick();
      // "0" is the same cursor every reset path uses to start from the first page.
      bindData("0");
   }

   @Override
   public View getTitleView() {
      return null;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_my_friend;
   }

   private void intiOnclick() {
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      adapter = new FansNewAdapter(context, R.layout.item_my_fans, listBeans);
      recyclerView.setAdapter(adapter);
      // listBeans is still empty at this point, so this adds no rows.
      adapter.addData(listBeans);
      //用户信息
      adapter.setiClickListener(new FansNewAdapter.iClickListener() {
         @Override
         public void onItemGz(FriendBean.ListData listData, int position) {
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", listData.getUserId());
            startActivity(intent);

         }
      });
      //关注
      adapter.setiGZClickListener(new FansNewAdapter.iGZClickListener() {
         @Override
         public void onGz(FriendBean.ListData listData, int position) {
            //如果没关注
            if (listData.getIsFollow() == 0) {
               api.setUserGuanzhu("" + listData.getUserId(), new IBaseRequestImp<String>() {
                  @Override
                  public void onRequestSuccess(String response) {
                     BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, -1, listData.getUserId(), 1);
                  }
               });
               for (FriendBean.ListData listData1 : listBeans) {
                  if (listData1.getUserId() == listData.getUserId()) {
                     listData1.setIsFollow(1);
                  }

               }
               // Resetting the data and jumping to position 0 means the scroll position is lost
               // after each toggle.
               adapter.setNewData(listBeans);
               recyclerView.scrollToPosition(0);
               adapter.notifyDataSetChanged();
            } else {
               api.cancleFollowFocus("" + listData.getUserId(), new IBaseRequestImp<String>() {
                  @Override
                  public void onRequestSuccess(String response) {
                     BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, -1, listData.getUserId(), 0);
                  }
               });
               for (FriendBean.ListData listData1 : listBeans) {
                  if (listData1.getUserId() == listData.getUserId()) {
                     listData1.setIsFollow(0);
                  }

               }
               adapter.setNewData(listBeans);
               recyclerView.scrollToPosition(0);
               adapter.notifyDataSetChanged();
            }
         }
      });
      //移除粉丝
      adapter.setiTuichuClickListener((listData, position) -> {
         // Only after the server confirms does it toast, post MessageWrap 4 and reload from the
         // first page; errors go to the base handler alone.
         api.backFocus(String.valueOf(listData.getUserId()), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String response) {
               ToastUtil.showShort(context, "取消关注成功");
               EventBus.getDefault().post(MessageWrap.getInstance(4));
               page = 1;
               listBeans.clear();
               adapter.notifyDataSetChanged();
               bindData("0");
            }

            @Override
            public void onRequestError(int code, String msg) {
               super.onRequestError(code, msg);
            }
         });

      });
   }

   /**
    * 加载更多
    *
    * @param refreshLayout
    */
   private void loadMore(RefreshLayout refreshLayout) {
      // The 1500 ms delay keeps the footer animation visible before fetching; mRefreshLayout is
      // checked again because unbind nulls it and the fragment may be gone by then.
      mRefreshLayout.getLayout().postDelayed(() -> {
         if (mRefreshLayout != null) {
            if (isHasNext) {
               if (listBeans.isEmpty()) {
                  mRefreshLayout.finishLoadMore();
                  return;
               }
               // Raised before the request so the response is appended rather than replacing the
               // list; finishLoadMore below runs at once, not when the response arrives.
               page++;//加载下一页
               // The cursor is the last loaded item's follow id; an empty list only closes the
               // footer.
               bindData(String.valueOf(listBeans.get(listBeans.size() - 1).getUserFollowId()));
               mRefreshLayout.finishLoadMore();
            } else {
               mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
         }
      }, 1500);
   }

   /**
    * 刷新数据
    *
    * @param refresh 刷新加载框架
    */
   private void refresh(RefreshLayout refresh) {
      // Clears the rows at once, then reloads from cursor "0"; the refresh header closes before
      // the response comes back.
      mRefreshLayout.getLayout().postDelayed(() -> {
         if (mRefreshLayout != null) {
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            bindData("0");
            mRefreshLayout.finishRefresh();
         }
      }, 1500);

   }

   /**
    * Runs on the main thread because it touches the adapter; any message value other than 1 is
    * ignored, including the 4 this fragment posts itself.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onGetStickyEvent(MessageWrap wrap) {
      if (wrap.message == 1) {
         page = 1;
         listBeans.clear();
         adapter.notifyDataSetChanged();
         bindData("0");
      }
   }

   @Override
   public void loadDatas() {

   }

   /**
    * Fetches one page of userId's fans after cursor lastId. A non-empty result hides the overlay,
    * stores hasNext, replaces or appends, then shows the count of rows loaded so far rather than a
    * server total: 20 rows then 15 rows show "粉丝共35人". An empty or null result shows the empty
    * overlay only on page 1, but the label reads "暂无粉丝" on any page. Any error shows the empty
    * overlay whatever the page.
    */
   final void bindData(String lastId) {
      api.getUserFansList("1", lastId, String.valueOf(userId), new IBaseRequestImp<FriendBean>() {
         @Override
         public void onRequestSuccess(FriendBean listBean) {
            if (listBean != null && listBean.getList().size() > 0) {
               isHasNext = true;
               mBaseStatus.setVisibility(View.GONE);
               //获取是否有下一页
               isHasNext = listBean.isHasNext();
               List<FriendBean.ListData> newBeans = listBean.getList();
               if (page == 1) {
                  // The response list itself becomes the backing list, so later pages are appended
                  // into it.
                  listBeans = newBeans;
                  adapter.setNewData(listBeans);
                  recyclerView.scrollToPosition(0);
               } else {
                  listBeans.addAll(newBeans);
                  adapter.notifyDataSetChanged();
               }
               tv_info_num.setText("粉丝共" + listBeans.size() + "人");
            } else {
               if (page == 1) {
                  base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.empty));
                  base_tv_msg.setText("暂无数据");
                  mBaseStatus.setVisibility(View.VISIBLE);
               }
               tv_info_num.setText("暂无粉丝");
            }

         }

         @Override
         public void onRequestError(int code, String msg) {
            super.onRequestError(code, msg);
            base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.empty));
            base_tv_msg.setText("暂无数据");
            mBaseStatus.setVisibility(View.VISIBLE);
         }
      });
   }

   /**
    * Click target for iv_nav_back, wired up by FriendFSFragment_ViewBinding.
    */
   protected void setOnclick(View view) {
      switch (view.getId()) {
         case R.id.iv_nav_back:
            break;
      }

   }
}
