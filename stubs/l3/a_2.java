/*
 * Stand-in for an outside dialog library (named l3.a_2 in this code; not served by any registry):
 * a dialog with a title (g) and three choices (i, j, k), each hidden until the caller shows it.
 * The choices' labels keep the theme's dark text colour.
 */
package l3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a_2 extends Dialog {
    public final LinearLayout layout;
    public final TextView g;
    public final Button i, j, k;

    public a_2(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        g = new TextView(context);
        i = new Button(context);
        j = new Button(context);
        k = new Button(context);
        for (View view : new View[] {g, i, j, k}) {
            view.setVisibility(View.GONE);
            layout.addView(view);
        }
        setContentView(layout);
    }

    /** The title's colour. */
    public void f(int color) {
        g.setTextColor(color);
    }

    /** The dialog's background colour. */
    public void b(int color) {
        layout.setBackgroundColor(color);
    }

    /** The choices' background colour. */
    public void c(int color) {
        for (Button choice : new Button[] {i, j, k}) {
            choice.getBackground().setTint(color);
        }
    }

    /** The divider colour: the background of the first two choices. */
    public void e(int color) {
        i.getBackground().setTint(color);
        j.getBackground().setTint(color);
    }

    /** Tints a choice's background. */
    public void a(Drawable background, int color) {
        if (background != null) {
            background.setTint(color);
        }
    }
}
