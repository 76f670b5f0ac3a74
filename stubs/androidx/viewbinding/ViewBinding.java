// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served here):
// only the member the project's bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
