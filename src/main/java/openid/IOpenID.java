package openid;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder interface of the OpenID service ("com.heytap.openid.IOpenID"), as OpenIdClient uses
 * it: a remote service is reached through a Proxy over its binder.
 */
public interface IOpenID extends IInterface {

    final class Proxy implements IOpenID {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
