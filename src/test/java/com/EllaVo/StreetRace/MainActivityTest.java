/*
 * Checks that starting the app as the launcher does opens MainActivity with the app name as title,
 * one hello_world text and a one-item options menu.
 */
package com.EllaVo.StreetRace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainScreen() throws Exception {
        Activity activity = Launch.start();
        assertTrue(activity instanceof MainActivity);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        // The one-element list fails if the layout holds any other text view, and texts become
        // strings because CharSequence types need not compare equal by content.
        assertEquals(Collections.singletonList(activity.getString(R.string.hello_world)),
                Launch.texts(activity.findViewById(android.R.id.content)).stream().map(CharSequence::toString).toList());
        Menu menu = Launch.optionsMenu(activity);
        assertEquals(1, menu.size());
        assertEquals(activity.getString(R.string.action_settings), menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
