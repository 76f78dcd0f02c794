/*
 * Posts the error notification that opens MensagemInformativa on tap, with fixed id and request
 * code 320. It passes high importance on both the channel path and the pre-8.0 path. The sound
 * comes from the "channelErroApp" preference unless that is the empty string, and it is given only
 * to NotificationUtil.create.
 */
package com.zentenex.notificacao;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.zentenex.mensagemInformativa.MensagemInformativa;
import com.zentenex.util.NotificationHelper;
import com.zentenex.util.NotificationUtil;
import com.zentenex.util.NotificationUtils;

public class NotificacaoErroApp {

    static public void notMsgErroApp(String titulo, String mensagem, Context context) {
        long[] vibracao = {1000, 5000, 1000};
        //Mostra notificação do android

        Intent intent = new Intent(context, MensagemInformativa.class);
        intent.putExtra("mensagem_recebida", mensagem);
        intent.putExtra("notificarionId", 320);


        Uri som = null;

        // saved channel sound, otherwise the bundled raw sound resource
        NotificationHelper notificationHelper = new NotificationHelper(context);
        if (!"".equals(notificationHelper.getSharedPreferences("channelErroApp"))){
            som = Uri.parse(notificationHelper.getSharedPreferences("channelErroApp"));
        }else {
            som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492870);
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Same parent stack as Notificacao.mostraNotificacaoM, but request code 320 keeps this
        // pending intent apart from that method's code 2.
        stackBuilder.addParentStack(intent.getComponent());
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(320,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                // Among these senders only this one passes NotificationManager.IMPORTANCE_HIGH,
                // through the helper overloads that accept an importance.
                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, mensagem, vibracao, 320,
                                "com.zentenex.motoboy.ERROAPP",NotificationManager.IMPORTANCE_HIGH);

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, mensagem,som, vibracao,
                        320,NotificationManager.IMPORTANCE_HIGH);
            }
        }


    }


}
