/*
 * Stand-in for an outside alert library (named z6.c_2 in this code; not served by any registry):
 * an alert with a title shown above its message, and one button (d) that calls back h; a() shows it.
 */
package z6;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c_2 {
    public final Dialog a;
    public final Button d;
    public a7.a_2 h;

    public c_2(Context context, String title, String message, Drawable icon, String buttonText,
               boolean cancelable, boolean showButton) {
        a = new Dialog(context);
        a.setTitle(title);
        a.setCancelable(cancelable);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextAppearance(android.R.style.TextAppearance_Large);
        layout.addView(titleView);
        TextView text = new TextView(context);
        text.setText(message);
        text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        layout.addView(text);
        d = new Button(context);
        d.setId(android.R.id.button1);
        d.setText(buttonText);
        d.setVisibility(showButton ? View.VISIBLE : View.GONE);
        d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (h != null) {
                    h.a(c_2.this);
                } else {
                    a.dismiss();
                }
            }
        });
        layout.addView(d);
        a.setContentView(layout);
    }

    public void a() {
        a.show();
    }
}
