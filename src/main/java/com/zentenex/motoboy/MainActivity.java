/*
 * Shows the mensagem_recebida extra in one full-screen TextView; notification taps start it at the
 * bottom of the back stack, and for the stopped-app message it is the whole stack.
 */
package com.zentenex.motoboy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The launcher screen; it shows the message that a notification hands it.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TextView texto = new TextView(this);
        texto.setText(getIntent().getStringExtra("mensagem_recebida"));
        setContentView(texto);
    }
}
