/*
 * Turns incoming Firebase messages into system notifications built by NotificationMapper. Messages
 * without a notification payload are ignored.
 */
package kr.solvavik.abouthere.module.firebase;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kr.solvavik.abouthere.util.Logger2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger2.d("onMessageReceived");

        notify(remoteMessage);
    }

    public void notify(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) return;

        NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        // without a tag, the message id's hash is used as notification id
        String tag = notification.getTag();
        // With a tag the id stays 0, so a new notification with the same tag replaces the old one;
        // without a tag the message id's hash gives each message its own slot.
        int id = 0;
        if(tag == null){
            id = remoteMessage.getMessageId().hashCode();
        }

        Notification notibulider = new NotificationMapper(getApplicationContext()).map(remoteMessage);

        nm.notify(tag, id, notibulider);
    }
}
