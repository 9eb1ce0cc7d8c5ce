/*
 * Restyles and scales each page of a ViewPager of deal cards as it scrolls. On every transformPage
 * call the child views are looked up again from the page passed in and stored in fields, which the
 * private design methods then read, so those fields always hold the views of the most recently
 * transformed page. selectedBehave picks the card style from the tag on the title view, and it
 * runs before the scale is applied. An exception thrown during sizing, styling or scaling is
 * caught and dropped, so the scale is not updated on that call.
 */
package com.priteza.util;

import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.helper.TypeFaceForViews;

public class ScalePageTransformerForSecretDeals implements ViewPager.PageTransformer {
    /**
     * Lower bound for the scale factor: a page one full page-width or more from centre (|position|
     * >= 1) scales to 0 instead of a negative value.
     */
    private static final float MIN_SCALE = 0.0f;

    /**
     * View references refilled from the current page on every transformPage call. They are state
     * shared between transformPage and the design methods, so those methods must run only after
     * the lookups there.
     */
    private AppCompatTextView tittle, tittle_segmented_variable_card, segmented_variable_card_offerDetails
            , segmented_variable_card_offerExpiryDate, tv_static_value_promo_to_chilldeals,
            promo_to_chill_tittle,
            tv_end_date;
    private AppCompatTextView amount, currency, discounted_amount, direct_textview, validityText, vatInfo;
    private AppCompatTextView biscuit_title, amount_biscuit, currency_biscuit, discounted_amount_biscuit;
    /**
     * Package-private, unlike the other view fields; most design methods switch both dividers
     * between VISIBLE and GONE.
     */
    View divider, divider_promo_tochilldeals;
    private AppCompatButton purchageItem_bottom, purchageItem, purchase_segmented_data, purchageItemPromotoChilDeals;
    private AppCompatImageView biskut_image, tag_for_promo_to_chill_deals;
    /**
     * Containers whose layout params get rewritten: rl_biskuttitl gets a 60sdp or 100sdp height,
     * relativeLayoutOffer gets full or 212sdp width, and segmented_variable_card gets 212 by
     * 270sdp.
     */
    private RelativeLayout segmented_variable_card, dataLayout, dataLayout_cashbackamount,
            relativeLayoutOffer, dataLayout_biscuit, dataLayout_biscuit_cashback,
            rl_biskuttitl;

