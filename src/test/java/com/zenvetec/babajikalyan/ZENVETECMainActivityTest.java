/*
 * Drives ZENVETECMainActivity under Robolectric through its language picker and its start-up
 * routing. Each test launches an activity and taps views with performClick, then checks toasts,
 * the values under the "language" and "TOKEN" keys, whether the activity is finishing, and the
 * next intent it started. OPTIONS pairs each option's layout and text view with the code that
 * option should select, and both assertLook and the stored-code checks rely on it.
 */
package com.zenvetec.babajikalyan;

import static com.zenvetec.babajikalyan.storage.ShareprefManager.getExamData;
import static com.zenvetec.babajikalyan.storage.ShareprefManager.setExamData;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZENVETECMainActivityTest {

    /**
     * Serves both as the highlighted background colour and as the plain text colour in assertLook.
     */
    static final int BLUE = Color.parseColor("#003CA3");
    // Each option, its text and its code.
    static final int[][] OPTIONS = {{R.id.English, R.id.englishtext, 0}, {R.id.hindi, R.id.hinditext, 5},
            {R.id.bangla, R.id.banglatext, 3}, {R.id.kanada, R.id.kanadatext, 2}, {R.id.telugu, R.id.telugutext, 1},
            {R.id.gujrati, R.id.gujratitext, 4}, {R.id.marathi, R.id.marathitext, 7}, {R.id.tamil, R.id.tamiltext, 6}};

    /**
     * setup() runs the activity through create, start and resume, and a null intent gives a cold
     * first launch.
     */
    static ZENVETECMainActivity launch(Intent intent) {
        return Robolectric.buildActivity(ZENVETECMainActivity.class, intent).setup().get();
    }

    static void assertLook(ZENVETECMainActivity activity, int[] option, boolean highlighted) {
        View layout = activity.findViewById(option[0]);
        int textColor = ((TextView) activity.findViewById(option[1])).getCurrentTextColor();
        if (highlighted) {
            // If the background is not a plain ColorDrawable, this throws ClassCastException
            // instead of failing the assertion.
            assertEquals(BLUE, ((ColorDrawable) layout.getBackground()).getColor());
            assertEquals(Color.WHITE, textColor);
        } else {
            // The shadow remembers which resource the drawable was created from, so the check
            // compares resource IDs, not pixels.
            assertEquals(R.drawable.corneryellow, shadowOf(layout.getBackground()).getCreatedFromResId());
            assertEquals(BLUE, textColor);
        }
    }

    static void assertOpensMainScreen(Intent intent) {
        assertEquals(ZENVETECMain_Screen.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void firstLaunchShowsPickerWithEightOptionsAndContinue() {
        ZENVETECMainActivity activity = launch(null);
        for (int[] option : OPTIONS) {
            assertTrue(activity.findViewById(option[0]).isShown());
            assertLook(activity, option, false);
        }
        assertTrue(activity.findViewById(R.id.continuee).isShown());
        // Nothing is started, so a first launch stays on the picker.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void continueNeedsAChoiceAndTappingHighlightsOnlyTheTappedOption() {
        ZENVETECMainActivity activity = launch(null);
        activity.findViewById(R.id.continuee).performClick();
        assertEquals("कृपया पहले एक भाषा चुनें", ShadowToast.getTextOfLatestToast());
        // Relies on Robolectric giving each test a fresh application, so no value stored by an
        // earlier test is seen.
        assertNull(getExamData("language", getApplication()));
        assertFalse(activity.isFinishing());
        for (int[] tapped : OPTIONS) {
            activity.findViewById(tapped[0]).performClick();
            assertEquals(String.valueOf(tapped[2]), activity.selectedLanguageCode);
            for (int[] option : OPTIONS) {
                // Identity comparison works because both loops walk the same rows, so after
                // tapping hindi only hindi's row expects the blue look.
                assertLook(activity, option, option == tapped);
            }
        }
    }

    @Test
    public void continueStoresCodeAndRestartsWithPickerHidden() {
        ZENVETECMainActivity activity = launch(null);
        activity.findViewById(R.id.telugu).performClick();
        activity.findViewById(R.id.continuee).performClick();
        // Telugu's row carries code 1, so its code is stored as the string "1".
        assertEquals("1", getExamData("language", getApplication()));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZENVETECMainActivity.class.getName(), restart.getComponent().getClassName());
        // Only CLEAR_TOP is set, without the NEW_TASK and CLEAR_TASK pair used for the main
        // screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());
        // The restarted instance reads the stored code and hides the picker card.
        assertEquals(View.GONE, launch(restart).findViewById(R.id.cardlanguage).getVisibility());
    }

    @Test
    public void storedLanguageEvenEmptyHidesPickerAndOpensMainScreen() {
        // Seeded before launch, and an empty string still counts as a chosen language, unlike an
        // empty TOKEN.
        setExamData("language", "", getApplication());
        ZENVETECMainActivity activity = launch(null);
        assertEquals(View.GONE, activity.findViewById(R.id.cardlanguage).getVisibility());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertOpensMainScreen(intent);
        assertFalse(Robolectric.buildActivity(ZENVETECMain_Screen.class, intent).setup().get().isFinishing());
    }

    @Test
    public void onlyNonEmptyTokenOpensMainScreenOnStart() {
        setExamData("TOKEN", "", getApplication());
        // With an empty TOKEN and no language stored, nothing is started.
        assertNull(shadowOf(launch(null)).getNextStartedActivity());
        setExamData("TOKEN", "token", getApplication());
        // A second, fresh activity now sees the non-empty token and routes onward.
        assertOpensMainScreen(shadowOf(launch(null)).getNextStartedActivity());
    }
}
