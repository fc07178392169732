package com.fenritec.gachauniversal;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its host would: launches Mainactivity and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Mainactivity screen = Robolectric.buildActivity(Mainactivity.class).setup().get();
        for (Button button : new Button[] {screen.firstButton, screen.secondButton, screen.thirdButton}) {
            // Brackets mark each label, so empty or padded text stays visible in the output.
            System.out.println("[" + button.getText() + "]");
        }
    }
}
