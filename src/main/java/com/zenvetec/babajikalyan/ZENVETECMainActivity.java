/*
 * Acts as the app's entry gate, choosing between a language picker and the main screen. onStart
 * opens ZENVETECMain_Screen whenever a non-empty "TOKEN" is stored. onCreate shows the language
 * card only when no "language" value is stored, and otherwise navigateToDashboard opens the main
 * screen. Tapping a row runs selectLanguage, which repaints every row through resetAllLanguageUI,
 * highlights the tapped one and remembers its code. Continue stores that code and restarts this
 * activity, so the new instance's onCreate finds the saved value and moves on.
 */
package com.zenvetec.babajikalyan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.goodiebag.pinview.Pinview;
import com.zenvetec.babajikalyan.storage.ShareprefManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZENVETECMainActivity extends AppCompatActivity {

    static int i = 0;

    // Drawables
    ImageView bangimg, hindimg, engimg, kanaimg, teluimg, gujimg, maraimg, tamimg;

    // Views
    AppCompatButton continuee;
    CardView card_login;
    RelativeLayout bangla, progress;
    RelativeLayout hindi, english;
    RelativeLayout kanada, telugu;
    RelativeLayout gujrati, marathi;
    RelativeLayout tamil, first;
    RelativeLayout cardLanguage; // Container of the language options
    TextView banglatext, hinditext;
    TextView englishtext, kanadatext, telugutext, gujratitext, marathitext, tamiltext;
    EditText email, name, number, password, refer;
    TextView onee, onee2, register2, signuptxt, textregister;
    Pinview otp;
    Button send_otp;
    CircleImageView whatsapp;

    String tokens = "";

    // Language tracking
    String selectedLanguageCode = null; // null means no selection yet

    @Override
    protected void onStart() {
        // Runs on every start, including returns from the background, not just the first launch.
        // TextUtils.isEmpty treats null and "" alike, so only a real token skips the picker. The
        // NEW_TASK and CLEAR_TASK flags empty the task, so Back from the main screen cannot come
        // back here.
        if (!TextUtils.isEmpty(ShareprefManager.getExamData("TOKEN", this))) {
            Intent intent = new Intent(ZENVETECMainActivity.this, ZENVETECMain_Screen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle b) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(b);
        setContentView(R.layout.activity_main);



        continuee = findViewById(R.id.continuee);
        engimg = findViewById(R.id.engimg);
        hindimg = findViewById(R.id.hindimg);

        bangimg = findViewById(R.id.bangimg);
        kanaimg = findViewById(R.id.kanaimg);
        teluimg = findViewById(R.id.teluimg);
        gujimg = findViewById(R.id.gujimg);
        maraimg = findViewById(R.id.maraimg);
        tamimg = findViewById(R.id.tamimg);
        // Language TextViews
        englishtext = findViewById(R.id.englishtext);
        hinditext = findViewById(R.id.hinditext);
        banglatext = findViewById(R.id.banglatext);
        kanadatext = findViewById(R.id.kanadatext);
        telugutext = findViewById(R.id.telugutext);
        gujratitext = findViewById(R.id.gujratitext);
        marathitext = findViewById(R.id.marathitext);
        tamiltext = findViewById(R.id.tamiltext);

        // The card containing languages (a RelativeLayout in the XML)
        cardLanguage = findViewById(R.id.cardlanguage);

        // Language card Relatives
        english = findViewById(R.id.English); // ID is "English" in XML
        hindi = findViewById(R.id.hindi);
        bangla = findViewById(R.id.bangla);
        kanada = findViewById(R.id.kanada);
        telugu = findViewById(R.id.telugu);
        gujrati = findViewById(R.id.gujrati);
        marathi = findViewById(R.id.marathi);
        tamil = findViewById(R.id.tamil);


        // Only a null lookup counts as "not chosen yet". navigateToDashboard uses the same null
        // test, so the card is hidden exactly when the redirect happens.
        String saved = ShareprefManager.getExamData("language", ZENVETECMainActivity.this);
        if (saved == null) {
            cardLanguage.setVisibility(View.VISIBLE); // Show language selection if not saved
        } else {
            cardLanguage.setVisibility(View.GONE); // Hide if language already selected
        }
        // Each row passes a fixed code string, and that string is what gets stored. The codes do
        // not follow the on-screen order: Hindi is "5" and Telugu is "1", so editing one mapping
        // needs care.
        english.setOnClickListener(v -> selectLanguage("0", english, englishtext));
        hindi.setOnClickListener(v -> selectLanguage("5", hindi, hinditext));
        bangla.setOnClickListener(v -> selectLanguage("3", bangla, banglatext));
        kanada.setOnClickListener(v -> selectLanguage("2", kanada, kanadatext));
        telugu.setOnClickListener(v -> selectLanguage("1", telugu, telugutext));
        gujrati.setOnClickListener(v -> selectLanguage("4", gujrati, gujratitext));
        marathi.setOnClickListener(v -> selectLanguage("7", marathi, marathitext));
        tamil.setOnClickListener(v -> selectLanguage("6", tamil, tamiltext));


        // Continue button for language selection
        continuee.setOnClickListener(v -> {
            // selectedLanguageCode stays null until a row is tapped. Pressing Continue without a
            // choice only shows a toast and saves nothing.
            if (selectedLanguageCode != null) {
                saveLanguagePreference(selectedLanguageCode);
            } else {
                Toast.makeText(ZENVETECMainActivity.this, "कृपया पहले एक भाषा चुनें", Toast.LENGTH_SHORT).show();
            }
        });


        // Called after the listeners are set, so with a saved language the main screen opens
        // straight away, behind a card that is already hidden.
        navigateToDashboard();
    }

    /**
     * Once a language is stored (the rule that hides the picker), opens the main screen as onStart
     * does.
     */
    private void navigateToDashboard() {
        if (ShareprefManager.getExamData("language", this) != null) {
            Intent intent = new Intent(ZENVETECMainActivity.this, ZENVETECMain_Screen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    private void selectLanguage(String langCode, RelativeLayout selectedRelative, TextView selectedText) {
        // Resetting first keeps exactly one row highlighted. For example, tapping Hindi and then
        // Tamil puts Hindi back to the corneryellow background with dark-blue text. Tamil then
        // gets the #003CA3 background with white text.
        resetAllLanguageUI(); // Reset all before applying new selection

        selectedLanguageCode = langCode;
        // The selected state swaps colours: the background takes the same #003CA3 used for
        // unselected text, and the text turns white.
        selectedRelative.setBackgroundColor(Color.parseColor("#003CA3"));
        selectedText.setTextColor(Color.WHITE);
    }

    /**
     * Must cover all eight rows and all eight labels. A row left out here would stay highlighted
     * after another row is chosen.
     */
    private void resetAllLanguageUI() {
        // Reset backgrounds of all language relative layouts to the default corneryellow
        english.setBackgroundResource(R.drawable.corneryellow);
        hindi.setBackgroundResource(R.drawable.corneryellow);
        bangla.setBackgroundResource(R.drawable.corneryellow);
        kanada.setBackgroundResource(R.drawable.corneryellow);
        telugu.setBackgroundResource(R.drawable.corneryellow);
        gujrati.setBackgroundResource(R.drawable.corneryellow);
        marathi.setBackgroundResource(R.drawable.corneryellow);
        tamil.setBackgroundResource(R.drawable.corneryellow);

        // Reset text colors to dark blue
        englishtext.setTextColor(Color.parseColor("#003CA3"));
        hinditext.setTextColor(Color.parseColor("#003CA3"));
        banglatext.setTextColor(Color.parseColor("#003CA3"));
        kanadatext.setTextColor(Color.parseColor("#003CA3"));
        telugutext.setTextColor(Color.parseColor("#003CA3"));
        gujratitext.setTextColor(Color.parseColor("#003CA3"));
        marathitext.setTextColor(Color.parseColor("#003CA3"));
        tamiltext.setTextColor(Color.parseColor("#003CA3"));
    }
    /**
     * Saving has to happen before the restart, because the new instance's onCreate reads
     * "language" to hide the card and redirect.
     */
    private void saveLanguagePreference(String langCode) {
        ShareprefManager.setExamData("language", langCode, ZENVETECMainActivity.this);

        // Restart this activity with the saved language
        Intent i = new Intent(getIntent());
        // The restart copies the intent that launched this activity, with CLEAR_TOP set. finish
        // then removes the current instance, so Back does not bring the picker back.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear activities above this one
        startActivity(i);
        finish(); // Finish current activity
    }
}