    /**
     * Position is 0 for the centred page, negative to its left and positive to its right. The
     * lookups come first because selectedBehave and the design methods read the fields, not the
     * page argument.
     */
    @Override
    public void transformPage(View page, float position) {

        tittle = page.findViewById(R.id.tittle);
        tittle_segmented_variable_card = page.findViewById(R.id.tittle_segmented_variable_card);
        segmented_variable_card_offerDetails = page.findViewById(R.id.segmented_variable_card_offerDetails);
        segmented_variable_card_offerExpiryDate = page.findViewById(R.id.segmented_variable_card_offerExpiryDate);
        promo_to_chill_tittle = page.findViewById(R.id.promo_to_chill_tittle);
        tv_end_date = (FontFitTextView) page.findViewById(R.id.tv_end_date);
        tv_static_value_promo_to_chilldeals = (FontFitTextView) page.findViewById(R.id.tv_static_value_promo_to_chilldeals);

        amount = page.findViewById(R.id.amount);
        currency = page.findViewById(R.id.currency);
        discounted_amount = page.findViewById(R.id.discounted_amount);
        validityText = page.findViewById(R.id.validityText);
        vatInfo = page.findViewById(R.id.vatInfo);

        biscuit_title = page.findViewById(R.id.biscuit_title);
        direct_textview = page.findViewById(R.id.direct_textview);
        amount_biscuit = page.findViewById(R.id.amount_biscuit);
        currency_biscuit = page.findViewById(R.id.currency_biscuit);
        discounted_amount_biscuit = page.findViewById(R.id.discounted_amount_biscuit);


        divider = page.findViewById(R.id.divider);
        divider_promo_tochilldeals = page.findViewById(R.id.divider_promo_tochilldeals);

        purchageItem_bottom = page.findViewById(R.id.purchageItem_bottom);
        purchageItem = page.findViewById(R.id.purchageItem);
        purchase_segmented_data = page.findViewById(R.id.purchase_segmented_data);
        purchageItemPromotoChilDeals = page.findViewById(R.id.purchageItemPromotoChilDeals);
        biskut_image = page.findViewById(R.id.biscuit_image);
        tag_for_promo_to_chill_deals = page.findViewById(R.id.tag_for_promo_to_chill_deals);

        rl_biskuttitl = page.findViewById(R.id.rl_biskuttitl);

        segmented_variable_card = page.findViewById(R.id.segmented_variable_card);
        dataLayout = page.findViewById(R.id.dataLayout);
        dataLayout_cashbackamount = page.findViewById(R.id.dataLayout_cashbackamount);
        segmented_variable_card = page.findViewById(R.id.segmented_variable_card);
        relativeLayoutOffer = page.findViewById(R.id.relativeLayoutOffer);
        dataLayout_biscuit = page.findViewById(R.id.dataLayout_biscuit);
        dataLayout_biscuit_cashback = page.findViewById(R.id.dataLayout_biscuit_cashback);

        try {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            // Logs at error level on each scroll step for each attached page.
            Log.e("here", "position" + position);

            // Scale shrinks linearly with distance from centre: position 0 gives 1, 0.25 gives
            // 0.75, and -1.5 gives 1 - 1.5 = -0.5, which is clamped to MIN_SCALE 0.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Each margin is half the space freed by scaling; for a 1000x1600 px page at position
            // 0.25 these are 1600*0.25/2 = 200 and 1000*0.25/2 = 125.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Both sides of centre get the same shift, -horzMargin + vertMargin / 2; for the
            // example above that is -125 + 100 = -25 px.
            if (position < 0) {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Styling runs before scaling, so an exception from a missing tag or view skips
            // setScaleX and setScaleY for this call.
            selectedBehave(tittle);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } catch (Exception e) {

        }
    }

    // Picks the card design from the tag set on the title view
    private void selectedBehave(View tittle) {
        // A title with no tag makes getTag() return null and this line throw; the
        // NullPointerException reaches the catch in transformPage.
        Log.e("tag", tittle.getTag().toString());
        // Only this branch compares the raw tag with equals, so the match is case-sensitive and
        // needs a tag equal to the string variable_card. The later branches compare toString()
        // ignoring case and also accept the trailing-dash forms such as secret_deal-.
        if (this.tittle.getTag().equals("variable_card")) {
            bonusDealDesign(tittle);

        } else if (this.tittle.getTag().toString().equalsIgnoreCase("secret_deal-") || this.tittle.getTag().toString().equalsIgnoreCase("secret_deal")) {

            secretDealDesign(tittle);

        } else if (this.tittle.getTag().toString().equalsIgnoreCase("chill_deal-") || this.tittle.getTag().toString().equalsIgnoreCase("chill_deal")) {

            //chill deals
            chillDealDesign(tittle);
        } else if (this.tittle.getTag().toString().contains("offer_chill_deal")) {

            // This is a substring test, so any tag containing offer_chill_deal lands here, for
            // example offer_chill_deal_2. A tag matching none of the branches falls through to the
            // biscuit design.
            promoToChillDealDesign(tittle);
        } else {

            //biscuit products
            biscuitDealDesign(tittle);
        }
    }

    /**
     * Biscuit layout: the header band is 100sdp high, taller than the 60sdp of the secret and
     * chill designs. The biscuit image and title replace the main title, and the biscuit price
     * rows replace the standard ones. The parameter is used for its resources, while this.tittle
     * is the field.
     */
    private void biscuitDealDesign(View tittle) {


            ViewGroup.LayoutParams params = rl_biskuttitl.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = tittle.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp);
            rl_biskuttitl.requestLayout();

            biskut_image.setVisibility(View.VISIBLE);

            biscuit_title.setVisibility(View.VISIBLE);
            this.tittle.setVisibility(View.GONE);
            tag_for_promo_to_chill_deals.setVisibility(View.GONE);
            callViewGroupParamsOtherView(tittle);

        // A new TypeFaceForViews over MainActivity.getInstance() is created on each call and
        // applied to the three biscuit price views.
        TypeFaceForViews typeFaceForViews= new TypeFaceForViews(MainActivity.getInstance());
        typeFaceForViews.createTypeFaceRegularTextView(amount_biscuit);
        typeFaceForViews.createTypeFaceRegularTextView(discounted_amount_biscuit);
        typeFaceForViews.createTypeFaceRegularTextView(currency_biscuit);


            rl_biskuttitl.setBackground(tittle.getResources().getDrawable(R.drawable.biskut_yellow_bakcground));

            divider.setVisibility(View.GONE);
            divider_promo_tochilldeals.setVisibility(View.GONE);
            purchageItem_bottom.setVisibility(View.GONE);
            purchageItem.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the end-date view's space in the layout, unlike the
            // promo design, which sets it GONE.
            tv_end_date.setVisibility(View.INVISIBLE);

            dataLayout_biscuit.setVisibility(View.VISIBLE);
            dataLayout_biscuit_cashback.setVisibility(View.VISIBLE);

            dataLayout.setVisibility(View.GONE);
            dataLayout_cashbackamount.setVisibility(View.GONE);



    }

