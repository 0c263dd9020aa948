package com.zenvetec.babajikalyan;

import androidx.appcompat.app.AppCompatActivity;

/** The app's main screen. Nothing yet says what it shows, so it shows only its label. */
public class ZENVETECMain_Screen extends AppCompatActivity {
}
