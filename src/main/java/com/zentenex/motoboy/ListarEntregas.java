/*
 * Puts the mensagem_servico extra from its starting intent into one TextView that fills the
 * screen; without that extra the screen is empty.
 */
package com.zentenex.motoboy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The deliveries screen; it shows the service message that a notification hands it.
 */
public class ListarEntregas extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TextView texto = new TextView(this);
        texto.setText(getIntent().getStringExtra("mensagem_servico"));
        setContentView(texto);
    }
}