    /**
     * Chill deal layout: a 60sdp header band and a full-width offer container, with a bold yellow
     * title on the doubble_background drawable. The top purchase button is shown, and the standard
     * price rows take the place of the biscuit rows.
     */
    private void chillDealDesign(View tittle) {

        callViewGroupParams(tittle);
        callViewGroupParamsOtherView(tittle);


         TypeFaceForViews typeFaceForViews = new TypeFaceForViews(MainActivity.getInstance());
        typeFaceForViews.createTypeFaceBoldTextView(this.tittle);


        biskut_image.setVisibility(View.GONE);

        biscuit_title.setVisibility(View.GONE);
        tag_for_promo_to_chill_deals.setVisibility(View.GONE);

            this.tittle.setTextColor(tittle.getResources().getColor(R.color.Yellow));
            this.tittle.setBackground(tittle.getResources().getDrawable(R.drawable.doubble_background));


        divider.setVisibility(View.GONE);
        divider_promo_tochilldeals.setVisibility(View.GONE);
        purchageItem_bottom.setVisibility(View.GONE);
        purchageItem.setVisibility(View.VISIBLE);
        tv_end_date.setVisibility(View.INVISIBLE);

        dataLayout.setVisibility(View.VISIBLE);
        dataLayout_cashbackamount.setVisibility(View.VISIBLE);

        dataLayout_biscuit.setVisibility(View.GONE);
        dataLayout_biscuit_cashback.setVisibility(View.GONE);

    }

    /**
     * Promo-to-chill layout: the offer container narrows to 212sdp, and the promo tag, the static
     * hint text and promo_to_chill_tittle are shown in place of the main title. A separate
     * purchase button replaces purchageItem. The page parameter receives the title view from
     * selectedBehave.
     */
    private void promoToChillDealDesign(View page) {

        TypeFaceForViews typeFaceForViews = new TypeFaceForViews(MainActivity.getInstance());

        callViewGroupParamsPromoToChillDeals(page);

        typeFaceForViews.createTypeFaceBoldTextView(tittle);
        tag_for_promo_to_chill_deals.setVisibility(View.VISIBLE);


        typeFaceForViews.createTypeFaceRegularTextView(tv_static_value_promo_to_chilldeals);

        tv_static_value_promo_to_chilldeals.setVisibility(View.VISIBLE);

        // Html.fromHtml turns the font tag into a coloured span over buy now; the text is set
        // again on every transform call.
        tv_static_value_promo_to_chilldeals.setText(Html.fromHtml("tap on <font color='#f7038e'>'buy now'</b></font> to check discount"));
        this.tittle.setVisibility(View.GONE);
        promo_to_chill_tittle.setVisibility(View.VISIBLE);

        // getDimension returns pixels, hence COMPLEX_UNIT_PX; the default sp unit would scale the
        // value a second time.
        promo_to_chill_tittle.setTextSize(TypedValue.COMPLEX_UNIT_PX, page.getResources().getDimension(com.intuit.sdp.R.dimen._14sdp));
        biscuit_title.setVisibility(View.GONE);
        biskut_image.setVisibility(View.GONE);

        promo_to_chill_tittle.setTextColor(page.getResources().getColor(R.color.overlay_progress));
        direct_textview.setTextColor(page.getResources().getColor(R.color.text_notification_color));
        validityText.setTextColor(page.getResources().getColor(R.color.text_notification_color));


        divider.setVisibility(View.GONE);
        divider_promo_tochilldeals.setVisibility(View.VISIBLE);
        purchageItem_bottom.setVisibility(View.GONE);
        // Sets the promo divider's margins to -25sdp top and 3sdp bottom, and vatInfo's to -3sdp
        // top and 4sdp bottom. A negative top margin pulls a view up over what sits above it.
        reducingTopMargin(divider_promo_tochilldeals, vatInfo, com.intuit.sdp.R.dimen._minus25sdp, com.intuit.sdp.R.dimen._3sdp, com.intuit.sdp.R.dimen._minus3sdp, com.intuit.sdp.R.dimen._4sdp);


        // Same helper for dataLayout (-15sdp top, 3sdp bottom); the title gets -3sdp and 4sdp even
        // though it was set GONE above.
        reducingTopMargin(dataLayout, this.tittle, com.intuit.sdp.R.dimen._minus15sdp, com.intuit.sdp.R.dimen._3sdp, com.intuit.sdp.R.dimen._minus3sdp, com.intuit.sdp.R.dimen._4sdp);
        purchageItem.setVisibility(View.GONE);
        purchageItemPromotoChilDeals.setVisibility(View.VISIBLE);
        tv_end_date.setVisibility(View.GONE);

        dataLayout.setVisibility(View.VISIBLE);
        dataLayout_cashbackamount.setVisibility(View.VISIBLE);

        dataLayout_biscuit.setVisibility(View.GONE);
        dataLayout_biscuit_cashback.setVisibility(View.GONE);

    }

