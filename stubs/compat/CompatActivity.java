// Stand-in for the appcompat activity base class: a plain android.app.Activity.
package compat;

import android.app.Activity;

public class CompatActivity extends Activity {
}
