/*
 * Gives typed access to fourteen views of the fragment_balance layout, among them image views,
 * text views, several linear layouts, a FrameLayout and a CircleImageView from the hdodenhof
 * library, all below a RelativeLayout root. Either inflate overload inflates the layout and
 * forwards its root to bind, which looks up the views one by one in field order and returns a
 * binding only when all are present. The first lookup that comes back null ends the block and
 * turns the ID held in id into an exception message. Fields are final and public, so callers read
 * views directly and the binding stays tied to the tree it was built from.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which lets callers use RelativeLayout methods without
   * a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView botCopied;

  @NonNull
  public final AppCompatImageView botCopy;

  @NonNull
  public final AppCompatImageView botIcon;

  @NonNull
  public final FrameLayout fmForeground;

  @NonNull
  public final LinearLayoutCompat lvProfileSection;

  /**
   * Typed as the library's CircleImageView, so the layout must declare that class or a subclass
   * under this ID for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * Despite the rl prefix, this and the other two rl fields are LinearLayouts, matching the types
   * bind assigns them to.
   */
  @NonNull
  public final LinearLayout rlCopyNumber;

  @NonNull
  public final LinearLayout rlEdit;

  @NonNull
  public final LinearLayout rlNumberCopied;

  @NonNull
  public final AppCompatTextView tvCopied;

  @NonNull
  public final AppCompatTextView tvCopyNumber;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvStaticEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView botCopied, @NonNull AppCompatImageView botCopy,
      @NonNull AppCompatImageView botIcon, @NonNull FrameLayout fmForeground,
      @NonNull LinearLayoutCompat lvProfileSection, @NonNull CircleImageView profileImage,
      @NonNull LinearLayout rlCopyNumber, @NonNull LinearLayout rlEdit,
      @NonNull LinearLayout rlNumberCopied, @NonNull AppCompatTextView tvCopied,
      @NonNull AppCompatTextView tvCopyNumber, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvStaticEdit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.botCopied = botCopied;
    this.botCopy = botCopy;
    this.botIcon = botIcon;
    this.fmForeground = fmForeground;
    this.lvProfileSection = lvProfileSection;
    this.profileImage = profileImage;
    this.rlCopyNumber = rlCopyNumber;
    this.rlEdit = rlEdit;
    this.rlNumberCopied = rlNumberCopied;
    this.tvCopied = tvCopied;
    this.tvCopyNumber = tvCopyNumber;
    this.tvNumber = tvNumber;
    this.tvStaticEdit = tvStaticEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a container: no parent means no layout params from one and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because attach is forced to
    // false; adding to it happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Fourteen lookups follow, each setting id before searching so that a failure leaves id
      // naming the absent view. With botIcon missing, botCopied and botCopy succeed, id becomes
      // R.id.botIcon, the check breaks out, and no later lookup runs.
      id = R.id.botCopied;
      AppCompatImageView botCopied = ViewBindings.findChildViewById(rootView, id);
      if (botCopied == null) {
        break missingId;
      }

      id = R.id.botCopy;
      AppCompatImageView botCopy = ViewBindings.findChildViewById(rootView, id);
      if (botCopy == null) {
        break missingId;
      }

      id = R.id.botIcon;
      AppCompatImageView botIcon = ViewBindings.findChildViewById(rootView, id);
      if (botIcon == null) {
        break missingId;
      }

      id = R.id.fm_foreground;
      FrameLayout fmForeground = ViewBindings.findChildViewById(rootView, id);
      if (fmForeground == null) {
        break missingId;
      }

      id = R.id.lv_profile_section;
      // Typed as LinearLayoutCompat, unlike the plain LinearLayout fields; the view under this ID
      // must be that class or a subclass, or the assignment throws ClassCastException.
      LinearLayoutCompat lvProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (lvProfileSection == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // Resolving this type needs the CircleImageView library on the classpath, as does loading
      // this class.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rl_copy_number;
      LinearLayout rlCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyNumber == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      LinearLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_number_copied;
      LinearLayout rlNumberCopied = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberCopied == null) {
        break missingId;
      }

      id = R.id.tv_copied;
      AppCompatTextView tvCopied = ViewBindings.findChildViewById(rootView, id);
      if (tvCopied == null) {
        break missingId;
      }

      id = R.id.tv_copy_number;
      AppCompatTextView tvCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_static_edit;
      AppCompatTextView tvStaticEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after every lookup has returned non-null, so each public field honours its
      // NonNull annotation; the root cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new FragmentBalanceBinding((RelativeLayout) rootView, botCopied, botCopy, botIcon,
          fmForeground, lvProfileSection, profileImage, rlCopyNumber, rlEdit, rlNumberCopied,
          tvCopied, tvCopyNumber, tvNumber, tvStaticEdit, tvTitle);
    }
    // getResourceName maps the failing numeric ID back to a name of the form package:id/entry,
    // which is far easier to match with the layout file than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
