/*
 * Loads resources of several kinds through the Android APIs under Robolectric and checks their
 * values. These include plain values, a colour state list, a theme with a parent, an inflated
 * layout, an XML file and enum attributes read through a styleable. Each test reads from the same
 * application Resources.
 */
package com.EllaVo.StreetRace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourceValuesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void plainValuesLoad() {
        assertEquals("StreetRace", resources.getString(R.string.app_name));
        assertEquals("", resources.getString(R.string.app_id));
        assertTrue(resources.getBoolean(R.bool.ga_reportUncaughtExceptions));
        assertTrue(resources.getInteger(R.integer.google_play_services_version) > 0);
        // getDimension returns pixels, so dividing by the display density gives back the declared
        // 16dp whatever density the test runs at.
        assertEquals(16f, resources.getDimension(R.dimen.activity_vertical_margin) / resources.getDisplayMetrics().density, 0f);
        Drawable icon = resources.getDrawable(R.drawable.app_icon, null);
        assertEquals(1, icon.getIntrinsicWidth());
    }

    @Test
    public void colourStateListChoosesByState() {
        ColorStateList text = resources.getColorStateList(R.color.common_google_signin_btn_text_light, null);
        int[][] states = {
            {-android.R.attr.state_enabled},
            {android.R.attr.state_enabled, android.R.attr.state_pressed},
            {android.R.attr.state_enabled, android.R.attr.state_focused},
            {android.R.attr.state_enabled},
        };
        int[] colours = {
            R.color.common_google_signin_btn_text_light_disabled,
            R.color.common_google_signin_btn_text_light_pressed,
            R.color.common_google_signin_btn_text_light_focused,
            R.color.common_google_signin_btn_text_light_default,
        };
        // getColorForState picks the first item whose states all match the given set, so each set
        // must reach the item with the colour at the same position in colours, and 0 comes back
        // only when none matches.
        for (int i = 0; i < states.length; i++) {
            assertEquals(resources.getColor(colours[i], null), text.getColorForState(states[i], 0));
        }
    }

    @Test
    public void themeGivesItsOwnAndItsParentsAttributes() {
        Resources.Theme theme = resources.newTheme();
        // Passing true lets this style overwrite any attribute the theme already holds.
        theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
        TypedArray a = theme.obtainStyledAttributes(
                new int[] {android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent});
        // False is the default, so an attribute missing from both the style and its parents fails
        // here instead of passing.
        assertTrue(a.getBoolean(0, false));
        assertTrue(a.getBoolean(1, false));
        // recycle returns the TypedArray to the pool, and it must not be read afterwards.
        a.recycle();
    }

    @Test
    public void layoutInflatesWithItsView() {
        // With no parent, the inflated view is the layout's root, and its id must be gps_popup.
        View popup = LayoutInflater.from(context).inflate(R.layout.an_google_play_layouts, null);
        assertEquals(R.id.gps_popup, popup.getId());
    }

    @Test
    public void filePathsParse() throws Exception {
        XmlResourceParser parser = resources.getXml(R.xml.file_paths);
        int paths = 0;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // The paths root element is skipped, so only its children are counted, and each one
            // needs a path attribute.
            if (event == XmlPullParser.START_TAG && !parser.getName().equals("paths")) {
                assertNotNull(parser.getAttributeValue(null, "path"));
                paths++;
            }
        }
        assertEquals(1, paths);
    }

    @Test
    public void enumAttributeReadsThroughStyleable() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "icon_only")
                .addAttribute(R.attr.colorScheme, "auto")
                .build();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignInButton);
        // Enum values are given as names and read back as the integers the attribute defines, so
        // both icon_only and auto must map to 2, and -1 marks a value that was not resolved.
        assertEquals(2, a.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(2, a.getInt(R.styleable.SignInButton_colorScheme, -1));
        assertFalse(a.hasValue(R.styleable.SignInButton_scopeUris));
        a.recycle();
    }
}
