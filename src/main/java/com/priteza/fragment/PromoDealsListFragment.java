/*
 * Shows a swipeable list of promotional cards fetched for the stored mobile number, turning each
 * card in the response into a PromoDeal and paging through them with a scaled multi-page pager.
 * After the view is created, a short posted delay triggers an optional in-app message and a
 * request through PromoDealsPresenter, which answers through onGetPromoDealsLoaded or
 * onGetPromoDealsFailed. Loaded cards pass through getofferlist and switchCase into one of the
 * create methods, which append to the shared static dealArrayList, check per-card opt-in limits
 * kept in SkiddoStroage, and schedule a delayed pager rebuild. Selecting a page copies the chosen
 * card's code, price and type into SkiddoConstants and pushes its text into the item fragment held
 * in frag1.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.Constants;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.InAppMessageAlertCallback;
import com.priteza.model.PromoDeal;
import com.priteza.pagination.appintro.util.MultiViewPager2;
import com.priteza.presenter.PromoDealsPresenter;
import com.priteza.service.PromoDealsService;
import com.priteza.service.requestdto.GetPromoDealsRequest;
import com.priteza.service.responsedto.Card;
import com.priteza.service.responsedto.GetPromoDealsResponse;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.service.responsedto.promodeals.BundleType;
import com.priteza.service.responsedto.promodeals.PromoDealsResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.FontFitTextView;
import com.priteza.util.ScalePageTransformer;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Hilt injects promoDealsService before use; the class is also the presenter's listener, so the
 * network result arrives through the two onGetPromoDeals callbacks below.
 */
@AndroidEntryPoint
public class PromoDealsListFragment extends Hilt_PromoDealsListFragment implements PromoDealsPresenter.PromoDealsNewPresenterListener {
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    @Inject
    PromoDealsService promoDealsService;
    /**
     * Assigned only when the inflated layout contains the pager id; setPager and both refresh
     * methods use it directly.
     */
    MultiViewPager2 pager;
    private AVLoadingIndicatorView indicatorView;
    private RelativeLayout noPromoDeals;
    private Activity context;
    private FirebaseLogger firebaseLogger;
    private FontFitTextView tv_subTitle, tv_title;
    private TextView description;
    /**
     * Points at the item fragment for the current page; it starts as a detached instance, is
     * replaced by the adapter's page in the refresh methods, and onPageSelected writes its text
     * into it.
     */
    PromoDealsItemFragment frag1;
    /**
     * Public and static, so the built cards are shared by every instance; onCreateView replaces it
     * with an empty list each time the view is built, and the pager's page count is taken from its
     * size.
     */
    public static ArrayList<PromoDeal> dealArrayList;
    private float mScale = 1.2f;
    /**
     * Delay in milliseconds for posting the startup work and the card building, so they run after
     * the current lifecycle callback returns.
     */
    long TIME = 1L;
    Map<Integer, List<BundleType>> bundleTypes;
    Map<Integer, List<BundleType>> bundleTypeMsisdn;
    /**
     * Running tally, incremented for each card added and decremented for each card dropped because
     * its opt-in limit reached zero.
     */
    int count = 0;
    /**
     * Delay in milliseconds before each pager rebuild; all cards of one response are added in a
     * single loop, so every rebuild that loop schedules runs after it and sees the full list.
     */
    long TIME2 = 700L;
    /**
     * Index of the page first shown after a rebuild: the pushed card's position, or 0.
     */
    public static int tabPosition;
    int tmp_position_value = 0;
    /**
     * Set once any referral card is built; only then does onPageSelected compare the selected page
     * with temp_postion_referral_card.
     */
    private boolean isReferralActive = false;
    PromoDealsResponse promoDealsResponse1;
    PromoDealsResponse promoDealsResponse2;
    /**
     * Index of the most recently added card.
     */
    private int temp_postion = 0;
    /**
     * Index of the last referral card added; a later referral card overwrites it, so one page at
     * most is handled as the referral page.
     */
    private int temp_postion_referral_card = 0;
    private boolean alreadyCalled = false;
    private int temp_caller = 0;
    private boolean autoRenewalTextAvaialble = false;

    /**
     * Map of computed ids dropped because their opt-in limit reached zero, read from storage when
     * the instance is created; saveInHashMap adds to it and writes the whole map back.
     */
    HashMap hashMapOfRemoveItems = SkiddoStroage.getHashMapForOptLimitPromoDeals();

    public PromoDealsListFragment() {

    }

