/*
 * Posts the delivery notification that opens ColetarEntrega on tap, always under id and request
 * code 325. flagSom drives two choices: the fallback sound used when no channel sound is stored,
 * and, on Android 8.0 and later, which of two channel ids receives the notification. Stored
 * preference text may then replace the title and body. The result goes to NotificationUtils, or
 * before 8.0 to NotificationUtil.create together with the chosen sound.
 */
package com.zentenex.notificacao;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.zentenex.configuracao.ConfiguracaoCliente;
import com.zentenex.motoboy.ListarEntregas;
import com.zentenex.motoboy.exibirEntregaTela.ColetarEntrega;
import com.zentenex.util.NotificationHelper;
import com.zentenex.util.NotificationUtil;
import com.zentenex.util.NotificationUtils;
import com.zentenex.util.SharedPreferences;

public class NotificacaoEntrega {

    static public void notEntrega(String titulo, String mensagem, String mensagemServico, String mensagemUrgente,
                                  int notCod, String flagSom, Context context) {

        Uri som = null;
        long[] vibracao = {2000, 2000, 2000, 2000, 2000};
        String nameCliente = new ConfiguracaoCliente().getNomeCliente();
        // saved channel sound, otherwise the bundled raw sound resource
        if ("S".equals(flagSom)) {
            Log.d("nts", "vai dar som notificacao entrega toquetelefone --------- ");
            if("immediatomotoboy".equals(nameCliente)) {
                NotificationHelper notificationHelper = new NotificationHelper(context);
                if (!"".equals(notificationHelper.getSharedPreferences("channelEntrega1"))){
                    som = Uri.parse(notificationHelper.getSharedPreferences("channelEntrega1"));
                }else {
                    som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492865);
                }
            }else{
                NotificationHelper notificationHelper = new NotificationHelper(context);
                if (!"".equals(notificationHelper.getSharedPreferences("channelEntrega1"))){
                    som = Uri.parse(notificationHelper.getSharedPreferences("channelEntrega1"));
                }else {
                    som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492871);
                }
            }

            Log.d("nt", "fim son ");
        }else{
            Log.d("nts", "vai dar som sem ser direto fechou ---------- ");
            if("immediatomotoboy".equals(nameCliente)) {
                NotificationHelper notificationHelper = new NotificationHelper(context);
                if (!"".equals(notificationHelper.getSharedPreferences("channelEntrega1"))){
                    som = Uri.parse(notificationHelper.getSharedPreferences("channelEntrega1"));
                }else {
                    som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492865);
                }
            }else{
                NotificationHelper notificationHelper = new NotificationHelper(context);
                if (!"".equals(notificationHelper.getSharedPreferences("channelEntrega1"))){
                    som = Uri.parse(notificationHelper.getSharedPreferences("channelEntrega1"));
                }else {
                    som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492864);
                }
            }

            Log.d("nt", "fim son ");
        }

        Intent intent = new Intent(context, ColetarEntrega.class);

        // The tapped activity receives mensagemServico and mensagemUrgente, not the titulo and
        // mensagem that are displayed.
        intent.putExtra("mensagem_servico", mensagemServico);
        intent.putExtra("mensagem_urgente", mensagemUrgente);
        intent.putExtra("notificarionId", 325);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Back after the tap follows the parent chain declared for ListarEntregas, not the one
        // declared for ColetarEntrega.
        stackBuilder.addParentStack(ListarEntregas.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(325,
                PendingIntent.FLAG_UPDATE_CURRENT);

        //reunindo informacosdo usuario para notificar
        SharedPreferences sharedPreferences = new SharedPreferences(context);

        String tituloNotificacao = null;
        String subContet = null;
        // A "usarConfig" value other than the empty string, null included, selects the stored
        // "titulonotif" and "subtitulonotif". Only an empty "usarConfig" keeps the caller's titulo
        // and mensagem.
        if (!"".equals(sharedPreferences.RecuperaPreferencias("usarConfig"))) {
            tituloNotificacao = sharedPreferences.RecuperaPreferencias("titulonotif");
            subContet =  sharedPreferences.RecuperaPreferencias("subtitulonotif");
        }else{
            tituloNotificacao = titulo;
            subContet =  mensagem;
        }


        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                // On 8.0 and later flagSom picks the channel instead of a sound: "S" posts to
                // "com.zentenex.motoboy.ENTREGAS", anything else to
                // "com.zentenex.motoboy.ENTREGAN". som is not passed here.
                if ("S".equals(flagSom)) {
                    notificationUtils
                            .getAndroidChannelNotification(pendingIntent,
                                    tituloNotificacao, subContet, vibracao, 325,
                                    "com.zentenex.motoboy.ENTREGAS");
                }else{
                    notificationUtils
                            .getAndroidChannelNotification(pendingIntent,
                                    tituloNotificacao, subContet, vibracao, 325,
                                    "com.zentenex.motoboy.ENTREGAN");
                }

            } else {

                // Without a channel, the sound picked above is handed over directly.
                NotificationUtil.create(context, pendingIntent, tituloNotificacao, subContet,som,vibracao,
                        325);
            }
        }
    }


}
