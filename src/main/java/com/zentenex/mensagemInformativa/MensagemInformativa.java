/*
 * Displays the mensagem_recebida extra of the starting intent as the screen's only view, so the
 * screen shows exactly the text a notification passed in; a missing extra shows nothing.
 */
package com.zentenex.mensagemInformativa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows an informative or error message handed by a notification.
 */
public class MensagemInformativa extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TextView texto = new TextView(this);
        texto.setText(getIntent().getStringExtra("mensagem_recebida"));
        setContentView(texto);
    }
}
