package com.lorlemex.mitomato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.view.View;
import android.widget.TextView;

import com.lorlemex.mitomato.R;
import com.lorlemex.mitomato.service.TomatoService;
import com.lorlemex.mitomato.utils.Constants;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each job run through MainActivity as a user would, with TomatoService bound as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application mApplication;
    private ActivityController<MainActivity> mController;

    @Before
    public void launch() {
        mApplication = RuntimeEnvironment.getApplication();
        shadowOf(mApplication).setComponentNameAndServiceForBindService(
                new ComponentName(mApplication, TomatoService.class),
                Robolectric.setupService(TomatoService.class).onBind(null));
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        passSeconds(0);
    }

    @Test
    public void launchShowsIdleTimer() {
        assertScreen("Idle", "25:00", View.VISIBLE, View.GONE);
    }

    @Test
    public void startCountsDown() {
        tap(R.id.start);
        assertScreen("Working", "25:00", View.GONE, View.VISIBLE);
        passSeconds(3);
        assertScreen("Working", "24:57", View.GONE, View.VISIBLE);
    }

    @Test
    public void skipSwitchesBetweenWorkAndBreak() {
        tap(R.id.start);
        tap(R.id.skip);
        assertScreen("Break", "05:00", View.GONE, View.VISIBLE);
        tap(R.id.skip);
        assertScreen("Working", "25:00", View.GONE, View.VISIBLE);
    }

    @Test
    public void breakBeginsWhenWorkEnds() {
        tap(R.id.start);
        passSeconds(25 * 60);
        assertScreen("Break", "05:00", View.GONE, View.VISIBLE);
    }

    @Test
    public void stopHaltsAndShowsWorkDuration() {
        tap(R.id.start);
        passSeconds(3);
        tap(R.id.stop);
        passSeconds(1);
        assertScreen("Idle", "25:00", View.VISIBLE, View.GONE);
    }

    @Test
    public void recreatedActivityKeepsRunningService() {
        tap(R.id.start);
        TomatoService service = serviceFragment().mService;
        mController.recreate();
        passSeconds(2);
        assertSame(service, serviceFragment().mService);
        assertEquals(1, shadowOf(mApplication).getBoundServiceConnections().size());
        assertScreen("Working", "24:58", View.GONE, View.VISIBLE);
    }

    @Test
    public void settingsChangeDurations() {
        setDurations("30", "10");
        assertScreen("Idle", "30:00", View.VISIBLE, View.GONE);
        tap(R.id.start);
        assertScreen("Working", "30:00", View.GONE, View.VISIBLE);
        tap(R.id.skip);
        assertScreen("Break", "10:00", View.GONE, View.VISIBLE);
    }

    @Test
    public void emptyOrNonNumberSettingGivesDefault() {
        setDurations("", "ten");
        tap(R.id.start);
        assertScreen("Working", "25:00", View.GONE, View.VISIBLE);
        tap(R.id.skip);
        assertScreen("Break", "05:00", View.GONE, View.VISIBLE);
    }

    @Test
    public void notificationFollowsStateAndOpensTimer() throws Exception {
        NotificationManager manager = mApplication.getSystemService(NotificationManager.class);
        tap(R.id.start);
        assertEquals("Working", onlyNotification(manager).extras.getString(Notification.EXTRA_TITLE));
        tap(R.id.skip);
        Notification notification = onlyNotification(manager);
        assertEquals("Break", notification.extras.getString(Notification.EXTRA_TITLE));

        shadowOf(mController.get()).clickMenuItem(R.id.settings);
        passSeconds(0);
        assertFalse(mController.get().findViewById(R.id.time).isShown());
        notification.contentIntent.send();
        Intent intent = shadowOf(mApplication).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        mController.newIntent(intent);
        passSeconds(0);
        assertTrue(mController.get().getIntent().getBooleanExtra(Constants.EXTRA_FROM_NOTIFICATION, false));
        assertScreen("Break", "05:00", View.GONE, View.VISIBLE);

        tap(R.id.stop);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    private Notification onlyNotification(NotificationManager manager) {
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        return notifications.get(0);
    }

    /** Opens Settings from the menu, enters both durations as the dialogs would, and goes back. */
    private void setDurations(String work, String rest) {
        MainActivity activity = mController.get();
        shadowOf(activity).clickMenuItem(R.id.settings);
        passSeconds(0);
        SettingFragment settings = (SettingFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        ((EditTextPreference) settings.findPreference("work_time")).setText(work);
        ((EditTextPreference) settings.findPreference("break_time")).setText(rest);
        activity.onBackPressed();
        passSeconds(0);
    }

    private TomatoServiceFragment serviceFragment() {
        return (TomatoServiceFragment) mController.get().getFragmentManager().findFragmentByTag("tomato_service");
    }

    private void tap(int id) {
        mController.get().findViewById(id).performClick();
        passSeconds(0);
    }

    private static void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void assertScreen(String state, String time, int startVisibility, int skipAndStopVisibility) {
        MainActivity activity = mController.get();
        assertTrue(activity.findViewById(R.id.time).isShown());
        assertEquals(state, ((TextView) activity.findViewById(R.id.state)).getText().toString());
        assertEquals(time, ((TextView) activity.findViewById(R.id.time)).getText().toString());
        assertEquals(startVisibility, activity.findViewById(R.id.start).getVisibility());
        assertEquals(skipAndStopVisibility, activity.findViewById(R.id.skip).getVisibility());
        assertEquals(skipAndStopVisibility, activity.findViewById(R.id.stop).getVisibility());
    }
}
