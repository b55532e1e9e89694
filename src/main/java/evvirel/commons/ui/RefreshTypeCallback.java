/*
 * Callback that hands a Bundle of data to a refresh handler.
 */
package evvirel.commons.ui;

import android.os.Bundle;

public interface RefreshTypeCallback {
    public void onRefresh(Bundle data);

}
