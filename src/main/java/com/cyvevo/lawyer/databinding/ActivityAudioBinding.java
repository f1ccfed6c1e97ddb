/*
 * Gives typed, non-null references to the views of the audio screen: image views, a seek bar, a
 * bottom LinearLayout and five text views. inflate builds the tree from R.layout.activity_audio
 * and passes the root to bind. bind resolves the children in a fixed order and either returns a
 * fully populated binding or throws naming the first missing id. Some fields take ids named
 * differently from themselves; the lookups in bind are where that mapping lives.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPlayEnd;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textEnd;

  public ActivityAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imagePlay,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutPlayEnd,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView textEnd) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imagePlay = imagePlay;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutParent = layoutParent;
    this.layoutPlayEnd = layoutPlayEnd;
    this.seekBar = seekBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textEnd = textEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done separately when attachToParent
    // is true, which needs a non-null parent, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookup order decides which id the error names. If image_first and seek_bar are both absent,
    // image_first is the one reported.
    missingId: {
      id = R.id.image_first;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      // The view with id image_title is stored as imagePlay.
      id = R.id.image_title;
      AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      // The view with id layout_title is stored as layoutParent.
      id = R.id.layout_title;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layout_play_end;
      LinearLayout layoutPlayEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayEnd == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The assignment casts the found view, so a view with the seek_bar id that is not an
      // AppCompatSeekBar throws ClassCastException rather than being reported as missing.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // text4 comes from id tv_title_right, not from a text_4 id.
      id = R.id.tv_title_right;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // textEnd comes from id tv_title_remark.
      id = R.id.tv_title_remark;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to RelativeLayout, so a layout with a different
      // root type fails here.
      return new ActivityAudioBinding((RelativeLayout) rootView, imageFirst, imagePlay, imageSecond,
          imageThird, layoutParent, layoutPlayEnd, seekBar, text1, text2, text3, text4, textEnd);
    }
    // Only reachable by a break, so id is the one that came back null. It is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
