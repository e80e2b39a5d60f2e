/*
 * Shows a modal privacy-policy dialog built entirely from string resources. It has one button that
 * hands the policy address to an external viewer and one that only dismisses the dialog.
 * showPolicy builds and shows the dialog. Its visit button calls openUrl, which fires a view
 * intent and silently ignores the case where no app can handle it.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MyPolicy {

    public static void showPolicy(final Context context) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.privacy_policy_title));
        alertDialogBuilder
                .setMessage( context.getString(R.string.privacy_policy_text) )
                .setCancelable(false)
                .setNegativeButton( context.getString(R.string.privacy_policy_visit_url),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        openUrl(context, context.getString(R.string.privacy_policy_url));
                    }
                })
                .setPositiveButton(context.getString(R.string.privacy_policy_continue),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // NEW_TASK is required because the context passed to showPolicy is not guaranteed to
            // be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData( Uri.parse(url) );
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            //no browser
        }
    }
}