    /**
     * Builds the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static PromoDealsListFragment create() {
        PromoDealsListFragment fragment = new PromoDealsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets a process-wide minimum scale value in Constants before any pager is set up.
        Constants.INSTANCE.setMIN_SCALE(0.85f);
        View view = inflater.inflate(R.layout.fragment__special_offer, container, false);
        // Placeholder so frag1 is non-null before the first rebuild replaces it with the adapter's
        // real page.
        frag1 = new PromoDealsItemFragment();
        // The lookups are wrapped so a failed lookup or cast leaves the remaining fields unset
        // instead of stopping onCreateView; the view is returned either way.
        try {
            indicatorView = view.findViewById(R.id.avi);
            description = view.findViewById(R.id.dataPackExp);
            noPromoDeals = (RelativeLayout) view.findViewById(R.id.emptyPromoDelas);
            tv_title = (FontFitTextView) view.findViewById(R.id.tv_title);
            tv_subTitle = (FontFitTextView) view.findViewById(R.id.tv_subTitle);
            // Starting a fresh list here keeps cards from an earlier view of this screen from
            // reappearing.
            dealArrayList = new ArrayList<>();

            if (view.findViewById(R.id.specialOfferPager) != null) {
                pager = (MultiViewPager2) view.findViewById(R.id.specialOfferPager);
            }
            showLoading();
        } catch (Exception e) {
        }

        // Runs after the lookups so the host's toolbar switches to back mode even if a lookup
        // failed.
        settingBackButtonFunction();
        return view;
    }

    private void settingBackButtonFunction() {
        // Requires the host to be MainActivity; requireActivity throws when detached and the cast
        // throws for any other host.
        MainActivity activity = (MainActivity) requireActivity();
        activity.main_menu_icon.setVisibility(View.GONE);
        activity.main_menu_back_button.setVisibility(View.VISIBLE);
        // The back button restores the menu icon and simulates a tap on the buy_data bottom
        // navigation item, which is how this screen is left.
        activity.main_menu_back_button.setOnClickListener(view -> {
            activity.main_menu_back_button.setVisibility(View.GONE);
            activity.main_menu_icon.setVisibility(View.VISIBLE);
            activity.bottomNavigationView.findViewById(R.id.buy_data).performClick();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting with TIME defers the in-app message and the network call until after
        // onViewCreated has returned.
        new Handler().postDelayed(() -> {
            AppSettingsResponse localSettingsResponseModel = SkiddoStroage.getSettingsResponseModel();
            // Only a stored settings model can raise the in-app message; the deals request runs
            // either way.
            if (localSettingsResponseModel != null && !localSettingsResponseModel.equals("")) {
                checkInAppMessagePromoDealsScreen(localSettingsResponseModel);
            }
            getPromoDealsNew();
        }, TIME);

    }

    /*
     * in app message for  promo deals screen
     * */
    private void checkInAppMessagePromoDealsScreen(AppSettingsResponse localSettingsResponseModel) {

        // Only the string "1", in any case, enables the message; the "promo_deals" tag tells the
        // shared helper which screen is asking.
        if (localSettingsResponseModel.getIn_app_message_available().equalsIgnoreCase("1")) {
            BaseActivity.inAppMessageFuntion(getActivity(), localSettingsResponseModel, "promo_deals", new InAppMessageAlertCallback() {
                @Override
                public void run(String alert_deeplink, String ad_Data) {
                    // An empty deeplink records "0" and opens nothing; otherwise "1" is stored and
                    // MainActivity is started with the deeplink under "data" and, when non-empty,
                    // the ad data under "ad_data".
                    if (alert_deeplink.equalsIgnoreCase("")) {
                        SkiddoStroage.setDisplayeMessageClicked("0");
                    } else {
                        SkiddoStroage.setDisplayeMessageClicked("1");
                        Intent intent = new Intent(context, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", alert_deeplink);
                        if (!ad_Data.equalsIgnoreCase("")) {
                            bundle.putString("ad_data", ad_Data);
                        }
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Runs on the main thread after TIME; a null response shows the empty view instead of building
     * cards.
     */
    public void getofferlist(GetPromoDealsResponse getPromoDealsResponse) {
        new Handler().postDelayed(() -> {
            if (getPromoDealsResponse != null) {
                boolean break_call = false;
                int at_least_once = 0;
                String computedId = "";
                // Cards are turned into pager items in response order. A card whose computed id is
                // already in the stored removed-items map is skipped; cards after it are still
                // built.
                for (int i = 0; i < getPromoDealsResponse.getCards().size(); i++) {

                    // Key as built by getComputedId, for example card type "referral" with refId 5
                    // gives "referral5".
                    computedId = getComputedId(i, getPromoDealsResponse);

                    if (SkiddoStroage.getHashMapForOptLimitPromoDeals().containsKey(computedId)) {
                        // Clearing the id keeps the removal check after the loop from acting on a
                        // skipped final card.
                        computedId = "";
                        break_call = true;
                        continue;
                    } else {
                        at_least_once = 1;
                    }
                    // Dispatch uses the card's raw type string; a type not listed in switchCase
                    // adds nothing.
                    switchCase(getPromoDealsResponse.getCards().get(i).getCard_type(), getPromoDealsResponse, i);
                }
                // at_least_once is only ever 0 or 1, so this removal runs only when the response
                // holds exactly two cards and none was skipped. computedId then holds the last
                // card's id.
                if (!break_call && at_least_once == getPromoDealsResponse.getCards().size() - 1 && !computedId.equalsIgnoreCase("")) {
                    SkiddoStroage.getHashMapForOptLimitPromoDeals().remove(computedId);
                }
            } else {
                hidePagerShowEmptyView();
            }
        }, TIME);
    }

    /**
     * Shows the empty-state layout and hides both titles; the pager's own visibility is not
     * changed here.
     */
    private void hidePagerShowEmptyView() {
        noPromoDeals.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);
        tv_subTitle.setVisibility(View.GONE);
    }

    /**
     * Any type other than "promo_deal" (in any case) or an empty type is keyed by type plus refId;
     * those two use type plus bundle code, so "promo_deal" with bundle "B1" gives "promo_dealB1".
     */
    private String getComputedId(int i, GetPromoDealsResponse getPromoDealsResponse) {
        Card aCard = getPromoDealsResponse.getCards().get(i);
        if (!aCard.getCard_type().equalsIgnoreCase("promo_deal") && !aCard.getCard_type().equalsIgnoreCase("")) {
            return aCard.getCard_type() + aCard.getRefId();
        } else {
            return aCard.getCard_type() + aCard.getBundle_code();
        }
    }

    private void switchCase(String card_Type, GetPromoDealsResponse getPromoDealsResponse, int positiion) {
        // Matching is exact and case-sensitive, so only the listed spellings build a card; a Java
        // string switch throws NullPointerException on a null type.
        switch (card_Type) {
            case "REFERRAL":
            case "referral":
                createReferralCards(getPromoDealsResponse, positiion);
                break;
            case "AD_CARDS":
            case "promo_ad":
                createPromoAdCards(getPromoDealsResponse, positiion);
                break;
            case "promo_deal":
            case "PROMO_DEALS":
            case "data_mixer":
                createPromoDeals(getPromoDealsResponse, positiion);
                alreadyCalled = true;
                new Handler().postDelayed(() -> {

                }, TIME2);
                break;
            case "micro_campaign":
            case "MICRO_CAMPAIGN":
                createMicroCampaignCards(getPromoDealsResponse, positiion);
                break;
        }
    }

    /**
     * Micro campaign cards are keyed by type plus bundle code and gated by an opt-in limit stored
     * under that key: no stored value means the card is new, zero drops it, any other value shows
     * it.
     */
    private void createMicroCampaignCards(GetPromoDealsResponse getPromoDealsResponse, int i) {
        if (getPromoDealsResponse != null) {
            Card aCard = getPromoDealsResponse.getCards().get(i);
            PromoDeal microCampaignCards = new PromoDeal();
            microCampaignCards.setDealsBundleId(aCard.getBundle_code());
            microCampaignCards.setComputedId(aCard.getCard_type() + aCard.getBundle_code());
            // An id that was never stored comes back as "", which the first branch tests; a stored
            // value that is not a number makes Integer.parseInt below throw NumberFormatException.
            String localOptinLimit = SkiddoStroage.getComputedIdOptLimit(microCampaignCards.getComputedId());
            if (localOptinLimit.equalsIgnoreCase("")) {
                microCampaignCards.setDealsPrice(aCard.getPrice());
                microCampaignCards.setDealsType(aCard.getCard_type());
                microCampaignCards.setBundle_type(aCard.getCard_type());
                microCampaignCards.setVat_text(aCard.getVat_text());
                microCampaignCards.setAutorenewal_text(aCard.getAutorenewal_text());
                microCampaignCards.setBonus_text(aCard.getBonus_text());
                microCampaignCards.setDealsAmount(aCard.getVolume());
                microCampaignCards.setDealsTitle(aCard.getTitle());
                microCampaignCards.setDealsDescription(aCard.getDescription());
                microCampaignCards.setDealValidity(aCard.getValidity() + " " + aCard.getValidity_unit());
                String key = microCampaignCards.getComputedId();
                String value = aCard.getOptLimit() + "";
                // Records the server's opt-in limit as text the first time the card is seen, so
                // later loads go through the stored-value branches.
                SkiddoStroage.setComputedIdOptLimit(key, value);

                dealArrayList.add(microCampaignCards);
                count = count + 1;
                // Each addition schedules its own delayed pager rebuild.
                temp_postion = dealArrayList.size() - 1;
                callMethodSetPager(count);
            } else {
                if (Integer.parseInt(localOptinLimit) == 0) {
                    // The card is a new object, so whether contains and remove find it depends on
                    // PromoDeal's equals; a dropped id goes into the removal map so getofferlist
                    // skips it on the next load.
                    if (dealArrayList.contains(microCampaignCards)) {
                        count = count - 1;
                        dealArrayList.remove(microCampaignCards);
                        saveInHashMap(microCampaignCards, localOptinLimit);
                        callMethodSetPager(count);
                    }
                } else {

                    microCampaignCards.setDealsPrice(aCard.getPrice());
                    microCampaignCards.setDealsType(aCard.getCard_type());
                    microCampaignCards.setBundle_type(aCard.getCard_type());
                    microCampaignCards.setVat_text(aCard.getVat_text());
                    microCampaignCards.setAutorenewal_text(aCard.getAutorenewal_text());
                    microCampaignCards.setBonus_text(aCard.getBonus_text());
                    microCampaignCards.setDealsAmount(aCard.getVolume());
                    microCampaignCards.setDealsTitle(aCard.getTitle());
                    microCampaignCards.setDealsDescription(aCard.getDescription());
                    microCampaignCards.setDealValidity(aCard.getValidity() + " " + aCard.getValidity_unit());
                    String key = microCampaignCards.getComputedId();
                    // The stored limit is written back unchanged, keeping the key present.
                    String value = localOptinLimit + "";
                    SkiddoStroage.setComputedIdOptLimit(key, value);
                    dealArrayList.add(microCampaignCards);
                    count = count + 1;
                    temp_postion = dealArrayList.size() - 1;
                    callMethodSetPager(count);
                }
            }
        }
    }

    /**
     * Updates the in-memory map and storage together, because getofferlist reads the map from
     * storage, not from this field.
     */
    private void saveInHashMap(PromoDeal microCampaignCards, String localOptinLimit) {
        hashMapOfRemoveItems.put(microCampaignCards.getComputedId(), localOptinLimit);
        SkiddoStroage.setHashMapForOptLimitPromoDeals(hashMapOfRemoveItems);
    }

    /**
     * Promo deal and data mixer cards are added without an opt-in limit check and without a
     * computed id.
     */
    public void createPromoDeals(GetPromoDealsResponse getPromoDealsResponse, int i) {

        Card aCard = getPromoDealsResponse.getCards().get(i);
        PromoDeal dataPromoDeals = new PromoDeal();

        dataPromoDeals.setDealsPrice(aCard.getPrice());
        dataPromoDeals.setDealsDescription(aCard.getDescription());
        methodForSettingBundleIdOrCombinationId(aCard, dataPromoDeals);

        dataPromoDeals.setDealsType(aCard.getCard_type());
        dataPromoDeals.setBundle_type(aCard.getCard_type());
        dataPromoDeals.setDealsTitle(aCard.getTitle());
        dataPromoDeals.setDealValidity(aCard.getValidity() + " " + aCard.getValidity_unit());
        dataPromoDeals.setDealsAmount(aCard.getVolume());
        dataPromoDeals.setVat_text(aCard.getVat_text());
        dataPromoDeals.setAutorenewal_text(aCard.getAutorenewal_text());
        dataPromoDeals.setBonus_text(aCard.getBonus_text());
        dealArrayList.add(dataPromoDeals);
        count = count + 1;
        temp_postion = dealArrayList.size() - 1;
        callMethodSetPager(count);
    }

    private void methodForSettingBundleIdOrCombinationId(Card aCard, PromoDeal dataPromoDeals) {
        // Data mixer cards put their combination id in the bundle id slot, other types their
        // bundle code; requireNonNull throws on a null type.
        if (Objects.requireNonNull(aCard.getCard_type()).equalsIgnoreCase("data_mixer")) {
            dataPromoDeals.setDealsBundleId(aCard.getCombination_id());
        } else {
            dataPromoDeals.setDealsBundleId(aCard.getBundle_code());
        }
    }

    /**
     * Referral cards follow the same opt-in rule as micro campaign cards but are keyed by type
     * plus refId, show the fixed price text "bonus data!", and save their page index so page
     * selection can treat that page apart.
     */
    private void createReferralCards(GetPromoDealsResponse getPromoDealsResponse, int positiion) {
        if (getPromoDealsResponse != null) {
            isReferralActive = true;
            Card aCard = getPromoDealsResponse.getCards().get(positiion);
            PromoDeal referralCard = new PromoDeal();
            referralCard.setRefId(String.valueOf(aCard.getRefId()));
            referralCard.setComputedId(aCard.getCard_type() + aCard.getRefId());
            String localOptinLimit = SkiddoStroage.getComputedIdOptLimit(referralCard.getComputedId());
            if (localOptinLimit.equals("")) {
                referralCard.setDealsType(aCard.getCard_type());
                referralCard.setBundle_type(aCard.getCard_type());
                referralCard.setDealsTitle(aCard.getTitle());
                referralCard.setDealsDescription(aCard.getDesc());
                referralCard.setDealsPrice("bonus data!");
                referralCard.setButtonTitle(aCard.getButton_title());
                referralCard.setVat_text(aCard.getVat_text());
                referralCard.setAutorenewal_text(aCard.getAutorenewal_text());
                referralCard.setBonus_text(aCard.getBonus_text());
                SkiddoStroage.setComputedIdOptLimit(referralCard.getComputedId(), aCard.getOptLimit() + "");
                dealArrayList.add(referralCard);
                temp_postion = dealArrayList.size() - 1;
                temp_postion_referral_card = temp_postion;
                // The index is saved as text because the zero-limit branch reads it back with
                // Integer.parseInt to rebuild the pager.
                SkiddoStroage.setRefer_card_positin(temp_postion_referral_card + "");
                count = count + 1;
                callMethodSetPagerReferralCard(temp_postion_referral_card);
            } else {

                if (Integer.parseInt(localOptinLimit) == 0) {
                    if (dealArrayList.contains(referralCard)) {
                        count = count - 1;
                        dealArrayList.remove(referralCard);
                        saveInHashMap(referralCard, localOptinLimit);
                        callMethodSetPagerReferralCard(Integer.parseInt(SkiddoStroage.getRefer_card_positin()));
                    }
                } else {
                    referralCard.setDealsType(aCard.getCard_type());
                    referralCard.setBundle_type(aCard.getCard_type());
                    referralCard.setDealsTitle(aCard.getTitle());
                    referralCard.setDealsDescription(aCard.getDesc());
                    referralCard.setDealsPrice("bonus data!");
                    referralCard.setButtonTitle(aCard.getButton_title());
                    referralCard.setVat_text(aCard.getVat_text());
                    referralCard.setAutorenewal_text(aCard.getAutorenewal_text());
                    referralCard.setBonus_text(aCard.getBonus_text());
                    // Rewrites the stored limit with its own current value, keeping the key
                    // present.
                    SkiddoStroage.setComputedIdOptLimit(referralCard.getComputedId(), SkiddoStroage.getComputedIdOptLimit(referralCard.getComputedId()) + "");
                    dealArrayList.add(referralCard);
                    temp_postion = dealArrayList.size() - 1;
                    temp_postion_referral_card = temp_postion;
                    SkiddoStroage.setRefer_card_positin(temp_postion_referral_card + "");
                    count = count + 1;
                    callMethodSetPagerReferralCard(temp_postion_referral_card);
                }
            }
        }
    }

    /**
     * Promo ad cards use the same key form as referral cards, type plus refId, and leave the
     * opt-in check and the link storage to methodForSavingOptInLimit.
     */
    private void createPromoAdCards(GetPromoDealsResponse getPromoDealsResponse, int i) {
        Card aCard = getPromoDealsResponse.getCards().get(i);
        PromoDeal referralCard = new PromoDeal();
        referralCard.setRefId("" + aCard.getRefId());
        referralCard.setComputedId(aCard.getCard_type() + aCard.getRefId());
        methodForSavingOptInLimit(getPromoDealsResponse, i, aCard, referralCard);
    }

    private void methodForSavingOptInLimit(GetPromoDealsResponse getPromoDealsResponse, int i, Card aCard, PromoDeal referralCard) {
        String localOptinLimit = SkiddoStroage.getComputedIdOptLimit(referralCard.getComputedId());
        // Besides a missing value, the literal "null" counts as unset, which is the text string
        // concatenation yields for a null limit.
        if (localOptinLimit.equals("") || localOptinLimit.equals("null")) {
            referralCard.setDealsType(aCard.getCard_type());
            referralCard.setBundle_type(aCard.getCard_type());
            referralCard.setDealsTitle(aCard.getTitle());
            referralCard.setDealsDescription(aCard.getDesc());
            referralCard.setButtonTitle(aCard.getButton_title());
            referralCard.setVat_text(aCard.getVat_text());
            referralCard.setAutorenewal_text(aCard.getAutorenewal_text());
            referralCard.setBonus_text(aCard.getBonus_text());
            referralCard.setDealsPrice("bonus data!");
            SkiddoStroage.setComputedIdOptLimit(referralCard.getComputedId(), aCard.getOptLimit() + "");
            // The card's deeplink and link are stored under the keys chosen in setDeeplink and
            // setLink before the card joins the list.
            setDeeplink(getPromoDealsResponse, i);
            setLink(getPromoDealsResponse, i);
            dealArrayList.add(referralCard);
            count = count + 1;
            temp_postion = dealArrayList.size() - 1;
            callMethodSetPager(count);
        } else {
            if (Integer.parseInt(localOptinLimit) == 0) {
                if (dealArrayList.contains(referralCard)) {
                    count = count - 1;
                    dealArrayList.remove(referralCard);
                    saveInHashMap(referralCard, localOptinLimit);
                    callMethodSetPager(count);
                }
            } else {
                referralCard.setDealsType(aCard.getCard_type());
                referralCard.setBundle_type(aCard.getCard_type());
                referralCard.setDealsTitle(aCard.getTitle());
                referralCard.setDealsDescription(aCard.getDesc());
                referralCard.setButtonTitle(aCard.getButton_title());
                referralCard.setVat_text(aCard.getVat_text());
                referralCard.setAutorenewal_text(aCard.getAutorenewal_text());
                referralCard.setBonus_text(aCard.getBonus_text());
                referralCard.setDealsPrice("bonus data!");
                SkiddoStroage.setComputedIdOptLimit(referralCard.getComputedId(), localOptinLimit + "");
                setDeeplink(getPromoDealsResponse, i);
                setLink(getPromoDealsResponse, i);
                dealArrayList.add(referralCard);
                count = count + 1;
                temp_postion = dealArrayList.size() - 1;
                callMethodSetPager(count);
            }
        }
    }

    /**
     * A refId of -1 switches the key to type plus bundle code; otherwise the key is type plus
     * refId, for example "promo_ad" with refId 7 gives "promo_ad7", the same as that card's
     * computed id.
     */
    private void setDeeplink(GetPromoDealsResponse getPromoDealsResponse, int i) {
        Card aCard = getPromoDealsResponse.getCards().get(i);
        if (aCard.getRefId() == -1) {
            SkiddoStroage.setDeepLink(aCard.getCard_type() + aCard.getBundle_code(), aCard.getDeep_link());
        } else {
            SkiddoStroage.setDeepLink(aCard.getCard_type() + aCard.getRefId(), aCard.getDeep_link());
        }
    }


    /**
     * Same key rule as setDeeplink, storing the card's link instead.
     */
    private void setLink(GetPromoDealsResponse getPromoDealsResponse, int i) {
        Card aCard = getPromoDealsResponse.getCards().get(i);
        if (aCard.getRefId() == -1) {
            SkiddoStroage.setLink(aCard.getCard_type() + aCard.getBundle_code(), aCard.getLink());
        } else {
            SkiddoStroage.setLink(aCard.getCard_type() + aCard.getRefId(), aCard.getLink());
        }
    }

    /**
     * Keeps the activity for starting intents and building the presenter; the indicator is not
     * inflated yet here, which the null check inside showLoading covers.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        context = activity;
        showLoading();
    }

    /**
     * Returns without effect when the fragment is detached or the indicator is not yet inflated;
     * runOnUiThread lets it be called from any thread.
     */
    public void showLoading() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (indicatorView == null) {
                return;
            }
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.show();
        });
    }

    /**
     * Mirrors showLoading but expects the indicator to have been inflated.
     */
    public void hideLoading() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            indicatorView.setVisibility(View.GONE);
            indicatorView.hide();
        });
    }

