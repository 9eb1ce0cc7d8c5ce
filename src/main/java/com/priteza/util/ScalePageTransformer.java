/*
 * ViewPager page transformer that shrinks each page as it moves away from the center. The shrink
 * stops at Constants MIN_SCALE. Each page is also shifted horizontally toward the center by a
 * margin derived from its size and scale.
 */
package com.priteza.util;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.priteza.helper.Constants;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Positions above 1, which are pages further to the right, are left untouched. Pages at
        // any position of -1 or below still get the minimum scale.
        if (position <= 1) {

            try {
                int pageWidth = page.getWidth();
                int pageHeight = page.getHeight();

                // Scale is 1 - |position|, never below MIN_SCALE. At position 0.5 it is 0.5 unless
                // MIN_SCALE is larger.
                float scaleFactor = Math.max(Constants.INSTANCE.getMIN_SCALE(), 1 - Math.abs(position));
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // The margins are subtracted in opposite directions to pull side pages inward. For
                // example, width 1000, height 2000 and scale 0.5 give a horizontal margin of 250
                // and a vertical margin of 500, so the page shifts by 250 - 500/2 = 0.
                if (position < 0) {
                    page.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }

        }
    }
}
