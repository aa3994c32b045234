/*
 * Click handler that dismisses the AlertDialog given at construction. The kind value picks a
 * switch branch, but every branch, default included, makes the same null check and dismiss call,
 * so any kind behaves the same.
 */
package app.welnerex;

import android.app.AlertDialog;
import android.view.View;

import checks.NullChecks;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 1:
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            default:
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
        }
    }
}
