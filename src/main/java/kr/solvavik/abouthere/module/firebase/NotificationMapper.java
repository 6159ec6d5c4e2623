/*
 * Builds the Android notification shown for a Firebase push message: its title and body come from
 * the message's notification part, and a tap opens the app's launch screen. On Android O and later
 * it first registers the "push" channel that the builder names, because a notification on an
 * unregistered channel is not shown there.
 */
package kr.solvavik.abouthere.module.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns a push message's notification part into the notification that is shown; a tap opens the
 * app.
 */
public class NotificationMapper {

    static final String CHANNEL_ID = "push";

    private final Context context;

    public NotificationMapper(Context context) {
        this.context = context;
    }

    public Notification map(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // When the application info has no icon (0), the system chat icon is used instead.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true);
        // This is null when the package has no launcher activity; the notification is then still
        // shown, but without a tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // Request code 0 and FLAG_UPDATE_CURRENT make each message reuse one PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
