/*
 * Exercises each notification entry point under Robolectric, checking what reaches the
 * notification manager and what a tap would open. After each static call, postada asserts that
 * exactly one notification is active with the expected channel, title and text. toque then checks
 * the activities packed into its content intent in back-stack order, and tela starts the top
 * activity to read its text. The settings test cancels between its two posts so that postada still
 * finds only one.
 */
package com.zentenex.notificacao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentenex.mensagemInformativa.MensagemInformativa;
import com.zentenex.motoboy.ListarEntregas;
import com.zentenex.motoboy.MainActivity;
import com.zentenex.motoboy.exibirEntregaTela.ColetarEntrega;
import com.zentenex.solicitacaoServico.CorridaMototaxi;
import com.zentenex.solicitacaoServico.SolicitacaoNova;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Each job posts as the app calls it; a tap opens its screen on top of MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificacaoTest {

    /**
     * This is passed to every entry point as its context, and the settings test writes its default
     * preferences through it.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Active notifications and channels are looked up here by their full channel id.
     */
    private final NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Counts every post, so that a notification posted twice, with its sound and vibration, shows. */
    @Implements(NotificationManager.class)
    public static class ContaPostagens extends ShadowNotificationManager {
        /**
         * Starts at zero and grows by one on every notify, even when the id replaces a
         * notification that is already active.
         */
        int postagens;

        @Implementation
        @Override
        protected void notify(String tag, int id, Notification notification){
            postagens++;
            // Calling the stock shadow keeps the notification listed as active, which postada and
            // toque rely on.
            super.notify(tag, id, notification);
        }
    }

    /** The one posted notification, checked for its channel and text. */
    private StatusBarNotification postada(String canal, String titulo, String texto){
        // Exactly one notification must be active, so a test that posts two different ids or
        // forgets to cancel fails here.
        StatusBarNotification[] ativas = manager.getActiveNotifications();
        assertEquals(1, ativas.length);
        Notification notification = ativas[0].getNotification();
        // Channel ids carry the package prefix, so canal "ERROAPP" must match
        // "com.zentenex.motoboy.ERROAPP".
        assertEquals("com.zentenex.motoboy." + canal, notification.getChannelId());
        // The channel must also exist in the manager, not only be named on the notification.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // A missing title or text makes toString throw rather than fail the assertion.
        assertEquals(titulo, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(texto, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return ativas[0];
    }

    /** The intents that a tap starts, checked against the expected back stack; returns the top one. */
    private Intent toque(StatusBarNotification postada, Class<?>... pilha){
        // These are the intents the PendingIntent would start, with the bottom of the stack first.
        Intent[] intents = shadowOf(postada.getNotification().contentIntent).getSavedIntents();
        String[] telas = new String[intents.length];
        for (int i = 0; i < intents.length; i++) {
            telas[i] = intents[i].getComponent().getClassName();
        }
        String[] esperadas = new String[pilha.length];
        for (int i = 0; i < pilha.length; i++) {
            esperadas[i] = pilha[i].getName();
        }
        // Order matters: MainActivity comes first and the screen the tap shows comes last.
        assertArrayEquals(esperadas, telas);
        // The last intent is the one the user sees; for example, from [MainActivity,
        // MensagemInformativa] it returns the MensagemInformativa intent.
        return intents[intents.length - 1];
    }

    /** The text that the screen opened with the intent shows. */
    private String tela(Class<? extends Activity> classe, Intent intent){
        // setup runs the activity through create, start and resume, so onCreate has already set
        // its TextView.
        Activity activity = Robolectric.buildActivity(classe, intent).setup().get();
        ViewGroup conteudo = activity.findViewById(android.R.id.content);
        // These screens set one TextView as their content, so it is child 0 of the content frame;
        // any other layout would make this cast fail.
        return ((TextView) conteudo.getChildAt(0)).getText().toString();
    }

    @Test
    public void mostraNotificacaoM(){
        Notificacao.mostraNotificacaoM("Aviso", "Chegou", context);
        StatusBarNotification postada = postada("ANDROID", "Aviso", "Chegou");
        // Id 2 is expected here, and the same id is copied into the tapped intent under
        // notificarionId.
        assertEquals(2, postada.getId());
        Intent intent = toque(postada, MainActivity.class, MensagemInformativa.class);
        assertEquals(2, intent.getIntExtra("notificarionId", 0));
        assertEquals("Chegou", tela(MensagemInformativa.class, intent));
    }

    @Test
    public void mostraNotificacaoServicoVibraDireto(){
        Notificacao.mostraNotificacaoServicoVibraDireto("Entrega", "Servico 7", context);
        // The notification text is a fixed phrase, and the passed message reaches only the
        // ListarEntregas screen.
        StatusBarNotification postada = postada("ANDROID", "Entrega", "Temos entrega para você");
        assertEquals(1, postada.getId());
        Intent intent = toque(postada, MainActivity.class, ListarEntregas.class);
        assertEquals("Servico 7", tela(ListarEntregas.class, intent));
    }

    @Test
    public void mostraNotificacaoVibraDiretoSolicitacaoNova(){
        Notificacao.mostraNotificacaoVibraDiretoSolicitacaoNova("Corrida", "Servico 8", context);
        // Rides follow the same pattern: a fixed text, with the message shown only by
        // SolicitacaoNova.
        StatusBarNotification postada = postada("ANDROID", "Corrida", "Temos corrida para você");
        assertEquals(1, postada.getId());
        Intent intent = toque(postada, MainActivity.class, SolicitacaoNova.class);
        assertEquals("Servico 8", tela(SolicitacaoNova.class, intent));
    }

    @Test
    @Config(shadows = ContaPostagens.class)
    public void mostraNotificacaoVibraDiretoServicoMototaxi(){
        Notificacao.mostraNotificacaoVibraDiretoServicoMototaxi("Mototaxi", "Servico 9", context);
        // Only one post is allowed. A second notify with the same id would still leave one
        // notification active, so only the counter reveals it.
        assertEquals(1, ((ContaPostagens) Shadow.extract(manager)).postagens);
        // The text is empty here, and the message appears only on the CorridaMototaxi screen.
        StatusBarNotification postada = postada("ANDROID", "Mototaxi", "");
        assertEquals(1, postada.getId());
        Intent intent = toque(postada, MainActivity.class, CorridaMototaxi.class);
        assertEquals("Servico 9", tela(CorridaMototaxi.class, intent));
    }

    @Test
    public void mostraNotificacaoSolicitacaoServico(){
        Notificacao.mostraNotificacaoSolicitacaoServico("Pedido", "Buscar pacote", context);
        StatusBarNotification postada = postada("ANDROID", "Pedido", "Buscar pacote");
        // Any id of 1000 or above passes, and the tap carries no notificarionId extra.
        assertTrue(postada.getId() >= 1000);
        Intent intent = toque(postada, MainActivity.class, SolicitacaoNova.class);
        assertFalse(intent.hasExtra("notificarionId"));
        assertEquals("Buscar pacote", tela(SolicitacaoNova.class, intent));
    }

    @Test
    public void mostraNotificacaoMensagemErroAplicativo(){
        Notificacao.mostraNotificacaoMensagemErroAplicativo("Erro", "Falhou", context);
        StatusBarNotification postada = postada("ANDROID", "Erro", "Falhou");
        // Error messages also take an id of at least 1000 and carry their text as
        // mensagem_recebida.
        assertTrue(postada.getId() >= 1000);
        Intent intent = toque(postada, MainActivity.class, MensagemInformativa.class);
        assertFalse(intent.hasExtra("notificarionId"));
        assertEquals("Falhou", intent.getStringExtra("mensagem_recebida"));
    }

    @Test
    public void notCorridaMototaxi(){
        NotificacaoCorridaMototaxi.notCorridaMototaxi("Corrida", "Rua A", context);
        StatusBarNotification postada = postada("CORRIDAMOTOTAXI", "Corrida", "Rua A");
        // Rides use id 337 on their own channel, and the tap also carries mensagem_idServico set
        // to "1".
        assertEquals(337, postada.getId());
        Intent intent = toque(postada, MainActivity.class, CorridaMototaxi.class);
        assertEquals("Rua A", intent.getStringExtra("mensagem_servico"));
        assertEquals("1", intent.getStringExtra("mensagem_idServico"));
    }

    @Test
    public void notEntrega(){
        NotificacaoEntrega.notEntrega("Entrega", "Rua B", "Servico 10", "Urgente", 0, "S", context);
        StatusBarNotification postada = postada("ENTREGAS", "Entrega", "Rua B");
        // With flag "S" the delivery goes to ENTREGAS with id 325, and the screen joins the
        // service and urgent messages with a newline.
        assertEquals(325, postada.getId());
        Intent intent = toque(postada, MainActivity.class, ColetarEntrega.class);
        assertEquals("Servico 10\nUrgente", tela(ColetarEntrega.class, intent));
    }

    @Test
    public void notEntregaSemSomDiretoUsaEntregan(){
        NotificacaoEntrega.notEntrega("Entrega", "Rua B", "Servico 10", "Urgente", 0, "N", context);
        // Flag "N" moves the same delivery to the ENTREGAN channel.
        postada("ENTREGAN", "Entrega", "Rua B");
    }

    @Test
    public void configuracaoSalvaSubstituiTextoMasNaoMensagemDaTela(){
        // commit writes synchronously, so the values are saved before the delivery posts.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("usarConfig", "S")
                .putString("titulonotif", "Titulo salvo")
                .putString("subtitulonotif", "Subtitulo salvo")
                .commit();
        NotificacaoEntrega.notEntrega("Entrega", "Rua B", "Servico 10", "Urgente", 0, "S", context);
        // With usarConfig set to "S", the saved title and subtitle replace what the notification
        // shows, while the intent still carries the caller's message.
        Intent entrega = toque(postada("ENTREGAS", "Titulo salvo", "Subtitulo salvo"),
                MainActivity.class, ColetarEntrega.class);
        assertEquals("Servico 10", entrega.getStringExtra("mensagem_servico"));
        // Clears the delivery so that postada sees only the ride notification next.
        manager.cancelAll();
        NotificacaoCorridaMototaxi.notCorridaMototaxi("Corrida", "Rua A", context);
        Intent corrida = toque(postada("CORRIDAMOTOTAXI", "Titulo salvo", "Subtitulo salvo"),
                MainActivity.class, CorridaMototaxi.class);
        assertEquals("Rua A", corrida.getStringExtra("mensagem_servico"));
    }

    @Test
    public void notMsgErroApp(){
        NotificacaoErroApp.notMsgErroApp("Erro", "Sem rede", context);
        StatusBarNotification postada = postada("ERROAPP", "Erro", "Sem rede");
        assertEquals(320, postada.getId());
        // The error channel is read back from the manager and must have high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel("com.zentenex.motoboy.ERROAPP").getImportance());
        Intent intent = toque(postada, MainActivity.class, MensagemInformativa.class);
        assertEquals("Sem rede", intent.getStringExtra("mensagem_recebida"));
    }

    @Test
    public void notMsgAppParado(){
        NotificacaoMsgAppParado.notMsgInfo("Parado", "Abra o app", context);
        StatusBarNotification postada = postada("MSGAPPPARADO", "Parado", "Abra o app");
        assertEquals(315, postada.getId());
        // A tap opens MainActivity alone, and MainActivity shows the message itself.
        Intent intent = toque(postada, MainActivity.class);
        assertEquals("Abra o app", tela(MainActivity.class, intent));
    }

    @Test
    public void notMsgInfo(){
        NotificacaoMsgInfo.notMsgInfo("Info", "Novidade", context);
        StatusBarNotification postada = postada("MSGINFO", "Info", "Novidade");
        // Info messages go on the MSGINFO channel with id 310.
        assertEquals(310, postada.getId());
        Intent intent = toque(postada, MainActivity.class, MensagemInformativa.class);
        assertEquals("Novidade", intent.getStringExtra("mensagem_recebida"));
    }

    @Test
    public void notMsgInfoToqueUnico(){
        NotificacaoMsgInfo.notMsgInfoToqueUnico("Info", "Uma vez", context);
        StatusBarNotification postada = postada("MSGINFO", "Info", "Uma vez");
        // The single-tap variant shares the MSGINFO channel but uses id 2.
        assertEquals(2, postada.getId());
        Intent intent = toque(postada, MainActivity.class, MensagemInformativa.class);
        assertEquals("Uma vez", intent.getStringExtra("mensagem_recebida"));
    }
}
