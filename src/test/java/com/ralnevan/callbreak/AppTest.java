/*
 * Robolectric tests check the app's manifest label, icon, banner and theme, that the translucent
 * theme turns on three window flags, that every generated resource id resolves back to its field
 * name, and that RecyclerView's spanCount attribute is parsed.
 */
package com.ralnevan.callbreak;

import static android.R.attr.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    android.content.Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsNameIconBannerAndTheme() {
        var i = app.getApplicationInfo();
        assertEquals("Program", app.getString(i.labelRes));
        assertArrayEquals(new int[] {R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector}, new int[] {i.icon, i.banner, i.theme});
        var a = new android.view.ContextThemeWrapper(app, R.style.UnityThemeSelector_Translucent).obtainStyledAttributes(new int[] {windowNoTitle, windowIsTranslucent, windowFullscreen});
        // Each attribute must be true; the false default makes a missing attribute fail.
        for (int k = 0; k < 3; k++) assertTrue(a.getBoolean(k, false));
    }

    @Test
    public void resolvesEveryIdAndReadsRecyclerView() throws Exception {
        // R.styleable is skipped because its fields hold attribute indexes and arrays, not
        // resource ids.
        for (var c : R.class.getClasses())
            if (c != R.styleable.class)
                for (var f : c.getFields())
                    assertEquals(f.getName(), app.getResources().getResourceEntryName(f.getInt(null)).replace('.', '_'));
        var s = Robolectric.buildAttributeSet().addAttribute(R.attr.spanCount, "3").build();
        // The string "3" must come back as the integer 3 through the styleable index.
        assertEquals(3, app.obtainStyledAttributes(s, R.styleable.RecyclerView).getInt(R.styleable.RecyclerView_spanCount, 0));
    }
}
