/*
 * Posts the notification that opens CorridaMototaxi on tap, always under id and request code 337.
 * It first picks a sound URI from a stored preference, then builds the intent and a back stack
 * from ListarEntregas' declared parents. Stored preference text may then override the title and
 * body. Finally it calls the channel helper on Android 8.0 and later, or NotificationUtil.create
 * otherwise.
 */
package com.zentenex.notificacao;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.zentenex.configuracao.ConfiguracaoCliente;
import com.zentenex.motoboy.ListarEntregas;
import com.zentenex.solicitacaoServico.CorridaMototaxi;
import com.zentenex.util.NotificationHelper;
import com.zentenex.util.NotificationUtil;
import com.zentenex.util.NotificationUtils;
import com.zentenex.util.SharedPreferences;

public class NotificacaoCorridaMototaxi {

    static public void notCorridaMototaxi(String titulo,String mensagem,Context context){
        int notCod = 337; //id da notificacao
        String nameCliente = new ConfiguracaoCliente().getNomeCliente();
        long[] vibracao = {2000, 2000, 2000, 2000, 2000};

        // saved channel sound, otherwise the bundled raw sound resource
        Uri som;
        // Both client branches read the same "channelCorridaMototaxi" key and differ only in the
        // fallback resource number. Any stored value other than the empty string is parsed as the
        // sound.
        if("immediatomotoboy".equals(nameCliente)) {
            NotificationHelper notificationHelper = new NotificationHelper(context);
            if (!"".equals(notificationHelper.getSharedPreferences("channelCorridaMototaxi"))){
                som = Uri.parse(notificationHelper.getSharedPreferences("channelCorridaMototaxi"));
            }else {
                som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492865);
            }
        }else{
            NotificationHelper notificationHelper = new NotificationHelper(context);
            if (!"".equals(notificationHelper.getSharedPreferences("channelCorridaMototaxi"))){
                som = Uri.parse(notificationHelper.getSharedPreferences("channelCorridaMototaxi"));
            }else {
                som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492868);
            }
        }

        Intent intent = new Intent(context, CorridaMototaxi.class);
        intent.putExtra("mensagem_servico", mensagem);
        intent.putExtra("mensagem_idServico","1");
        intent.putExtra("notificarionId", notCod);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(ListarEntregas.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(notCod,
                PendingIntent.FLAG_UPDATE_CURRENT);

       //reunindo informacosdo usuario para notificar
        SharedPreferences sharedPreferences = new SharedPreferences(context);

        // Any "usarConfig" result other than the empty string replaces both texts with the saved
        // ones. A null result counts too, since "".equals(null) is false.
        if (!"".equals(sharedPreferences.RecuperaPreferencias("usarConfig"))) {
            titulo = sharedPreferences.RecuperaPreferencias("titulonotif");
            mensagem = sharedPreferences.RecuperaPreferencias("subtitulonotif");
        }

        {
            // On this path som is not passed, only the channel id
            // "com.zentenex.motoboy.CORRIDAMOTOTAXI". Only the older NotificationUtil.create call
            // receives the chosen sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, mensagem, vibracao, notCod,
                                "com.zentenex.motoboy.CORRIDAMOTOTAXI");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, mensagem,som,vibracao,
                        notCod);
            }
        }
    }


}
