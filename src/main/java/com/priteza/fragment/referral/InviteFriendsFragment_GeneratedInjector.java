package com.priteza.fragment.referral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = InviteFriendsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public interface InviteFriendsFragment_GeneratedInjector {
  void injectInviteFriendsFragment(InviteFriendsFragment inviteFriendsFragment);
}
