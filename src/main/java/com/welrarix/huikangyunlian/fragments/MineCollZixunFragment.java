/*
 * Shows a paged list of HomeZiXun items for the kind set through setJumpType, or search results
 * once setSearch is called. Each row can be opened, its photos viewed, or the row deleted after a
 * confirm dialog. created wires the adapter and the refresh layout, and loadDatas, pull-to-refresh
 * and load-more all lead to one of three loaders that share page, isHasNext and homeZixunBeans,
 * replacing the list on page 1 and appending after that. Kind 4 pages by page number, the other
 * kinds by the recordId of the last loaded item, and search by a JSON SearchParams holding the
 * keyword and page. setJumpType should be called before the first load, since jumpType picks the
 * endpoint, the cursor style and the delete request.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.WebUrlNewActivity;
import com.welrarix.huikangyunlian.activitys.ZixunDetailActivity;
import com.welrarix.huikangyunlian.adapters.MineCollZixunAdapter;
import com.welrarix.huikangyunlian.adapters.ZixunRecommendAdapter;
import com.welrarix.huikangyunlian.beans.HomeZiXun;
import com.welrarix.huikangyunlian.beans.ZixunRecommend;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.SearchParams;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class MineCollZixunFragment extends BaseFragment {

    CustomSmartRefreshLayout mRefreshLayout;
    RelativeLayout mBaseStatus;
    RecyclerView recyclerView;
    MineCollZixunAdapter adapter;

    ImageView base_img;
    TextView base_tv_msg;

    /**
     * Page counter: when it is 1 the next successful response replaces the list and scrolls to the
     * top, and each load-more adds 1 before requesting. Refresh and setSearch reset it to 1.
     */
    private int page = 1;
    /**
     * Taken from the last non-empty response, and set false when the network is down, so load-more
     * then ends with no-more-data until a later load succeeds.
     */
    private boolean isHasNext;
    /**
     * Set when a font-refresh broadcast arrives while the fragment is not visible to the user;
     * onHiddenChanged applies the pending change and clears it.
     */
    private boolean isFontChange = false;

    /**
     * Items loaded so far. On page 1 it becomes the response's own list, and later pages are
     * appended to it. Outside search and kind 4, its last item's recordId is the cursor for the
     * next page.
     */
    private List<HomeZiXun.ListBean> homeZixunBeans = new ArrayList<>();

    RecyclerView rl_head;
    TextView tv_jingxuan;
    /**
     * Once set by setSearch it stays true, so refresh and load-more then go through searchVideo
     * and loadDatas does nothing.
     */
    private boolean isSearch;
    private String keywords;
    int jumpType;//1收藏 2点赞 3我的发布 4浏览历史

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coll_list_base;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View view) {
        setAdapter();
    }

    public void gotoWebView(HomeZiXun.ListBean item, int pos) {
        Intent intent = new Intent(context, WebUrlNewActivity.class);
        intent.putExtra("WEB_TITLE", item.getTitle());
        intent.putExtra("WEB_URL", item.getH5Url());
        intent.putExtra("WEB_TYPE", 7);
        startActivity(intent);
    }

    /**
     * Items of type 3 go to IntentUtils.jumpToPlay with the item id. Others open the detail screen
     * with the id, type, url, class id and the saved playback position and pause state.
     */
    public void gotoVideo(HomeZiXun.ListBean item, int pos) {
        if (item.getType() == 3) {
            IntentUtils.jumpToPlay(context, api, item.getId(), 2);
        } else {
            Intent intent = new Intent(context, ZixunDetailActivity.class);
            intent.putExtra("ID", item.getId());
            intent.putExtra("TYPE", item.getType());
            intent.putExtra("URL", item.getH5Url());
            intent.putExtra("CLASS_ID", item.getClassificationId());

            intent.putExtra("PLAY_FORM_LIST", item.getPlayFromList());
            intent.putExtra("VIDEO_CURRENT_POSITION", item.getVideoPos());
            intent.putExtra("VIDEO_IS_PAUSE", item.getVideoPause());
            // The pause flag is cleared only after being copied into the intent, and the row is
            // redrawn with the "update" payload so it shows the cleared state.
            item.setVideoPause(0);
            adapter.notifyItemChanged(pos, "update");
            startActivity(intent);
        }
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        adapter = new MineCollZixunAdapter(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        // Type 3 with playFromList 0 goes to gotoVideo and with 1 to the web view, while other
        // playFromList values do nothing. Any other type opens the web view when an H5 url is
        // present, else gotoVideo.
        adapter.setiClickListener((item, pos) -> {
            if (item.getType() == 3) {
                if (item.getPlayFromList() == 0) {
                    gotoVideo(item, pos);
                } else if (item.getPlayFromList() == 1) {
                    gotoWebView(item, pos);
                }
            } else {
                if (item.getH5Url() != null) {
                    gotoWebView(item, pos);
                } else {
                    gotoVideo(item, pos);
                }
            }
        });
        // t is the tapped item and pos the index of the tapped photo, passed on so the viewer
        // opens on that image.
        adapter.setiPhotoClickListener((t, pos) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) t.getImgList());
            intent.putExtra("CURRENTPOSITION", pos);
            startActivity(intent);
        });
        // The title and the delete request depend on jumpType. The row leaves the adapter only
        // after the request reports success, and for a jumpType outside 1 to 4 the confirm button
        // sends nothing.
        adapter.setiPingbiClickListener((bean, view, pos) -> {
            String title = jumpType == 1 ? "是否删除我的收藏" : jumpType == 2 ? "是否删除我的点赞" : jumpType == 3 ? "是否删除我的发布" : "";
            // Kind 4 is set separately here because the chained conditional above has no branch
            // for it.
            title = jumpType == 4 ? "是否删除我的历史" : title;
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle(title);
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (jumpType == 1) {
                        api.doCollItem(getChildFragmentManager(), 2, bean.getId(),2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String bean) {
                                // pos is the row position captured when the dialog was opened.
                                adapter.remove(pos);
                            }
                        });
                    } else if (jumpType == 2) {
                        api.doDZItem(getChildFragmentManager(), bean.getId(), 2,2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String bean) {
                                adapter.remove(pos);
                            }
                        });
                    } else if (jumpType == 3) {
                        api.doDelDynamic(bean.getId(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                adapter.remove(pos);
                            }
                        });

                    } else if (jumpType == 4) {
                        api.doDelHis(2,bean.getId(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                adapter.remove(pos);
                            }
                        });
                    }
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //取消是关闭对话框，不需要写代码
                }
            });
            dialog.show();
        });

        // Pull-to-refresh and load-more go through the delayed handlers below, and tapping the
        // status panel (empty or no-network) starts an automatic refresh.
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        mBaseStatus.setOnClickListener(view -> mRefreshLayout.autoRefresh());
        // In search mode the header list and its label are hidden.
        if (isSearch) {
            rl_head.setVisibility(View.GONE);
            tv_jingxuan.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to search mode for key and loads its first page. It clears the adapter, so it must
     * run after created has built it.
     */
    public void setSearch(String key) {
        this.isSearch = true;
        this.keywords = key;
        adapter.clear();
        homeZixunBeans.clear();
        page = 1;
        searchVideo();
    }

    /**
     * After 1500 ms, if another page exists, increments page and requests it with the loader for
     * the current mode. The footer closes as soon as the request is sent, not when it returns.
     * Example: kind 1 with a last recordId of 812 moves page from 1 to 2, sends
     * requestDatas("812"), and the returned rows are appended.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            // Skips the work if the layout field is null by the time the delay ends.
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    page++;
                    if (isSearch) {
                        searchVideo();
                    } else {
                        if (jumpType == 4) {
                            requestDatas();
                        } else {
                            // Appending "" turns the last item's recordId into the string cursor
                            // the list request takes.
                            requestDatas(homeZixunBeans.get(homeZixunBeans.size() - 1).getRecordId() + "");
                        }
                    }
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }

    /**
     * Waits 1500 ms, then reloads the first page and closes the refresh header. Both the early
     * check and the delayed one skip everything when the layout field is null.
     */
    private void refresh(RefreshLayout refreshLayout) {
        if (null == mRefreshLayout) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (null != mRefreshLayout) {
                refreshData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    /**
     * Clears the adapter and restarts from page 1. Outside search, kind 4 asks by page number and
     * the other kinds send the cursor "0".
     */
    private void refreshData() {
        adapter.clear();
        page = 1;
        if (isSearch) {
            searchVideo();
        } else {
            if (jumpType == 4) {
                requestDatas();
            } else {
                requestDatas("0");
            }
        }
    }

    /**
     * Fills the header list with recommendations only when the response is non-empty, so an empty
     * result leaves the header as it was. Tapping an entry routes like the main list, with
     * sourceId sent as the class id.
     */
    private void getRecommendList() {
        api.getRecommendList(new IBaseRequestImp<List<ZixunRecommend>>() {
            @Override
            public void onRequestSuccess(List<ZixunRecommend> data) {
                if (data.size() > 0) {
                    ZixunRecommendAdapter pagerAdapter = new ZixunRecommendAdapter(getActivity(), R.layout.zixun_head_recommend, data);
                    rl_head.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rl_head.setAdapter(pagerAdapter);
                    pagerAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ZixunRecommend item = data.get(position);
                        if (item.getType() == 3) {
                            if (item.getPlayFromList() == 0) {
                                Intent intent = new Intent(context, ZixunDetailActivity.class);
                                intent.putExtra("ID", item.getId());
                                intent.putExtra("TYPE", item.getType());
                                intent.putExtra("URL", item.getH5Url());
                                intent.putExtra("CLASS_ID", item.getSourceId());

                                intent.putExtra("PLAY_FORM_LIST", item.getPlayFromList());
                                intent.putExtra("VIDEO_CURRENT_POSITION", item.getVideoPos());
                                intent.putExtra("VIDEO_IS_PAUSE", item.getVideoPause());
                                item.setVideoPause(0);
                                pagerAdapter.notifyItemChanged(position, "update");
                                startActivity(intent);
                            } else if (item.getPlayFromList() == 1) {
                                Intent intent = new Intent(context, WebUrlNewActivity.class);
                                intent.putExtra("WEB_TITLE", item.getTitle());
                                intent.putExtra("WEB_URL", item.getH5Url());
                                intent.putExtra("WEB_TYPE", 7);
                                startActivity(intent);
                            }
                        } else if (item.getH5Url() != null) {
                            Intent intent = new Intent(context, WebUrlNewActivity.class);
                            intent.putExtra("WEB_TITLE", item.getTitle());
                            intent.putExtra("WEB_URL", item.getH5Url());
                            intent.putExtra("WEB_TYPE", 7);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ZixunDetailActivity.class);
                            intent.putExtra("ID", item.getId());
                            intent.putExtra("CLASS_ID", item.getSourceId());
                            intent.putExtra("TYPE", item.getType());
                            intent.putExtra("URL", item.getH5Url());

                            intent.putExtra("PLAY_FORM_LIST", item.getPlayFromList());
                            intent.putExtra("VIDEO_CURRENT_POSITION", item.getVideoPos());
                            intent.putExtra("VIDEO_IS_PAUSE", item.getVideoPause());

                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
            }
        });
    }


    /**
     * Without a network it shows the no-network panel and stops further load-more. Otherwise it
     * posts the keyword and current page as JSON.
     */
    private void searchVideo() {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        SearchParams searchParams = new SearchParams();
        searchParams.setText(keywords);
        searchParams.setPageId(page);
        Gson gson = new Gson();
        String params = gson.toJson(searchParams);
        api.searchHomeZiXun(params, new IBaseRequestImp<HomeZiXun>() {
            @Override
            public void onRequestSuccess(HomeZiXun data) {
                // A non-empty result hides the status panel and updates isHasNext. Page 1 replaces
                // homeZixunBeans and scrolls to the top, and later pages are appended to both the
                // list and the adapter.
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<HomeZiXun.ListBean> datas = data.getList();
                    if (page == 1) {
                        homeZixunBeans = datas;
                        adapter.addAll(homeZixunBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        homeZixunBeans.addAll(datas);
                        adapter.addAll(datas);
                    }
                } else {
                    // A null or empty result shows the empty panel on page 1 and the adapter's
                    // no-more marker on later pages, and isHasNext keeps its previous value.
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                // On error the status panel is made visible either way, and on later pages the
                // no-more marker is shown as well.
                super.onRequestError(code, msg);
                mBaseStatus.setVisibility(View.VISIBLE);
                if (page == 1) {
                    base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                } else {
                    adapter.showNoMore();
                }
            }
        });
    }

    /**
     * Page-number loader used for kind 4, with the same network check and result handling as
     * searchVideo.
     */
    private void requestDatas() {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        // Only the page number is sent here, not jumpType.
        api.getCollZixunList(page,new IBaseRequestImp<HomeZiXun>() {
            @Override
            public void onRequestSuccess(HomeZiXun data) {
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<HomeZiXun.ListBean> datas = data.getList();
                    if (page == 1) {
                        homeZixunBeans = datas;
                        adapter.addAll(homeZixunBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        homeZixunBeans.addAll(datas);
                        adapter.addAll(datas);
                    }
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                mBaseStatus.setVisibility(View.VISIBLE);
                if (page == 1) {
                    base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                } else {
                    adapter.showNoMore();
                }
            }
        });
    }

    /**
     * Cursor loader for kinds other than 4. pos is the recordId of the last item held, or "0" for
     * the first load, and jumpType chooses which list is returned. page only decides whether
     * results replace or append.
     */
    private void requestDatas(String pos) {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getCollZixunList(jumpType,pos,new IBaseRequestImp<HomeZiXun>() {
            @Override
            public void onRequestSuccess(HomeZiXun data) {
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<HomeZiXun.ListBean> datas = data.getList();
                    if (page == 1) {
                        homeZixunBeans = datas;
                        adapter.addAll(homeZixunBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        homeZixunBeans.addAll(datas);
                        adapter.addAll(datas);
                    }
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                mBaseStatus.setVisibility(View.VISIBLE);
                if (page == 1) {
                    base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                } else {
                    adapter.showNoMore();
                }
            }
        });
    }

    /**
     * Inflates the header layout without attaching it and binds rl_head and tv_jingxuan from it.
     */
    private View getHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_home_header, mRefreshLayout, false);
        rl_head = headerView.findViewById(R.id.rv_head);
        tv_jingxuan = headerView.findViewById(R.id.tv_jingxuan);
        return headerView;
    }

    /**
     * For the font-refresh action, redraws all rows at once through adapter.change when the
     * fragment is visible to the user. Otherwise it sets isFontChange so onHiddenChanged can do it
     * later.
     */
    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            if (getUserVisibleHint()) {
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            } else {
                isFontChange = true;
            }
        }
    }

    /**
     * When the fragment is shown again with a pending font change, applies it once and clears the
     * flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isFontChange) {
            adapter.change();
            adapter.notifyDataSetChanged();
            isFontChange = false;
        }
    }

    /**
     * First load outside search mode: kind 4 uses the current page and the other kinds the cursor
     * "0". In search mode loading starts from setSearch instead.
     */
    @Override
    public void loadDatas() {
        if (!isSearch) {
            if (jumpType == 4) {
                requestDatas();
            } else {
                requestDatas("0");
            }
        }
    }
}
