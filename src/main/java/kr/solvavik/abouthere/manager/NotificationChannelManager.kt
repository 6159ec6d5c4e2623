package kr.solvavik.abouthere.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import kr.solvavik.lib.braze.extensions.getBrazeDefaultNotificationChannelName
import kr.solvavik.lib.gclog.gcLogD

/**
 * The app's notification channels: created when the app starts, and the one a push posts to.
 */
object NotificationChannelManager {

    /** Braze's default channel; pushes that name no channel post here. */
    const val DEFAULT_CHANNEL_ID = "com_appboy_default_notification_channel"

    private fun channels(context: Context): List<GCNotificationChannel> = listOf(
        GCNotificationChannel(
            id = DEFAULT_CHANNEL_ID,
            name = context.getBrazeDefaultNotificationChannelName().ifBlank {
                context.applicationInfo.loadLabel(context.packageManager).toString()
            }
        )
    )

    fun createChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        channels(context).forEach { channel ->
            gcLogD("createChannel: ${channel.id}")
            manager.createNotificationChannel(
                NotificationChannel(channel.id, channel.name, channel.importance).apply {
                    description = channel.description
                }
            )
        }
    }

    /** The given channel when the app has created it, else the default channel. */
    fun getChannelId(context: Context, channelId: String?): String {
        if (channelId.isNullOrBlank() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return DEFAULT_CHANNEL_ID
        val manager = context.getSystemService(NotificationManager::class.java)
        return if (manager?.getNotificationChannel(channelId) != null) channelId else DEFAULT_CHANNEL_ID
    }
}