    /**
     * Builds the request from the stored mobile number and a new presenter with this fragment as
     * listener; an exception while building or sending is printed and the loader stays visible.
     */
    private void getPromoDealsNew() {
        try {
            String mobileNumber = SkiddoStroage.getMsisdn();
            GetPromoDealsRequest promoDealsRequestBody = new GetPromoDealsRequest(mobileNumber);
            PromoDealsPresenter presenter = new PromoDealsPresenter(promoDealsService, context, (PromoDealsPresenter.PromoDealsNewPresenterListener) this);
            presenter.getPromoDealsNew(promoDealsRequestBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onGetPromoDealsLoaded(GetPromoDealsResponse getsetPromoDealsResponse) {
        // A false status leaves the loader showing and the screen unchanged; a true status with no
        // cards shows the empty view.
        if (getsetPromoDealsResponse.getStatus()) {
            if (!getsetPromoDealsResponse.getCards().isEmpty()) {
                hideLoading();
                getofferlist(getsetPromoDealsResponse);
            } else {
                hideLoading();
                hidePagerShowEmptyView();
            }
        }
    }

    @Override
    public void onGetPromoDealsFailed(String s, String message) {
        hideLoading();
        // String.valueOf turns a null message into "null", so the log call and the contains checks
        // below do not throw.
        message = String.valueOf(message);
        Log.e(s, message);
        // Only failures tagged "getBonusBundles" change the screen; an unknown-host error in the
        // message opens the connection dialog and a socket timeout opens the server time-out
        // dialog.
        if (s.equals("getBonusBundles")) {
            hidePagerShowEmptyView();
            if (message.contains("java.net.UnknownHostException")) {
                if (getActivity() != null && isAdded()) {
                    BaseActivity.internetConnectionDialog(getActivity());
                }
            }
            if (message.contains("java.net.SocketTimeoutException")) {
                if (getActivity() != null && isAdded()) {
                    BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), true, context, () -> {
                    });
                }
            }
        }
    }


    /**
     * Replaces the adapter with a new one of number pages, each a PromoDealsItemFragment for its
     * position, then wires page selection and picks the first page to show.
     */
    private void setPager(final int number) throws RuntimeException {
        try {
            pager.setPageTransformer(false, new ScalePageTransformer());
            FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return number;
                }

                @Override
                public Fragment getItem(int position) {
                    if (PromoDealsItemFragment.Companion.newInstance(position, true) == null) {
                        return null;
                    }
                    return PromoDealsItemFragment.Companion.newInstance(position, true);
                }
            };

            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                            pager.setAdapter(adapter);
                            if (null != adapter) adapter.notifyDataSetChanged();
                            // Page selection copies the chosen card into SkiddoConstants and into
                            // frag1, the page fragment fetched in the refresh methods.
                            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Index errors are caught because the list can shrink when a
                                    // card is dropped after the adapter was built.
                                    try {
                                        // The referral page only hands its card to frag1 and
                                        // returns before the shared constants are set, so they
                                        // keep the previous page's values.
                                        if (isReferralActive) {
                                            if (position == temp_postion_referral_card) {
                                                frag1.setReferralCard(dealArrayList.get(position));
                                                return;
                                            }
                                        }

                                        PromoDeal dealObject = dealArrayList.get(position);
                                        String desc = "", description1 = "";
                                        if (dealObject.getDealsAmount() != null) {
                                            // For example amount "1GB" and price "50" give "1GB
                                            // for 50 tk"; a null amount leaves the text empty.
                                            desc = dealObject.getDealsAmount() + " for " + dealObject.getDealsPrice() + " tk";
                                        }

                                        // Both branches build the same text, for example "7 days"
                                        // gives "For 7 days since activation", and record the
                                        // validity; a null or "null" validity leaves the text
                                        // empty.
                                        if (dealObject.getDealValidity() != null && dealObject.getDealValidity().equals("1")) {
                                            description1 = "For " + dealObject.getDealValidity() + " since activation";
                                            SkiddoConstants.CURRENT_PROMO_DEALS_VALIDITY = dealObject.getDealValidity();
                                        } else if (dealObject.getDealValidity() != null && !dealObject.getDealValidity().equalsIgnoreCase("null")) {
                                            description1 = "For " + dealObject.getDealValidity() + " since activation";
                                            SkiddoConstants.CURRENT_PROMO_DEALS_VALIDITY = dealObject.getDealValidity();
                                            Log.e("validity: ", dealObject.getDealValidity() + "");
                                        }
                                        // The test is case-sensitive on the card type, and any
                                        // type without "Data" counts as SMS.
                                        if (dealObject.getDealsType().contains("Data")) {
                                            SkiddoConstants.CURRENT_PROMO_DEALS_TYPE = "DATA";
                                        } else {
                                            SkiddoConstants.CURRENT_PROMO_DEALS_TYPE = "SMS";
                                        }

                                        if (dealObject.getAutorenewal_text().equals("")) {
                                            autoRenewalTextAvaialble = false;
                                        } else {
                                            autoRenewalTextAvaialble = true;
                                        }

                                        // With no button title the deeplink slot gets "" and the
                                        // bonus text is passed; with a title, the title fills the
                                        // deeplink slot and the bonus text is blank.
                                        if (dealObject.getButtonTitle().equalsIgnoreCase("")) {
                                            String deeplink = "";
                                            if (dealObject.getBundle_type().equalsIgnoreCase("micro_campaign")) {
                                                frag1.setData(desc, dealObject.getDealsTitle(), dealObject.getDealsDescription(), description1, deeplink, dealObject.getComputedId() + "", autoRenewalTextAvaialble, dealObject.getBonus_text());
                                            } else {
                                                frag1.setData(desc, dealObject.getDealsTitle(), dealObject.getDealsDescription(), description1, deeplink, dealObject.getComputedId() + "", autoRenewalTextAvaialble, dealObject.getBonus_text());
                                            }
                                        } else {
                                            String deeplink = dealObject.getButtonTitle();
                                            frag1.setData(desc, dealObject.getDealsTitle(), dealObject.getDealsDescription(), description1, deeplink + "", dealObject.getComputedId() + "", autoRenewalTextAvaialble, "");
                                        }
                                        // These public statics track the selected card's code,
                                        // price and bundle type; a null bundle type is stored as
                                        // "".
                                        SkiddoConstants.CURRENT_PROMO_DEALS_CODE = dealArrayList.get(position).getDealsBundleId();
                                        SkiddoConstants.CURRENT_PROMO_DEALS_Price = dealArrayList.get(position).getDealsPrice();


                                        if (dealArrayList.get(position).getBundle_type() == null) {
                                            SkiddoConstants.bundle_type = "";
                                        } else {
                                            SkiddoConstants.bundle_type = dealArrayList.get(position).getBundle_type();
                                        }
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });

