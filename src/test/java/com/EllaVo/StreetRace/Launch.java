package com.EllaVo.StreetRace;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start command: launches the app as Android's launcher does and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the activity of the launch intent that the package manager gives for the app. */
    static Activity start() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.EllaVo.StreetRace");
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The options menu that the activity fills. */
    static Menu optionsMenu(Activity activity) {
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /** The texts of the text views under view, in layout order. */
    static List<CharSequence> texts(View view) {
        List<CharSequence> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void launch() throws Exception {
        Activity activity = start();
        System.out.println("Title: " + activity.getTitle());
        for (CharSequence text : texts(activity.findViewById(android.R.id.content))) {
            System.out.println("Screen: " + text);
        }
        Menu menu = optionsMenu(activity);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }
}
