// Stand-in for the appcompat dialog class that the app's listeners dismiss: a plain AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }
}
