/*
 * Binds the account-binding screen's views to fields of an AccountBindActivity and routes clicks
 * on layout_wx, layout_qq and the back arrow to its onViewClicked, which must tell them apart by
 * the clicked view. The constructor resolves every view under one root and keeps each clickable
 * view in its own field. unbind later uses those fields to detach the listeners, then nulls every
 * field it set. Binding must follow the activity's layout being set, and unbind may run only once.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

/**
 * Description: 账号绑定页面
 */
public class AccountBindActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value to detect a second call.
     */
    private AccountBindActivity target;

    /**
     * These keep the clicked views so unbind can remove their listeners; iv_nav_back has no field
     * on the activity, so its view is reachable only through this binder.
     */
    private View view2131296774;
    private View view2131296760;
    private View view2131296678;

    public AccountBindActivity_ViewBinding(AccountBindActivity target) {
        // Searches from the window's decor view, so the content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and names
        // the field in the message.
        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
        target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
        target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        // The view is found once as a plain View and then cast, so the same object ends up in the
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.layout_wx, "field 'layout_wx' and method 'onViewClicked'");
        target.layout_wx = Utils.castView(view, R.id.layout_wx, "field 'layout_wx'", UnderLineLayout.class);
        view2131296774 = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears it; a rapid repeat click is ignored by the debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_qq, "field 'layout_qq' and method 'onViewClicked'");
        target.layout_qq = Utils.castView(view, R.id.layout_qq, "field 'layout_qq'", UnderLineLayout.class);
        view2131296760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Wired to the handler only; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClicked'");
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AccountBindActivity target = this.target;
        // A second unbind throws here instead of calling setOnClickListener on views whose fields
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavTitle = null;
        target.layoutTitle = null;
        target.tv_tel = null;
        target.tv_wx = null;
        target.tv_qq = null;
        target.layout_wx = null;
        target.layout_qq = null;

        // Removing each listener drops the captured activity from its view; the field is then
        // nulled so this binder holds no view either.
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
        view2131296760.setOnClickListener(null);
        view2131296760 = null;
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
    }
}
