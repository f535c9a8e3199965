/*
 * Checks the generated R classes of the app and of the bundled libraries against the resource
 * table merged into the app. For every R class, each constant outside styleable must name a
 * resource in the app package with the matching type and entry name. Each styleable array must
 * list attribute ids in the order its index constants give. Fixed counts per class catch constants
 * that were added or lost.
 */
package com.EllaVo.StreetRace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    private static final Class<?>[] R_CLASSES = {
        com.EllaVo.StreetRace.R.class,
        com.google.android.gms.ads.R.class,
        com.google.android.gms.ads.impl.R.class,
        com.google.android.gms.appinvite.R.class,
        com.google.android.gms.plus.R.class,
        com.unity3d.ads.R.class,
    };

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantNamesItsOwnResourceInTheApp() throws Exception {
        for (Class<?> r : R_CLASSES) {
            int ids = 0;
            // Each nested class of R is one resource type, and its simple name is what the type
            // name lookup must return.
            for (Class<?> type : r.getClasses()) {
                String typeName = type.getSimpleName();
                if (typeName.equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String where = r.getName() + "." + typeName + "." + field.getName();
                    // Style entries are written with dots but their constants with underscores, so
                    // UnityThemeSelector_Translucent is compared as
                    // UnityThemeSelector.Translucent.
                    String entry = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                    // Library constants must also resolve to the app package, because their
                    // resources are merged into it.
                    assertEquals(where, "com.EllaVo.StreetRace", resources.getResourcePackageName(id));
                    assertEquals(where, typeName, resources.getResourceTypeName(id));
                    assertEquals(where, entry, resources.getResourceEntryName(id));
                    ids++;
                }
            }
            assertEquals(r.getName(), 119, ids);
        }
    }

    @Test
    public void eachStyleableListsItsAttributesInOrder() throws Exception {
        for (Class<?> r : R_CLASSES) {
            Class<?> styleable = Class.forName(r.getName() + "$styleable");
            int arrays = 0;
            for (Field array : styleable.getFields()) {
                if (array.getType() != int[].class) {
                    continue;
                }
                Map<Integer, Integer> byIndex = new HashMap<>();
                String prefix = array.getName() + "_";
                // Index constants are named after the array, an underscore and the attribute, so
                // for SignInButton_buttonSize the prefix SignInButton_ leaves buttonSize, and its
                // attr id is stored under the constant's value.
                for (Field index : styleable.getFields()) {
                    if (index.getType() == int.class && index.getName().startsWith(prefix)) {
                        String attr = index.getName().substring(prefix.length());
                        byIndex.put(index.getInt(null), resources.getIdentifier(attr, "attr", "com.EllaVo.StreetRace"));
                    }
                }
                int[] expected = new int[byIndex.size()];
                // Indexes must run from 0 without gaps, because a missing index makes byIndex.get
                // return null and the unboxing throws.
                for (int i = 0; i < expected.length; i++) {
                    expected[i] = byIndex.get(i);
                }
                assertArrayEquals(r.getName() + "." + array.getName(), expected, (int[]) array.get(null));
                arrays++;
            }
            assertEquals(r.getName(), 3, arrays);
        }
    }
}
