/*
 * Click listener that keeps an activity, two strings, a checkbox, a Kotlin callback and a dialog,
 * all set once at construction. On each click it forwards them, plus the clicked view, to a static
 * method on NavigatorStarter.
 */
package kz.ixtario.ixtario_delivery.presentation.navigator;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

public final class NavigatorStarterOnClickListener
        implements View.OnClickListener {
    public final Activity activity;
    public final String firstText;
    public final String secondText;
    public final CheckBox checkBox;
    public final Function1 callback;
    public final MaterialDialog dialog;

    public NavigatorStarterOnClickListener(Activity activity, String str, String str2, CheckBox checkBox, Function1 function1, MaterialDialog materialDialog) {
        this.activity = activity;
        this.firstText = str;
        this.secondText = str2;
        this.checkBox = checkBox;
        this.callback = function1;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        // The fields go in constructor order with the view last. The listener does no work of its
        // own, so any change to click behaviour has to be made in NavigatorStarter.
        NavigatorStarter._lambda$2pnJkjlyXJkLyY201FgvyD2AD4E(this.activity, this.firstText, this.secondText, this.checkBox, this.callback, this.dialog, view);
    }
}
