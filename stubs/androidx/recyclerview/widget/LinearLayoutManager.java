// Stand-in for androidx.recyclerview's LinearLayoutManager: the orientation (0 horizontal,
// 1 vertical) and reverse order that the stand-in RecyclerView lays its items out in.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
