/*
 * Wraps the inflated profile page layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. Both inflate methods end in bind, and callers can also pass an
 * already inflated view to bind directly. bind resolves each required child by resource ID in a
 * fixed order and stops at the first one that is absent, reporting it by resource name. Otherwise
 * it builds one instance that holds every view. The instance keeps no other state, and getRoot
 * returns the LinearLayoutCompat the views were found under.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind and always refers to views that existed when it was made.
 */
public final class ProfilePageNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view bind was given, cast to its layout type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout bacDimLayout;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnEditBirthday;

  @NonNull
  public final AppCompatButton btnJoinForum;

  @NonNull
  public final AppCompatImageView dividerIcon;

  @NonNull
  public final AppCompatImageView imgArrowProfile;

  @NonNull
  public final AppCompatImageView imgArrowProfileForum;

  @NonNull
  public final AppCompatImageView imgArrowProfileThingsILike;

  /**
   * These six fields are typed as the app's FontFitTextView, so the views found under their IDs
   * must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontFitTextView listDescriptionForumProfile;

  @NonNull
  public final FontFitTextView listDescriptionPersonalInfo;

  @NonNull
  public final FontFitTextView listDescriptionThingsILike;

  @NonNull
  public final FontFitTextView listTvForumProfile;

  @NonNull
  public final FontFitTextView listTvPersonalInfo;

  @NonNull
  public final FontFitTextView listTvThingsILike;

  @NonNull
  public final LinearLayoutCompat lvJoinedVertical;

  @NonNull
  public final LinearLayoutCompat lvList;

  @NonNull
  public final LinearLayoutCompat lvNameDate;

  /**
   * Both image fields use the third-party CircleImageView type rather than a platform image view,
   * so the layout must declare that exact class under these IDs.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImagePlusSign;

  @NonNull
  public final RelativeLayout rlForumProfile;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlThingsILike;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvDateBirthday;

  @NonNull
  public final AppCompatTextView tvDateJoined;

  @NonNull
  public final AppCompatTextView tvJoinForumHeader;

  /**
   * Typed as plain TextView unlike the other text fields, so the layout may use any TextView
   * subclass here, including AppCompatTextView, and still bind.
   */
  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Takes each view in the same order bind looks them up and only stores them, with no null checks
   * of its own, relying on bind having rejected any missing view first.
   */
  private ProfilePageNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout bacDimLayout, @NonNull AppCompatButton btnEdit,
      @NonNull AppCompatButton btnEditBirthday, @NonNull AppCompatButton btnJoinForum,
      @NonNull AppCompatImageView dividerIcon, @NonNull AppCompatImageView imgArrowProfile,
      @NonNull AppCompatImageView imgArrowProfileForum,
      @NonNull AppCompatImageView imgArrowProfileThingsILike,
      @NonNull FontFitTextView listDescriptionForumProfile,
      @NonNull FontFitTextView listDescriptionPersonalInfo,
      @NonNull FontFitTextView listDescriptionThingsILike,
      @NonNull FontFitTextView listTvForumProfile, @NonNull FontFitTextView listTvPersonalInfo,
      @NonNull FontFitTextView listTvThingsILike, @NonNull LinearLayoutCompat lvJoinedVertical,
      @NonNull LinearLayoutCompat lvList, @NonNull LinearLayoutCompat lvNameDate,
      @NonNull CircleImageView profileImage, @NonNull CircleImageView profileImagePlusSign,
      @NonNull RelativeLayout rlForumProfile, @NonNull RelativeLayout rlPersonalInfo,
      @NonNull RelativeLayout rlThingsILike, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvDateBirthday, @NonNull AppCompatTextView tvDateJoined,
      @NonNull AppCompatTextView tvJoinForumHeader, @NonNull TextView tvJoined,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bacDimLayout = bacDimLayout;
    this.btnEdit = btnEdit;
    this.btnEditBirthday = btnEditBirthday;
    this.btnJoinForum = btnJoinForum;
    this.dividerIcon = dividerIcon;
    this.imgArrowProfile = imgArrowProfile;
    this.imgArrowProfileForum = imgArrowProfileForum;
    this.imgArrowProfileThingsILike = imgArrowProfileThingsILike;
    this.listDescriptionForumProfile = listDescriptionForumProfile;
    this.listDescriptionPersonalInfo = listDescriptionPersonalInfo;
    this.listDescriptionThingsILike = listDescriptionThingsILike;
    this.listTvForumProfile = listTvForumProfile;
    this.listTvPersonalInfo = listTvPersonalInfo;
    this.listTvThingsILike = listTvThingsILike;
    this.lvJoinedVertical = lvJoinedVertical;
    this.lvList = lvList;
    this.lvNameDate = lvNameDate;
    this.profileImage = profileImage;
    this.profileImagePlusSign = profileImagePlusSign;
    this.rlForumProfile = rlForumProfile;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlThingsILike = rlThingsILike;
    this.tvBirthday = tvBirthday;
    this.tvDateBirthday = tvDateBirthday;
    this.tvDateJoined = tvDateJoined;
    this.tvJoinForumHeader = tvJoinForumHeader;
    this.tvJoined = tvJoined;
    this.tvName = tvName;
  }

  /**
   * Returns the narrowed LinearLayoutCompat type rather than View, which the covariant override
   * permits, so callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached and gets no layout params from
   * a container, so the caller must add it somewhere itself.
   */
  @NonNull
  public static ProfilePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterward; passing parent
    // still lets the inflater build layout params suited to it, and bind then runs on the new
    // root, not on parent.
    View root = inflater.inflate(R.layout.profile_page_new, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the single-argument inflate passes null with false and so never
    // reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView by ID and returns a binding only when all are
   * present; the cast of rootView to LinearLayoutCompat throws ClassCastException if the layout
   * root is of another type.
   */
  @NonNull
  public static ProfilePageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed; for example, if btn_edit were absent, id would equal R.id.btn_edit and the
    // message below names that resource.
    missingId: {
      // Each step sets id before its lookup, so the order of these checks decides which view is
      // reported when several are missing: only the first absent one in this sequence is named.
      id = R.id.bac_dim_layout;
      RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacDimLayout == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_birthday;
      AppCompatButton btnEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBirthday == null) {
        break missingId;
      }

      id = R.id.btn_join_forum;
      AppCompatButton btnJoinForum = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinForum == null) {
        break missingId;
      }

      id = R.id.divider_icon;
      AppCompatImageView dividerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dividerIcon == null) {
        break missingId;
      }

      id = R.id.img_arrow_profile;
      AppCompatImageView imgArrowProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProfile == null) {
        break missingId;
      }

      id = R.id.img_arrow_profile_forum;
      AppCompatImageView imgArrowProfileForum = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProfileForum == null) {
        break missingId;
      }

      id = R.id.img_arrow_profile_things_i_like;
      AppCompatImageView imgArrowProfileThingsILike = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProfileThingsILike == null) {
        break missingId;
      }

      id = R.id.list_description_forum_profile;
      FontFitTextView listDescriptionForumProfile = ViewBindings.findChildViewById(rootView, id);
      if (listDescriptionForumProfile == null) {
        break missingId;
      }

      id = R.id.list_description_personal_info;
      FontFitTextView listDescriptionPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (listDescriptionPersonalInfo == null) {
        break missingId;
      }

      id = R.id.list_description_things_i_like;
      FontFitTextView listDescriptionThingsILike = ViewBindings.findChildViewById(rootView, id);
      if (listDescriptionThingsILike == null) {
        break missingId;
      }

      id = R.id.list_tv_forum_profile;
      FontFitTextView listTvForumProfile = ViewBindings.findChildViewById(rootView, id);
      if (listTvForumProfile == null) {
        break missingId;
      }

      id = R.id.list_tv_personal_info;
      FontFitTextView listTvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (listTvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.list_tv_things_i_like;
      FontFitTextView listTvThingsILike = ViewBindings.findChildViewById(rootView, id);
      if (listTvThingsILike == null) {
        break missingId;
      }

      id = R.id.lv_joined_vertical;
      LinearLayoutCompat lvJoinedVertical = ViewBindings.findChildViewById(rootView, id);
      if (lvJoinedVertical == null) {
        break missingId;
      }

      id = R.id.lv_list;
      LinearLayoutCompat lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.lv_name_date;
      LinearLayoutCompat lvNameDate = ViewBindings.findChildViewById(rootView, id);
      if (lvNameDate == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_plus_sign;
      CircleImageView profileImagePlusSign = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePlusSign == null) {
        break missingId;
      }

      id = R.id.rl_forum_profile;
      RelativeLayout rlForumProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlForumProfile == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_things_i_like;
      RelativeLayout rlThingsILike = ViewBindings.findChildViewById(rootView, id);
      if (rlThingsILike == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_date_birthday;
      AppCompatTextView tvDateBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBirthday == null) {
        break missingId;
      }

      id = R.id.tv_date_joined;
      AppCompatTextView tvDateJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvDateJoined == null) {
        break missingId;
      }

      id = R.id.tv_join_forum_header;
      AppCompatTextView tvJoinForumHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinForumHeader == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the arguments must follow the constructor's
      // parameter order exactly, since many neighbours share a type and a swap would still
      // compile.
      return new ProfilePageNewBinding((LinearLayoutCompat) rootView, bacDimLayout, btnEdit,
          btnEditBirthday, btnJoinForum, dividerIcon, imgArrowProfile, imgArrowProfileForum,
          imgArrowProfileThingsILike, listDescriptionForumProfile, listDescriptionPersonalInfo,
          listDescriptionThingsILike, listTvForumProfile, listTvPersonalInfo, listTvThingsILike,
          lvJoinedVertical, lvList, lvNameDate, profileImage, profileImagePlusSign,
          rlForumProfile, rlPersonalInfo, rlThingsILike, tvBirthday, tvDateBirthday, tvDateJoined,
          tvJoinForumHeader, tvJoined, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full package,
    // type and entry name so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull return contract for bind and for
    // both inflate methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
