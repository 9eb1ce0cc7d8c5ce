/*
 * Binds the forum_input_email_fragment layout, a RelativeLayout root, to one public final field
 * for each required view. These include text inputs, a Spinner, two SwitchButtons, a loading
 * indicator and several buttons and labels. inflate builds the view tree and passes its root to
 * bind. bind looks up each required id in a fixed order, stops at the first one missing, and only
 * builds the object when all are present. The root is held twice, as rootView for getRoot and as
 * mainParent, because bind casts the root instead of searching for it.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ForumInputEmailFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avi;

    /**
     * bind requires an EditText, or a subclass, under this id. The same rule applies to each
     * EditText field in the class.
     */
    @NonNull
    public final EditText birthday;

    /**
     * Typed as ImageView, so any ImageView subclass in the layout, ImageButton included, satisfies
     * the lookup.
     */
    @NonNull
    public final ImageView btnChat;

    @NonNull
    public final Button btnWhatsNew;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final EditText email;

    @NonNull
    public final RelativeLayout fotterLayout;

    @NonNull
    public final TextView genderText;

    /**
     * SwitchButton comes from a third-party library. A standard Switch under this id would throw
     * ClassCastException in bind.
     */
    @NonNull
    public final SwitchButton gendercheckBox;

    /**
     * Plain View type, so the lookup succeeds whatever class the layout uses for this id.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final RelativeLayout headerSection;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView imageViewInstitute;

    /**
     * bind requires a Spinner, or a subclass, under this id. Adapter and selection are not touched
     * here.
     */
    @NonNull
    public final Spinner institute;

    /**
     * Not a child view. bind assigns it by casting the root, so it is the same reference as
     * rootView and getRoot().
     */
    @NonNull
    public final RelativeLayout mainParent;

    @NonNull
    public final EditText name;

    @NonNull
    public final ImageButton notifbutton;

    @NonNull
    public final RelativeLayout relativeLayoutGender;

    @NonNull
    public final RelativeLayout relativeLayoutInstituteContainer;

    @NonNull
    public final RelativeLayout relativeLayoutStudent;

    @NonNull
    public final Button saveButton;

    /**
     * A separate required id from saveButton. Both must exist in the layout, and each is bound to
     * its own view.
     */
    @NonNull
    public final Button saveButton1;

    @NonNull
    public final EditText screenName;

    /**
     * bind requires a ScrollView, or a subclass. A NestedScrollView would not match, because it
     * does not extend ScrollView.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView studentText;

    /**
     * Same third-party SwitchButton type as gendercheckBox, with the same rule about the class
     * used in the layout.
     */
    @NonNull
    public final SwitchButton studentcheckBox;

    @NonNull
    public final TextView tittle;

    /**
     * A required EditText like the other inputs. bind fails if the layout drops it.
     */
    @NonNull
    public final EditText tmp;

    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final TextView tvCommunityGuidelines;

    @NonNull
    public final TextView tvFaq2;

    @NonNull
    public final TextView tvQuestion;

    /**
     * Private, so bind is the only way to create an instance. Its long argument list must stay in
     * step with the constructor call in bind, or fields of the same type could silently swap.
     */
    private ForumInputEmailFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView avi, @NonNull EditText birthday,
            @NonNull ImageView btnChat, @NonNull Button btnWhatsNew, @NonNull Button cancelButton,
            @NonNull RelativeLayout contentLayout, @NonNull TextView description,
            @NonNull EditText email, @NonNull RelativeLayout fotterLayout,
            @NonNull TextView genderText, @NonNull SwitchButton gendercheckBox,
            @NonNull View headerDivider, @NonNull RelativeLayout headerSection,
            @NonNull ImageView iconImage, @NonNull ImageView imageViewInstitute,
            @NonNull Spinner institute, @NonNull RelativeLayout mainParent, @NonNull EditText name,
            @NonNull ImageButton notifbutton, @NonNull RelativeLayout relativeLayoutGender,
            @NonNull RelativeLayout relativeLayoutInstituteContainer,
            @NonNull RelativeLayout relativeLayoutStudent, @NonNull Button saveButton,
            @NonNull Button saveButton1, @NonNull EditText screenName,
            @NonNull ScrollView scrollView, @NonNull TextView studentText,
            @NonNull SwitchButton studentcheckBox, @NonNull TextView tittle, @NonNull EditText tmp,
            @NonNull TextView tvAsk, @NonNull TextView tvCommunityGuidelines,
            @NonNull TextView tvFaq2, @NonNull TextView tvQuestion) {
        // Each field is assigned exactly once here and never changes afterward.
        this.rootView = rootView;
        this.avi = avi;
        this.birthday = birthday;
        this.btnChat = btnChat;
        this.btnWhatsNew = btnWhatsNew;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.description = description;
        this.email = email;
        this.fotterLayout = fotterLayout;
        this.genderText = genderText;
        this.gendercheckBox = gendercheckBox;
        this.headerDivider = headerDivider;
        this.headerSection = headerSection;
        this.iconImage = iconImage;
        this.imageViewInstitute = imageViewInstitute;
        this.institute = institute;
        this.mainParent = mainParent;
        this.name = name;
        this.notifbutton = notifbutton;
        this.relativeLayoutGender = relativeLayoutGender;
        this.relativeLayoutInstituteContainer = relativeLayoutInstituteContainer;
        this.relativeLayoutStudent = relativeLayoutStudent;
        this.saveButton = saveButton;
        this.saveButton1 = saveButton1;
        this.screenName = screenName;
        this.scrollView = scrollView;
        this.studentText = studentText;
        this.studentcheckBox = studentcheckBox;
        this.tittle = tittle;
        this.tmp = tmp;
        this.tvAsk = tvAsk;
        this.tvCommunityGuidelines = tvCommunityGuidelines;
        this.tvFaq2 = tvFaq2;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received. Callers usually hand this to the host as
        // the content view.
        return rootView;
    }

    @NonNull
    public static ForumInputEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumInputEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only helps build layout params for the root,
        // and attaching is left to the branch below.
        View root = inflater.inflate(R.layout.forum_input_email_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        // bind searches only below root, so attaching first does not change which views it finds.
        return bind(root);
    }

    @NonNull
    public static ForumInputEmailFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id, which is reported below.
        int id;
        // The block is exited by break on the first failure. Control then reaches the error lines
        // only with id set to the id just tried, and the constructor call inside never runs.
        missingId: {
            id = R.id.avi;
            // The target type comes from the declared variable. A view under this id of another
            // class throws ClassCastException here rather than going through the missing-view
            // report.
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.birthday;
            EditText birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.btn_chat;
            ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btn_whats_new;
            Button btnWhatsNew = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsNew == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            // RelativeLayout lookups like this one fail the same way if the layout uses another
            // ViewGroup class for the id.
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.fotterLayout;
            RelativeLayout fotterLayout = ViewBindings.findChildViewById(rootView, id);
            if (fotterLayout == null) {
                break missingId;
            }

            id = R.id.genderText;
            TextView genderText = ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.gendercheckBox;
            SwitchButton gendercheckBox = ViewBindings.findChildViewById(rootView, id);
            if (gendercheckBox == null) {
                break missingId;
            }

            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.headerSection;
            RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.imageViewInstitute;
            ImageView imageViewInstitute = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInstitute == null) {
                break missingId;
            }

            id = R.id.institute;
            // After this lookup succeeds, id still holds R.id.institute while the root cast below
            // runs. A failure in that cast is a ClassCastException, not a missing-view report.
            Spinner institute = ViewBindings.findChildViewById(rootView, id);
            if (institute == null) {
                break missingId;
            }

            // The root is taken by cast rather than searched for, so it does not touch id and
            // cannot trigger the missing-view path.
            RelativeLayout mainParent = (RelativeLayout) rootView;

            id = R.id.name;
            // id is overwritten before this lookup, so a missing name reports R.id.name and not
            // the earlier institute id.
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.notifbutton;
            ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
            if (notifbutton == null) {
                break missingId;
            }

            id = R.id.relativeLayoutGender;
            RelativeLayout relativeLayoutGender = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutGender == null) {
                break missingId;
            }

            id = R.id.relativeLayoutInstituteContainer;
            // Long names make no difference. Each lookup still sets id first, then breaks on null.
            RelativeLayout relativeLayoutInstituteContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutInstituteContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutStudent;
            RelativeLayout relativeLayoutStudent = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutStudent == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.saveButton1;
            Button saveButton1 = ViewBindings.findChildViewById(rootView, id);
            if (saveButton1 == null) {
                break missingId;
            }

            id = R.id.screenName;
            EditText screenName = ViewBindings.findChildViewById(rootView, id);
            if (screenName == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.studentText;
            TextView studentText = ViewBindings.findChildViewById(rootView, id);
            if (studentText == null) {
                break missingId;
            }

            id = R.id.studentcheckBox;
            // Second SwitchButton lookup. A missing studentcheckBox is reported even when
            // gendercheckBox was found.
            SwitchButton studentcheckBox = ViewBindings.findChildViewById(rootView, id);
            if (studentcheckBox == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            id = R.id.tmp;
            EditText tmp = ViewBindings.findChildViewById(rootView, id);
            if (tmp == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tv_community_guidelines;
            TextView tvCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityGuidelines == null) {
                break missingId;
            }

            id = R.id.tv_faq2;
            TextView tvFaq2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq2 == null) {
                break missingId;
            }

            id = R.id.tv_question;
            // This is the last required lookup. Success here means every field for the constructor
            // is non-null.
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The first argument casts rootView again, so it and mainParent are the same object.
            return new ForumInputEmailFragmentBinding((RelativeLayout) rootView, avi, birthday,
                    btnChat, btnWhatsNew, cancelButton, contentLayout, description, email,
                    fotterLayout, genderText, gendercheckBox, headerDivider, headerSection,
                    iconImage, imageViewInstitute, institute, mainParent, name, notifbutton,
                    relativeLayoutGender, relativeLayoutInstituteContainer, relativeLayoutStudent,
                    saveButton, saveButton1, screenName, scrollView, studentText, studentcheckBox,
                    tittle, tmp, tvAsk, tvCommunityGuidelines, tvFaq2, tvQuestion);
        }
        // Example: if saveButton1 is missing but every earlier id is present, id holds
        // R.id.saveButton1. getResourceName gives its package:type/entry name, and that name ends
        // the message. Later missing ids appear only once this one is resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
