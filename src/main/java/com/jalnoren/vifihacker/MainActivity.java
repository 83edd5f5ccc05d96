/*
 * Start screen whose two buttons differ only in the boolean they hand to the scan list, which uses
 * it to pick the result screen a tapped network opens.
 */
package com.jalnoren.vifihacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Start screen. Both buttons open the scan list; the "multi" extra tells it which result screen a
 * picked network opens.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button tekli = findViewById(R.id.tekli);
        Button coklu = findViewById(R.id.coklu);

        tekli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listeyiAc(false);
            }
        });
        coklu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listeyiAc(true);
            }
        });
    }

    /**
     * Both listeners end here; the extra is read back with a default of false, so an intent
     * without it behaves like the single button.
     */
    private void listeyiAc(boolean multi) {
        Intent intent = new Intent(MainActivity.this, sakalavifilist.class);
        intent.putExtra(sakalavifilist.MULTI, multi);
        startActivity(intent);
    }
}
