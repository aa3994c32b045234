/*
 * One click handler type serves two jobs, chosen by kind: kinds 0 and 1 dismiss an AlertDialog,
 * and any other kind starts AddVAWActivity from MainActivity. The target field holds either object
 * and is cast inside the branch, so each constructor must pair the right object with its kind.
 */
package app.welnerex;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.eltato.voltampwattcalculator.AddVAWActivity;
import com.eltato.voltampwattcalculator.MainActivity;

import checks.NullChecks;

public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Only kinds 0 and 1 suit a dialog, since any other kind reaches the default branch and its
     * MainActivity cast.
     */
    public NavigationClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    public NavigationClickListener(MainActivity mainActivity) {
        this.target = mainActivity;
        this.kind = 2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(target, "$dialog");
                ((AlertDialog) target).dismiss();
                break;
            case 1:
                NullChecks.checkNotNullParameter(target, "$dialog");
                ((AlertDialog) target).dismiss();
                break;
            default:
                NullChecks.checkNotNullParameter(target, "this$0");
                ((MainActivity) target).startActivity(new Intent((MainActivity) target, AddVAWActivity.class));
                break;
        }
    }
}
