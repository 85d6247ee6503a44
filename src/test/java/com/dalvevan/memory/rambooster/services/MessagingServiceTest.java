/*
 * Checks that MyFirebaseMessagingService posts a notification only for a message carrying a
 * notification payload. A data-only message and a new token post nothing. A message flagged with
 * gcm.n.e and carrying a body posts one auto-cancelling "RAM Booster" notification with that body,
 * on a created "default_channel", whose tap opens SplashActivity.
 */
package com.dalvevan.memory.rambooster.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.dalvevan.memory.rambooster.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void notificationMessageIsPostedDataOnlyIsNot() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // Neither a data-only message nor a new token posts anything, so the count stays 0.
        service.onMessageReceived(new RemoteMessage(message("key", "value")));
        service.onNewToken("token");
        assertEquals(0, shadowOf(manager).size());

        // For the Firebase library, "gcm.n.e" set to "1" marks a notification message, and
        // "gcm.notification.body" becomes its body text.
        Bundle withBody = message("gcm.n.e", "1");
        withBody.putString("gcm.notification.body", "Memory is low");
        service.onMessageReceived(new RemoteMessage(withBody));
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("RAM Booster", shadowOf(notification).getContentTitle().toString());
        assertEquals("Memory is low", shadowOf(notification).getContentText().toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("default_channel", notification.getChannelId());
        // The channel must exist as well as be named on the notification.
        assertNotNull(manager.getNotificationChannel("default_channel"));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Every test message carries a "from" sender plus one key and value.
     */
    private static Bundle message(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString(key, value);
        return bundle;
    }
}
