/*
 * Connects a JingHuaPlayFragment to the views of its inflated layout, and later releases them. The
 * constructor finds each id in source, casts the view and stores it in the fragment's field. For
 * ten clickable views it also installs a debouncing listener that forwards the click to
 * target.onViewClicked, and keeps each of those views in a private field. unbind nulls the
 * fragment's fields, detaches those listeners and drops the target; it can run once per binding,
 * and a second call throws.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.LoadingView;
import com.welrarix.huikangyunlian.views.expandable.ExpandableTextView;
import com.welrarix.huikangyunlian.views.expandable.MoreLineTextView;

public class JingHuaPlayFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats a null value as a sign that the binding was
   * already cleared.
   */
  private JingHuaPlayFragment target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener; closeClickView is the
   * only reference to the iv_close view, since the fragment has no field for it.
   */
  private View praiseClickView;
  private View likeClickView;
  private View commentClickView;
  private View shareClickView;
  private View headClickView;
  private View attentionClickView;
  private View nameClickView;
  private View commentBottomClickView;
  private View tvContentCommentClickView;
  private View closeClickView;

  /**
   * source must hold every id below. findRequiredView throws IllegalStateException when an id is
   * missing, and its description string names the field in the message. castView and
   * findRequiredViewAsType throw when the view is not of the stated class. So a layout change that
   * drops or retypes one of these views fails here, at bind time.
   */
  public JingHuaPlayFragment_ViewBinding(final JingHuaPlayFragment target, View source) {
    this.target = target;

    target.mainVideoView = Utils.findRequiredViewAsType(source, R.id.mainVideoView, "field 'mainVideoView'", VideoView.class);
    target.mainLoadView = Utils.findRequiredViewAsType(source, R.id.mainLoadView, "field 'mainLoadView'", LoadingView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.playImageView, "field 'playImageView'", ImageView.class);
    // view is reused for each clickable id: it first gets the raw View, then the cast copy goes to
    // the fragment's field and the raw one to the matching click field.
    View view;
    view = Utils.findRequiredView(source, R.id.praiseTextView, "field 'praiseTextView' and method 'onViewClicked'");
    target.praiseTextView = Utils.castView(view, R.id.praiseTextView, "field 'praiseTextView'", TextView.class);
    praiseClickView = view;
    // DebouncingOnClickListener drops any click that arrives before its re-enable, posted to the
    // main thread, has run. That flag is shared by all such listeners, so two quick taps on
    // different views here deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here reaches the same onViewClicked, which has to tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeTextView, "field 'likeTextView' and method 'onViewClicked'");
    target.likeTextView = Utils.castView(view, R.id.likeTextView, "field 'likeTextView'", TextView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentTextView, "field 'commentTextView' and method 'onViewClicked'");
    target.commentTextView = Utils.castView(view, R.id.commentTextView, "field 'commentTextView'", TextView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTextView, "field 'shareTextView' and method 'onViewClicked'");
    target.shareTextView = Utils.castView(view, R.id.shareTextView, "field 'shareTextView'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headImageView, "field 'headImageView' and method 'onViewClicked'");
    target.headImageView = Utils.castView(view, R.id.headImageView, "field 'headImageView'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attentionImageView, "field 'attentionImageView' and method 'onViewClicked'");
    target.attentionImageView = Utils.castView(view, R.id.attentionImageView, "field 'attentionImageView'", ImageView.class);
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameTextView, "field 'nameTextView' and method 'onViewClicked'");
    target.nameTextView = Utils.castView(view, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views are bound only as fields, with no listener; in the layout,
    // contentTextView1 and contentTextView2 must be the custom ExpandableTextView and
    // MoreLineTextView types, or the cast throws.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.contentTextView3 = Utils.findRequiredViewAsType(source, R.id.contentTextView3, "field 'contentTextView3'", TextView.class);
    target.contentTextView1 = Utils.findRequiredViewAsType(source, R.id.contentTextView1, "field 'contentTextView1'", ExpandableTextView.class);
    target.contentTextView2 = Utils.findRequiredViewAsType(source, R.id.contentTextView2, "field 'contentTextView2'", MoreLineTextView.class);
    view = Utils.findRequiredView(source, R.id.commentBottomTextView, "field 'commentBottomTextView' and method 'onViewClicked'");
    target.commentBottomTextView = Utils.castView(view, R.id.commentBottomTextView, "field 'commentBottomTextView'", TextView.class);
    commentBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.commentRelativeLayout, "field 'commentRelativeLayout'", RelativeLayout.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    // A field name need not match its id: base_rl_status fills mBaseStatus, and refreshLayout
    // fills mRefreshLayout.
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content_comment, "field 'tv_content_comment' and method 'onViewClicked'");
    target.tv_content_comment = Utils.castView(view, R.id.tv_content_comment, "field 'tv_content_comment'", TextView.class);
    tvContentCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pb_link = Utils.findRequiredViewAsType(source, R.id.pb_link, "field 'pb_link'", ProgressBar.class);
    target.pb_jifen = Utils.findRequiredViewAsType(source, R.id.pb_jifen, "field 'pb_jifen'", ProgressBar.class);
    // iv_close gets a listener but no field, so the fragment can reach this view only through the
    // view passed to its click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw, instead of clearing an already released fragment again.
    JingHuaPlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the released views be collected while the fragment object
    // lives on; any later code that touches them sees null.
    target.mainVideoView = null;
    target.mainLoadView = null;
    target.playImageView = null;
    target.praiseTextView = null;
    target.likeTextView = null;
    target.commentTextView = null;
    target.shareTextView = null;
    target.headImageView = null;
    target.attentionImageView = null;
    target.nameTextView = null;
    target.contentTextView = null;
    target.contentTextView3 = null;
    target.contentTextView1 = null;
    target.contentTextView2 = null;
    target.commentBottomTextView = null;
    target.commentRelativeLayout = null;
    target.commentRecyclerView = null;
    target.mBaseStatus = null;
    target.mRefreshLayout = null;
    target.tv_content = null;
    target.tv_content_comment = null;
    target.pb_link = null;
    target.pb_jifen = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target. The click fields are then nulled so this binding drops the views too. No null check
    // is needed, because the constructor either set all ten or threw.
    praiseClickView.setOnClickListener(null);
    praiseClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    commentBottomClickView.setOnClickListener(null);
    commentBottomClickView = null;
    tvContentCommentClickView.setOnClickListener(null);
    tvContentCommentClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
