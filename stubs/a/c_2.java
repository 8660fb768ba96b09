// Stand-in for androidx.browser's ICustomTabsService (R8-renamed): e asks the browser to warm up
// for a URL the user may open.
package a;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

public interface c_2 {
    boolean e(Object callback, Uri url, Bundle extras) throws RemoteException;
}
