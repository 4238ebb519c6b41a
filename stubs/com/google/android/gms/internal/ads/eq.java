/* Stand-in for play-services-ads' remote RewardItem interface. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface eq {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
