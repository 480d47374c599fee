package gr.peldero.drarivo.vpn;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.net.DatagramSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Robolectric has no VPN: the system part of VpnService that these stand in for. The interface is
 * a plain file, excluded apps are recorded, protect() of a DatagramSocket answers true (as
 * Robolectric's own shadow does for a Socket).
 */
public final class VpnShadows {
    private VpnShadows() {
    }

    @Implements(VpnService.class)
    public static class Service extends ShadowVpnService {
        @Implementation
        protected boolean protect(DatagramSocket socket) {
            return true;
        }
    }

    @Implements(VpnService.Builder.class)
    public static class Builder {
        public static final List<String> disallowed = new CopyOnWriteArrayList<>();

        @RealObject
        private VpnService.Builder real;

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            disallowed.add(packageName);
            return real;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            File tun = File.createTempFile("tun", null);
            tun.deleteOnExit();
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }
}
