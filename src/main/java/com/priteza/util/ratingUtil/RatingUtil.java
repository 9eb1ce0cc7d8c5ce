/*
 * Decides when to show the Play in-app review flow, based on whole days elapsed since an install
 * date stored in SkiddoStroage. checkFirstInstallToSetDaysCount sets the threshold and then calls
 * callRating. callRating compares the threshold with MethodForDays; when it is passed, it clears
 * the first-install flag, resets the stored date to now and calls askRatings. Each prompt
 * therefore restarts the countdown.
 */
package com.priteza.util.ratingUtil;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.priteza.storage.SkiddoStroage;

import java.util.concurrent.TimeUnit;

public class RatingUtil {
    public static void askRatings(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity.getApplicationContext());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The request is asynchronous; the review flow is launched only on success, and a failure
        // is dropped without logging.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                manager.launchReviewFlow(activity, reviewInfo);
            }
        });
    }


    public static void checkFirstInstallToSetDaysCount(Activity activity) {
        // Once a prompt has cleared the first-install flag, every later check sets the threshold
        // to 30 days.
        if (!SkiddoStroage.getFirstInstall()) {
            SkiddoStroage.setDaysToCount(30);
        }
        callRating(activity);
    }

    private static void callRating(Activity activity) {
        // Strictly greater: with a threshold of 30 and an install 31 full days ago, 30 < 31
        // prompts, while 30.9 days truncates to 30 and does not.
        if (SkiddoStroage.getDaysToCount() < MethodForDays()) {
            Log.d("RatingUtil: ", "callRating true");
            SkiddoStroage.setFirstInstall(false);
            SkiddoStroage.setInstallDate(System.currentTimeMillis());
            askRatings(activity);
        }
    }

    public static int MethodForDays() {
        long msDiff = System.currentTimeMillis() - SkiddoStroage.getInstallDate();
        // toDays truncates, so partial days count as zero.
        long daysDiff = TimeUnit.MILLISECONDS.toDays(msDiff);
        return (int) daysDiff;
    }
}
