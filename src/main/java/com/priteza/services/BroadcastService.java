/*
 * A one-second CountDownTimer runs from onCreate to the end of the block time and reports each
 * tick to the app by broadcast. Every tick writes the remaining milliseconds back to
 * SkiddoStroage. So a service created later starts from the stored remainder, not from the full
 * time. onDestroy cancels the timer, which halts both the broadcasts and the stored countdown.
 */
package com.priteza.services;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.priteza.storage.SkiddoStroage;

/**
 * Counts down the time an account stays blocked after wrong passwords, from the time left that
 * SkiddoStroage holds. Each second it keeps the time left there and broadcasts COUNTDOWN_BR with
 * the whole minutes and the seconds past them; at the end both are 0.
 */
public class BroadcastService extends Service {

    public static final String COUNTDOWN_BR = "your_package_name.countdown_br";
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Math.max keeps a negative stored value away from the timer. With 0 left, CountDownTimer
        // calls onFinish straight from start, so receivers get 0 and 0 at once.
        countDownTimer = new CountDownTimer(Math.max(0, SkiddoStroage.getCountDownTimeLeft()), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SkiddoStroage.setCountDownTimeLeft(millisUntilFinished);
                broadcast(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                SkiddoStroage.setCountDownTimeLeft(0L);
                broadcast(0);
            }
        };
        countDownTimer.start();
    }

    private void broadcast(long millisLeft) {
        Intent intent = new Intent(COUNTDOWN_BR);
        // Limiting the intent to this app's package keeps the countdown from reaching other apps'
        // receivers.
        intent.setPackage(getPackageName());
        // Both extras are longs, so receivers must read them with getLongExtra. For example,
        // 125000 ms left gives minutes 2 and seconds 125 % 60 = 5.
        intent.putExtra("minutes", millisLeft / 60_000);
        intent.putExtra("seconds", (millisLeft / 1000) % 60);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