                            // With no pushed title, page 0 is shown and its code and price are set
                            // here directly rather than through onPageSelected.
                            if (SkiddoConstants.PUSH_PROMO_DEALS_TITTLE.equals("")) {
                                tabPosition = 0;
                                pager.setCurrentItem(0);
                                SkiddoConstants.CURRENT_PROMO_DEALS_CODE = dealArrayList.get(0).getDealsBundleId();
                                SkiddoConstants.CURRENT_PROMO_DEALS_Price = dealArrayList.get(0).getDealsPrice();
                            } else {
                                // A pushed title selects the first card with exactly that title;
                                // when none matches, tabPosition falls back to 0 and the code and
                                // price are left as they were.
                                int card_position = getPushCardPosition();
                                if (card_position == -1) {
                                    tabPosition = 0;
                                } else {
                                    tabPosition = card_position;
                                }
                                pager.setCurrentItem(card_position);

                                if (card_position >= 0 && card_position < dealArrayList.size()) {
                                    SkiddoConstants.CURRENT_PROMO_DEALS_CODE = dealArrayList.get(card_position).getDealsBundleId();
                                    SkiddoConstants.CURRENT_PROMO_DEALS_Price = dealArrayList.get(card_position).getDealsPrice();
                                }
                            }
                        }

                );
            }
        } catch (
                Exception ignored) {
        }
    }

    /**
     * Linear scan by exact, case-sensitive title; returns -1 when no card matches or the list is
     * empty.
     */
    private int getPushCardPosition() {
        for (int i = 0; i < dealArrayList.size(); i++) {
            if (dealArrayList.get(i).getDealsTitle().equals(SkiddoConstants.PUSH_PROMO_DEALS_TITTLE)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Parses the text as "yyyy-MM-dd HH:mm:ss" in the default locale and time zone and returns
     * true while that moment is now or later; unparseable text returns false.
     */
    public boolean getEndDate(String refid) {

        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date date = simpleDateFormat.parse(refid);
            long endTimeInMillis = date.getTime();
            long presentTimeInMillis = System.currentTimeMillis();
            return endTimeInMillis >= presentTimeInMillis;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same parsing as getEndDate; returns true once that moment has been reached, and false for
     * unparseable text.
     */
    public boolean getStarDate(String refid) {

        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date date = simpleDateFormat.parse(refid);
            long startTimeInMillis = date.getTime();
            long presentTimeInMillis = System.currentTimeMillis();

            return startTimeInMillis <= presentTimeInMillis;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * After TIME2, rebuilds the pager from the whole list size or shows the empty view, then takes
     * the current page's fragment into frag1 and hides the loader; the count argument does not set
     * the page count.
     */
    public void callMethodSetPager(int count) {
        new Handler().postDelayed(() -> {
            if (!dealArrayList.isEmpty()) {
                if (getActivity() != null) {
                    try {
                        setPager(dealArrayList.size());
                    } catch (Exception ignored) {
                    }
                }
            } else {
                hidePagerShowEmptyView();
            }
            // instantiateItem hands back the adapter's fragment for the current page, giving
            // onPageSelected a live target for setData and setReferralCard.
            if (pager.getAdapter() != null) {
                PagerAdapter pagerAdapter = pager.getAdapter();
                frag1 = (PromoDealsItemFragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
                hideLoading();
            }
        }, TIME2);
    }

    /**
     * Same steps as callMethodSetPager, used after a referral card is added or dropped, except
     * that rebuild failures are printed instead of ignored.
     */
    public void callMethodSetPagerReferralCard(int count) {
        new Handler().postDelayed(() -> {
            if (!dealArrayList.isEmpty()) {
                if (getActivity() != null) {
                    try {
                        setPager(dealArrayList.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                hidePagerShowEmptyView();
            }

            if (pager.getAdapter() != null) {
                PagerAdapter pagerAdapter = pager.getAdapter();
                frag1 = (PromoDealsItemFragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
                hideLoading();
            }
        }, TIME2);
    }
}
