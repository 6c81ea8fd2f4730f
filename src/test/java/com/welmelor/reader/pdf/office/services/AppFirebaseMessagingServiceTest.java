/*
 * Feeds two messages to the messaging service and reads what it posts from Robolectric's
 * notification manager. A notification message gives a fixed title, the message body as text and a
 * high-importance channel. A data-only message posts again under the same id 1000 with empty text.
 */
package com.welmelor.reader.pdf.office.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {
    @Test
    public void aPushBecomesOneNotificationThatTheNextReplaces() {
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("New files to read")));
        // Reading id 1000 pins the id the service posts under.
        Notification notification = shadowOf(manager).getNotification(1000);
        assertEquals("PDF Reader", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New files to read", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(notification.getChannelId()).getImportance());

        // A data-only message carries no text, and it replaces the earlier notification.
        service.onMessageReceived(new RemoteMessage(null));
        // Still one notification, because the second post reused id 1000 and replaced the first.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("", shadowOf(manager).getNotification(1000).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
