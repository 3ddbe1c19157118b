/*
 * Asks an installed OpenID system service over Binder for this app's OUID. connection receives the
 * service binder, stores it in service and wakes a thread waiting on lock. getOuid then identifies
 * the caller by package name and the SHA-1 hex of its first signing certificate, caches both in
 * fields, and sends them in a raw transaction. isOpenIdInstalled checks that the service package
 * is present.
 */
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final  class OpenIdClient {

    public IOpenID service = null;

    public boolean isOpenIdInstalled(Context context) {
        try {
            /*获取 OpenID 服务包信息*/
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            // The long version code exists from API 28; older releases use the int versionCode
            // field. A missing package ends in the catch and yields false.
            if (Build.VERSION.SDK_INT >= 28) {
                return (packageInfo != null && packageInfo.getLongVersionCode() >= 1);
            } else {
                return (packageInfo != null && packageInfo.versionCode >= 1);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String packageName = null;
    public String signatureHash = null;

    public String getOuid(Context context) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        // The hash is recomputed on each call while it stays empty, for example when the signature
        // lookup failed and left it null.
        if (TextUtils.isEmpty(signatureHash)) {
            Signature[] signArr = null;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signArr = packageInfo.signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String sha1 = null;
            if (signArr != null && signArr.length > 0) {
                byte[] bytes = signArr[0].toByteArray();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    if (md != null) {
                        byte[] result = md.digest(bytes);
                        /*字节数组转换为字符串*/
                        StringBuilder stringBuilder = new StringBuilder();
                        for (byte b : result) {
                            // OR-ing 0x100 forces three hex digits, so substring keeps exactly
                            // two, including a leading zero: byte 0x0A becomes 0x10A, then "10a",
                            // then "0a".
                            stringBuilder.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        sha1 = stringBuilder.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            signatureHash = sha1;
        }

        /*通过 Binder 调用 OpenID 服务获取 OUID*/
        IOpenID.Proxy proxy = (IOpenID.Proxy) this.service;
        // Throws NullPointerException until onServiceConnected has stored a binder. The cast above
        // also needs the service to be a Proxy rather than a same-process object.
        Objects.requireNonNull(proxy);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String idSupplierId;
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signatureHash);
            data.writeString("OUID");
            // Sends transaction code 1 with the interface token and the three strings in this
            // order. readException rethrows any exception the service reported before the result
            // string is read.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            idSupplierId = reply.readString();
        } catch (RemoteException e) {
            // Rethrows the RemoteException unchanged without declaring it; the throw lets the
            // compiler see that idSupplierId is assigned on every path that continues.
            throw sneakyThrow(e);
        } finally {
            // Both parcels return to the pool whether or not the call threw.
            reply.recycle();
            data.recycle();
        }
        // A null reply string becomes an empty string.
        if (TextUtils.isEmpty(idSupplierId)) {
            return "";
        } else {
            return idSupplierId;
        }

    }

    /*不声明受检异常，原样抛出*/
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at run time,
        // so the original exception propagates as is.
        throw (T) thrown;
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            /*获取服务*/
            IOpenID openId;
            if (service == null) {
                openId = null;
            } else {
                IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
                // A binder from the same process yields its local object directly; otherwise calls
                // go through a Proxy wrapping the binder.
                openId = local instanceof IOpenID ? (IOpenID) local : new IOpenID.Proxy(service);
            }
            OpenIdClient.this.service = openId;
            /*通知等待线程*/
            synchronized (lock) {
                // Wakes at most one thread waiting on lock, and only after service has been set.
                lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            /*重置服务*/
            OpenIdClient.this.service = null;
        }
    };
    /**
     * The anonymous connection reads this field only when a callback runs, by which time
     * construction has assigned it.
     */
    public final Object lock = new Object();

    public static final class SingletonHolder {
        /**
         * The holder class is initialised, and the client built, on the first use of instance; the
         * JVM makes that one-time initialisation thread-safe.
         */
        public static final OpenIdClient instance = new OpenIdClient();
    }

}