    /**
     * Sets only top and bottom margins and zeroes left and right. The left and right arguments are
     * dimension ids for v's top and bottom, and top_tv and bottom_tv are those for the text view.
     * Nothing changes when v's params are not MarginLayoutParams, while the text view's params are
     * cast without that check. Dimensions are truncated to int pixels.
     */
    private void reducingTopMargin(View v, AppCompatTextView vatInfo, int left, int right, int top_tv, int bottom_tv) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            ViewGroup.MarginLayoutParams p1 = (ViewGroup.MarginLayoutParams) vatInfo.getLayoutParams();
            p.setMargins(0, (int) v.getResources().getDimension(left), 0, (int) v.getResources().getDimension(right));
            p1.setMargins(0, (int) vatInfo.getResources().getDimension(top_tv), 0, (int) vatInfo.getResources().getDimension(bottom_tv));

            v.requestLayout();
            vatInfo.requestLayout();
        }

    }

    /**
     * Full width and 60sdp high, replacing the 100sdp height that biscuitDealDesign sets on the
     * same view.
     */
    private void callViewGroupParams(View tittle) {
        ViewGroup.LayoutParams params = rl_biskuttitl.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = tittle.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._60sdp);
        rl_biskuttitl.requestLayout();
    }

    /**
     * Fixed 212 by 270sdp size for the segmented bonus card.
     */
    private void callViewGroupParamsForBonus(View scaleTVV) {
        ViewGroup.LayoutParams params = segmented_variable_card.getLayoutParams();
        params.width = scaleTVV.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._212sdp);
        params.height = scaleTVV.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._270sdp);
        segmented_variable_card.requestLayout();
    }

    /**
     * Offer container 212sdp wide with its height taken from content; callViewGroupParamsOtherView
     * sets it back to full width.
     */
    private void callViewGroupParamsPromoToChillDeals(View scaleTVV) {
        ViewGroup.LayoutParams params = relativeLayoutOffer.getLayoutParams();
        params.width = scaleTVV.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._212sdp);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        relativeLayoutOffer.requestLayout();
    }

    /**
     * Full width with content height, the size used by every design except the promo one.
     */
    private void callViewGroupParamsOtherView(View scaleTVV) {
        ViewGroup.LayoutParams params = relativeLayoutOffer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        relativeLayoutOffer.requestLayout();
    }

    /**
     * Secret deal layout: sized like the chill design, but the title is coloured overlay_progress
     * without the double background. The divider and bottom purchase button are shown and the top
     * button is hidden.
     */
    private void secretDealDesign(View page) {
        callViewGroupParams(page);
        callViewGroupParamsOtherView(page);
        new TypeFaceForViews(MainActivity.getInstance()).createTypeFaceBoldTextView(tittle);


        biscuit_title.setVisibility(View.GONE);
        tag_for_promo_to_chill_deals.setVisibility(View.GONE);
        biskut_image.setVisibility(View.GONE);

            tittle.setTextColor(page.getResources().getColor(R.color.overlay_progress));


        divider.setVisibility(View.VISIBLE);
        divider_promo_tochilldeals.setVisibility(View.GONE);
        purchageItem_bottom.setVisibility(View.VISIBLE);
        purchageItem.setVisibility(View.GONE);
        tv_end_date.setVisibility(View.INVISIBLE);
        dataLayout.setVisibility(View.VISIBLE);
        dataLayout_cashbackamount.setVisibility(View.VISIBLE);

        dataLayout_biscuit.setVisibility(View.GONE);
        dataLayout_biscuit_cashback.setVisibility(View.GONE);


    }

    /**
     * Bonus layout for variable_card tags: sizes the segmented card, bolds its own title and hides
     * the promo tag and bottom button. The visibility of the dividers, price rows and other
     * buttons is left unchanged.
     */
    private void bonusDealDesign(View tittle) {
        callViewGroupParamsForBonus(tittle);
        callViewGroupParamsOtherView(tittle);
        TypeFaceForViews typeFaceForViews = new TypeFaceForViews(MainActivity.getInstance());
        typeFaceForViews.createTypeFaceBoldTextView(tittle_segmented_variable_card);
        tag_for_promo_to_chill_deals.setVisibility(View.GONE);

        purchageItem_bottom.setVisibility(View.GONE);
    }

    public static void setMargins(View view) {
    }

    private void unselectedBehave(View scaleTVV) {
    }

}
