package com.lorlemex.mitomato.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lorlemex.mitomato.R;
import com.lorlemex.mitomato.application.TomatoApplication;
import com.lorlemex.mitomato.ui.MainActivity;
import com.lorlemex.mitomato.utils.Constants;
import com.lorlemex.mitomato.utils.Settings;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Counts the work and break periods down, once a second on the main thread.
 */
public class TomatoService extends Service implements ITomatoService {

    public static final int STATE_IDLE = 0;
    public static final int STATE_WORKING = 1;
    public static final int STATE_BREAK = 2;

    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "tomato";

    @Inject
    Settings mSettings;

    private final BehaviorSubject<Integer> mState = BehaviorSubject.create(STATE_IDLE);
    private final BehaviorSubject<Long> mRemainTime = BehaviorSubject.create();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;

    public class TomatoBinder extends Binder {
        public TomatoService getService() {
            return TomatoService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TomatoApplication.component(this).inject(this);
        mRemainTime.onNext(mSettings.getWorkTime() * 60L);
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new TomatoBinder();
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mTick);
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public Observable<Integer> getStateObservable() {
        return mState;
    }

    @Override
    public Observable<Long> getRemainTimeObservable() {
        return mRemainTime;
    }

    @Override
    public void start() {
        begin(STATE_WORKING);
    }

    @Override
    public void skip() {
        begin(mState.getValue() == STATE_WORKING ? STATE_BREAK : STATE_WORKING);
    }

    @Override
    public void stop() {
        begin(STATE_IDLE);
    }

    /**
     * While idle, shows the work duration again, as after the settings change it.
     */
    public void refresh() {
        if (mState.getValue() == STATE_IDLE) {
            stop();
        }
    }

    /**
     * Begins a period with its whole duration, read from the settings now.
     */
    private void begin(int state) {
        mHandler.removeCallbacks(mTick);
        int minutes = state == STATE_BREAK ? mSettings.getBreakTime() : mSettings.getWorkTime();
        mRemainTime.onNext(minutes * 60L);
        mState.onNext(state);
        if (state != STATE_IDLE) {
            mHandler.postDelayed(mTick, 1000);
        }
        showNotification(state);
    }

    private void tick() {
        long remain = mRemainTime.getValue() - 1;
        if (remain > 0) {
            mRemainTime.onNext(remain);
            mHandler.postDelayed(mTick, 1000);
        } else {
            skip();
        }
    }

    private void showNotification(int state) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (state == STATE_IDLE) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        Intent intent = new Intent(this, MainActivity.class)
                .putExtra(Constants.EXTRA_FROM_NOTIFICATION, true);
        manager.notify(NOTIFICATION_ID, new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getResources().getStringArray(R.array.states)[state])
                .setContentIntent(PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .build());
    }
}
