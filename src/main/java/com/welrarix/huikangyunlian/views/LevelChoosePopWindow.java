/*
 * Shows a full-width drop-down panel where the user picks a type and then a level, both loaded
 * through Api, and saves the chosen ids to the "levelData" preferences on confirm. The constructor
 * inflates and binds the layout, then runs initView, initPopWindow and initData in that order, so
 * the lists and adapters exist before the first reply fills them. The selection lives in typeId,
 * levelId and hospitalId, which click listeners and request callbacks all read and write. Picking
 * a type clears the lower ids and reloads the level list; sureClick saves the ids and notifies the
 * listener, cancelClick only closes.
 */
package com.welrarix.huikangyunlian.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.LevelChooseAdapter;
import com.welrarix.huikangyunlian.beans.FoundLevelBean;
import com.welrarix.huikangyunlian.beans.FoundTypeBean;
import com.welrarix.huikangyunlian.beans.LevelBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import java.util.ArrayList;
import java.util.List;

public class LevelChoosePopWindow extends PopupWindow {

    /**
     * Set by LevelChoosePopWindow_ViewBinding during ButterKnife.bind and set back to null on
     * unbind; package-private so that class can assign them.
     */
    RecyclerView recyclerView_1;

    RecyclerView recyclerView_2;

    RecyclerView recyclerView_3;

    TextView tv_level_two_name;
    TextView tv_level_three_name;

    private Unbinder unbinder;
    private Context context;
    private View view;

    private LevelChooseAdapter levelChooseAdapter_one;
    private LevelChooseAdapter levelChooseAdapter_two;
    private LevelChooseAdapter levelChooseAdapter_three;
    /**
     * Lists handed to the three adapters; the request callbacks clear and refill them, then call
     * notifyDataSetChanged.
     */
    private List<LevelBean> LevelBeansList_one = new ArrayList<>();
    private List<LevelBean> LevelBeansList_two = new ArrayList<>();
    private List<LevelBean> LevelBeansList_three = new ArrayList<>();

    /**
     * Current selection per level: seeded from preferences in initData, changed by clicks and
     * callbacks, written by sureClick. An empty string means nothing is chosen.
     */
    private String typeId;
    private String levelId;
    private String hospitalId;

    private Api api;

    public LevelChoosePopWindow(Context mContext) {

        this.context = mContext;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.fragment_city_choose, null);

        // Must run before initView, which dereferences the bound views; it also wires bt_sure and
        // bt_cancel to sureClick and cancelClick.
        unbinder = ButterKnife.bind(this, view);


