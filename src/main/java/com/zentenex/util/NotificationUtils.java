/*
 * Posts notifications on channels. On first use it creates the channel with the caller's
 * importance and vibration pattern, then builds the notification against that channel. The manager
 * is looked up once in the constructor and reused by every call, and the shorter overload forwards
 * with default importance.
 */
package com.zentenex.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Posts notifications from Android 8 (API 26) on. Each one goes on a channel, which is created
 * the first time it is used: the system drops a notification whose channel does not exist.
 */
public class NotificationUtils {

    private final Context context;
    private final NotificationManager notificationManager;

    public NotificationUtils(Context context){
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void getAndroidChannelNotification(PendingIntent pendingIntent, String titulo, String mensagem,
                                              long[] vibracao, int id, String canal){
        getAndroidChannelNotification(pendingIntent, titulo, mensagem, vibracao, id, canal,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public void getAndroidChannelNotification(PendingIntent pendingIntent, String titulo, String mensagem,
                                              long[] vibracao, int id, String canal, int importancia){
        // A channel keeps the importance and vibration it was created with.
        if (notificationManager.getNotificationChannel(canal) == null) {
            // The channel id doubles as its user-visible name.
            NotificationChannel channel = new NotificationChannel(canal, canal, importancia);
            // Vibration is switched on for every channel, with the pattern from the call that
            // created it.
            channel.enableVibration(true);
            channel.setVibrationPattern(vibracao);
            notificationManager.createNotificationChannel(channel);
        }

        // Sound, vibration and priority are not set on the notification itself, so the channel
        // decides them.
        Notification notification = new Notification.Builder(context, canal)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(titulo)
                .setContentText(mensagem)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // The same id replaces the earlier notification, even when the two are on different
        // channels.
        notificationManager.notify(id, notification);
    }
}
