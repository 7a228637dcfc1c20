/*
 * Connects a P2PChatBoardView to the child views in its layout using ButterKnife. The constructor
 * looks up each required view by resource id and stores it in the target's matching field. For the
 * clickable views it also installs a debouncing click listener that forwards to the target's
 * onChatsClick or onMediaClick. Each clickable view is kept in one of this object's own view
 * fields so that unbind can later detach its listener. unbind clears the target's fields and then
 * every listener, and a second call to it throws.
 */
package com.welrarix.huikangyunlian.chatkeyboard.keyboard;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.chatkeyboard.emotionkeyboardview.EmojiIndicatorView;
import com.welrarix.huikangyunlian.chatkeyboard.BackEdit;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class P2PChatBoardView_ViewBinding implements Unbinder {
  /**
   * The bound view; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private P2PChatBoardView target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners; each is set once
   * in the constructor and set to null in unbind.
   */
  private View view2131296651;

  private View view2131296704;

  private View view2131296773;

  private View view2131296765;

  private View view2131297316;

  private View view2131297325;

  private View view2131296680;

  private View view2131296723;

  private View view2131296733;

  private View view2131296741;

  private View view2131296724;

  private View view2131296771;

  private View view2131296738;

  /**
   * Uses the target view itself as the root to search, so every id must be found among the
   * target's own descendants.
   */
  public P2PChatBoardView_ViewBinding(P2PChatBoardView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if the id is absent from source, so a layout missing any of these
   * views cannot be bound at all; a cast to the wrong class fails the same way.
   */
  public P2PChatBoardView_ViewBinding(final P2PChatBoardView target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.iv_emj, "field 'iv_emj' and method 'onChatsClick'");
    target.iv_emj = Utils.castView(view, R.id.iv_emj, "field 'iv_emj'", ImageView.class);
    view2131296651 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onChatsClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatsClick(p0);
      }
    });
    // These views are only stored in fields; no click handling is attached to them.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", BackEdit.class);
    target.layout_emjAndMedia = Utils.findRequiredViewAsType(source, R.id.layout_emjAndMedia, "field 'layout_emjAndMedia'", LinearLayout.class);
    target.vp_complate_emotion_layout = Utils.findRequiredViewAsType(source, R.id.vp_complate_emotion_layout, "field 'vp_complate_emotion_layout'", ViewPager.class);
    target.ll_point_group = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'll_point_group'", EmojiIndicatorView.class);
    target.layout_media = Utils.findRequiredViewAsType(source, R.id.layout_media, "field 'layout_media'", LinearLayout.class);
    target.layout_emj = Utils.findRequiredViewAsType(source, R.id.layout_emj, "field 'layout_emj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'onChatsClick'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatsClick(p0);
      }
    });
    // layout_video is stored as a plain View with no cast, and it routes to onMediaClick like the
    // media entries further down.
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'layout_video' and method 'onMediaClick'");
    target.layout_video = view;
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recorde, "field 'tv_recorde' and method 'onChatsClick'");
    target.tv_recorde = Utils.castView(view, R.id.tv_recorde, "field 'tv_recorde'", RoundCornerTextView.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onChatsClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_openMedia, "field 'iv_openMedia' and method 'onChatsClick'");
    target.iv_openMedia = Utils.castView(view, R.id.iv_openMedia, "field 'iv_openMedia'", ImageView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatsClick(p0);
      }
    });
    // From here on, views are looked up only to attach onMediaClick; the target has no field for
    // them, so the view fields here are their only references.
    target.layout_chat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layout_chat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_sendImg, "method 'onMediaClick'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camero, "method 'onMediaClick'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_file, "method 'onMediaClick'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loc, "method 'onMediaClick'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_card, "method 'onMediaClick'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trans, "method 'onMediaClick'");
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hongbao, "method 'onMediaClick'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local first so the field can be cleared before the target's own fields
    // are set to null.
    P2PChatBoardView target = this.target;
    // A null target means unbind already ran; the exception makes a double unbind visible instead
    // of calling methods on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the target no longer holds the child views after unbinding.
    target.iv_emj = null;
    target.et_content = null;
    target.layout_emjAndMedia = null;
    target.vp_complate_emotion_layout = null;
    target.ll_point_group = null;
    target.layout_media = null;
    target.layout_emj = null;
    target.iv_voice = null;
    target.layout_video = null;
    target.tv_recorde = null;
    target.tv_send = null;
    target.iv_openMedia = null;
    target.layout_chat = null;

    // The anonymous listeners capture target, so removing them breaks the reference from each
    // child view back to the target.
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
  }
}
