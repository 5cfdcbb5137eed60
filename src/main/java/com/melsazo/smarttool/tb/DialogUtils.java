/*
 * Builds the consent dialog shown on first launch, titled with the given app name, with its
 * message and button text taken from string resources.
 */
package com.melsazo.smarttool.tb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.melsazo.smarttool.R;

public class DialogUtils {

    // Back can't cancel the dialog; the agree button only calls onAgree, which dismisses it.
    public static Dialog show(Activity activity, String appName, View.OnClickListener onAgree) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(appName)
                .setMessage(R.string.consent_message)
                .setPositiveButton(R.string.agree, null)
                .setCancelable(false)
                .show();
        // getButton only returns the button once show() has created the dialog, so the listener is
        // attached here rather than through the builder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onAgree);
        return dialog;
    }
}
