/*
 * Binds the activity_video layout: its root LinearLayout and eleven required children, among them
 * a SuperPlayerView, a WebView, a ProgressBar and four TextViews, each held in a final field.
 * inflate builds the tree and passes it to bind. bind walks the ids in declaration order and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 * Nothing is cached, so each bind call repeats every lookup.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * View binding for R.layout.activity_video.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperPlayerView videoView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final LinearLayout frLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDetails;

  /**
   * Argument order must match the order bind passes. Swapping two arguments of the same type, such
   * as the four trailing TextViews, would still compile but would put views in the wrong fields.
   */
  public ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull SuperPlayerView videoView, @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivMore, @NonNull WebView mWebView, @NonNull LinearLayout frLayout, @NonNull ProgressBar pbProgress, @NonNull TextView tvTitle2, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.ivShare = ivShare;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.mWebView = mWebView;
    this.frLayout = frLayout;
    this.pbProgress = pbProgress;
    this.tvTitle2 = tvTitle2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params, and addView below does
    // the attaching. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value can still be read after a
    // break leaves the block.
    int id;
    missingId: {
      id = R.id.videoView;
      // findChildViewById is generic, so this assignment casts its result. A view with this id but
      // an unrelated type raises ClassCastException instead of taking the null path.
      SuperPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The field and id names differ here: ivBack comes from R.id.iv_back. ivMore, tvName and
      // tvTime below also use underscored ids, so renaming one in the layout means changing the
      // matching line.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.frLayout;
      LinearLayout frLayout = ViewBindings.findChildViewById(rootView, id);
      if (frLayout == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityVideoBinding((LinearLayout) rootView, videoView, ivShare, ivBack, ivMore, mWebView, frLayout, pbProgress, tvTitle2, tvName, tvTime, tvDetails);
    }
    // getResourceName yields a package:type/entry string; a missing R.id.tvDetails, for example,
    // gives a message ending in id/tvDetails. An id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