        initView();
        initPopWindow();
        initData();
    }

    private void initView() {

        tv_level_two_name.setText("具体级别");
        tv_level_three_name.setText("");

        LinearLayoutManager layoutManager_one = new LinearLayoutManager(context);
        recyclerView_1.setLayoutManager(layoutManager_one);

        LinearLayoutManager layoutManager_two = new LinearLayoutManager(context);
        recyclerView_2.setLayoutManager(layoutManager_two);


        LinearLayoutManager layoutManager_third = new LinearLayoutManager(context);
        recyclerView_3.setLayoutManager(layoutManager_third);

        // The third list stays hidden, so only type and level are offered on screen.
        recyclerView_3.setVisibility(View.GONE);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_recyclerview));

        recyclerView_1.addItemDecoration(dividerItemDecoration);
        recyclerView_2.addItemDecoration(dividerItemDecoration);
        recyclerView_3.addItemDecoration(dividerItemDecoration);

        levelChooseAdapter_one = new LevelChooseAdapter(context, R.layout.item_citychoose, LevelBeansList_one);

        recyclerView_1.setAdapter(levelChooseAdapter_one);
        levelChooseAdapter_one.setOnItemClickListener(new LevelChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // Choosing a type resets the level and hospital ids, then requests the levels for
                // that type.
                typeId = LevelBeansList_one.get(position).getId();
                levelId = "";
                hospitalId = "";
                initLevelData(typeId);
            }
        });

        levelChooseAdapter_two = new LevelChooseAdapter(context, R.layout.item_citychoose, LevelBeansList_two);
        levelChooseAdapter_two.setType(1);
        recyclerView_2.setAdapter(levelChooseAdapter_two);
        levelChooseAdapter_two.setOnItemClickListener(new LevelChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {

                // A checked item becomes the level and clears hospitalId; an unchecked one clears
                // levelId, so an empty level is what gets saved.
                if (LevelBeansList_two.get(position).isChecked()) {

                    levelId = LevelBeansList_two.get(position).getId();

                    hospitalId = "";

                } else {
                    levelId = "";
                }

            }
        });

        levelChooseAdapter_three = new LevelChooseAdapter(context, R.layout.item_citychoose, LevelBeansList_three);
        recyclerView_3.setAdapter(levelChooseAdapter_three);
        levelChooseAdapter_three.setOnItemClickListener(new LevelChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {

                hospitalId = LevelBeansList_three.get(position).getId();

            }
        });

    }

    private OnPopSureClickListener listener;

    private void initPopWindow() {
        // The context must be an Activity or this cast throws ClassCastException; its default
        // display width sets the window width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        int display_width = display.getWidth();


        setContentView(view);

        setWidth(display_width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        setFocusable(true); // 可使PopupWindow之外区域失去焦点
        // Outside touches do not close the window, so it closes through the buttons or the toggle
        // in showPopupWindow.
        setOutsideTouchable(false);
        update();
    }


    private void initData() {

        // Same file and keys that sureClick writes, so the last confirmed choice comes back;
        // missing keys yield empty strings.
        SharedPreferences sp = context.getSharedPreferences("levelData", Context.MODE_MULTI_PROCESS);

        typeId = sp.getString("tid", "");
        levelId = sp.getString("lid", "");
        hospitalId = sp.getString("hid", "");

        api = new Api(context);
        api.getTypeList(new IBaseRequestImp<List<FoundTypeBean>>() {
            @Override
            public void onRequestSuccess(List<FoundTypeBean> data) {
                LevelBeansList_one.clear();
                // FoundTypeBean items are held as LevelBean, the type the adapter and the matching
                // loop use.
                LevelBeansList_one.addAll(data);

                if (LevelBeansList_one.size() > 0) {
                    // Checks the item whose id equals the saved type. Example: saved tid "3" and
                    // ids ["1","3"] check the second item.
                    for (LevelBean mLevelBean : LevelBeansList_one) {
                        if (mLevelBean.getId().equals(typeId)) {
                            mLevelBean.setChecked(true);
                            typeId = mLevelBean.getId();
                            break;
                        }
                    }
                    // The first item is picked only when no type was saved; a saved id absent from
                    // the reply leaves none checked but still loads levels for that id.
                    if (TextUtils.isEmpty(typeId)) {
                        LevelBeansList_one.get(0).setChecked(true);
                        typeId = LevelBeansList_one.get(0).getId();
                    }
                    // Chains the level request, so levels load only after the types arrive.
                    initLevelData(typeId);
                }
                // Runs even for an empty reply, so a cleared list also clears on screen.
                levelChooseAdapter_one.notifyDataSetChanged();
            }
        });


    }

    private void initLevelData(String id) {

        // Unlike the type list, no default is chosen here: with levelId empty, no level is
        // checked.
        api.getLevelList(id, new IBaseRequestImp<List<FoundLevelBean>>() {
            @Override
            public void onRequestSuccess(List<FoundLevelBean> data) {
                LevelBeansList_two.clear();
                LevelBeansList_two.addAll(data);

                if (LevelBeansList_two.size() > 0) {
                    for (LevelBean mLevelBean : LevelBeansList_two) {
                        if (mLevelBean.getId().equals(levelId)) {
                            mLevelBean.setChecked(true);
                            levelId = mLevelBean.getId();
                            break;
                        }
                    }
                }
                levelChooseAdapter_two.notifyDataSetChanged();
            }
        });


    }

    private void initAreaData(String id) {
        // Fills the third list, checking the item matching hospitalId, or else the first item,
        // whose id then becomes hospitalId.
        api.getLevelList(id, new IBaseRequestImp<List<FoundLevelBean>>() {
            @Override
            public void onRequestSuccess(List<FoundLevelBean> data) {
                LevelBeansList_three.clear();
                LevelBeansList_three.addAll(data);

                if (LevelBeansList_three.size() > 0) {
                    for (LevelBean mLevelBean : LevelBeansList_three) {
                        if (mLevelBean.getId().equals(hospitalId)) {
                            mLevelBean.setChecked(true);
                            hospitalId = mLevelBean.getId();
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(hospitalId)) {
                        LevelBeansList_three.get(0).setChecked(true);
                        hospitalId = LevelBeansList_three.get(0).getId();
                    }
                }
                levelChooseAdapter_three.notifyDataSetChanged();
            }
        });
    }

    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            // Calling this again while shown closes the window. The x offset is half the anchor's
            // layout width; for MATCH_PARENT (-1) integer division gives 0, for WRAP_CONTENT (-2)
            // it gives -1.
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 0);
        } else {
            this.dismiss();
        }
    }


    /**
     * Unbinds first, which nulls the view fields and detaches both button listeners, so this
     * instance stops responding to its buttons.
     */
    public void sureClick() {

        if (unbinder != null) {
            unbinder.unbind();
        }

        SharedPreferences.Editor sp = context.getSharedPreferences("levelData", Context.MODE_MULTI_PROCESS).edit();
        // commit writes synchronously, so all three ids are stored before the listener runs and
        // can be read back by it.
        sp.putString("tid", typeId).commit();
        sp.putString("lid", levelId).commit();
        sp.putString("hid", hospitalId).commit();

        // setOnPopItemClickListener must be called before confirming, since listener is used
        // without a null check.
        listener.sureClick();
        dismiss();
    }


    public void cancelClick() {

        if (unbinder != null) {
            unbinder.unbind();
        }

        dismiss();

    }


    /**
     * Called after the ids are saved and before the window closes.
     */
    public interface OnPopSureClickListener {
        void sureClick();
    }


    public void setOnPopItemClickListener(OnPopSureClickListener listener) {
        this.listener = listener;
    }

}
