// Replacement for TrueTime's TrueTimeRx: an SNTP query (UDP port 123) of the host it is given, delivered
// through an rxjava2 Single<Date>; now() is the synced time, moving on with the device's elapsed-time clock.
package com.instacart.library.truetime;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public class TrueTimeRx {

    private static final TrueTimeRx instance = new TrueTimeRx();
    private static final int NTP_PORT = 123;
    private static final int TIMEOUT_MILLIS = 30000;
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private static final Object lock = new Object();
    private static long synced_time = -1;
    private static long synced_at_elapsed = 0;

    private TrueTimeRx() {
    }

    public static TrueTimeRx build() {
        return instance;
    }

    /** Queries the host (each of its addresses until one answers); the Single gives the synced time or the error. */
    public Single<Date> initializeRx(final String ntpHost) {
        // Only the first answer from the host is used here, whereas TrueTime queries each address
        // several times and keeps a median of the best results.
        return Single.fromCallable(new Callable<Date>() {
            @Override
            public Date call() throws Exception {
                IOException last = null;
                for (InetAddress address : InetAddress.getAllByName(ntpHost)) {
                    try {
                        requestTime(address);
                        return now();
                    } catch (IOException e) {
                        last = e;
                    }
                }
                throw last != null ? last : new IOException("No address for " + ntpHost);
            }
        });
    }

    /** The synced time; IllegalStateException before a successful initializeRx. */
    public static Date now() {
        synchronized (lock) {
            if (synced_time < 0) {
                throw new IllegalStateException("You need to call init() on TrueTime at least once.");
            }
            return new Date(synced_time + (SystemClock.elapsedRealtime() - synced_at_elapsed));
        }
    }

    private static void requestTime(InetAddress address) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MILLIS);
            byte[] request = new byte[48];
            request[0] = 0x1B; // leap indicator 0, version 3, mode 3 (client)
            long request_time = System.currentTimeMillis();
            long request_elapsed = SystemClock.elapsedRealtime();
            writeTimestamp(request, 40, request_time);
            socket.send(new DatagramPacket(request, request.length, address, NTP_PORT));

            byte[] response = new byte[48];
            DatagramPacket packet = new DatagramPacket(response, response.length);
            socket.receive(packet);
            long response_elapsed = SystemClock.elapsedRealtime();
            long response_time = request_time + (response_elapsed - request_elapsed);

            int leap = (response[0] >> 6) & 0x3;
            int mode = response[0] & 0x7;
            int stratum = response[1] & 0xff;
            if (packet.getLength() < 48) {
                throw new IOException("Short SNTP response from " + address);
            }
            if (mode != 4 && mode != 5) {
                throw new IOException("Untrusted SNTP mode " + mode + " from " + address);
            }
            // Root delay and root dispersion are not checked here, whereas TrueTime rejects
            // responses whose values exceed its limits.
            if (stratum < 1 || stratum > 15) {
                throw new IOException("Untrusted SNTP stratum " + stratum + " from " + address);
            }
            if (leap == 3) {
                throw new IOException("SNTP server " + address + " is not synchronized");
            }
            if (!Arrays.equals(Arrays.copyOfRange(response, 24, 32), Arrays.copyOfRange(request, 40, 48))) {
                throw new IOException("SNTP response from " + address + " does not answer this request");
            }
            long receive_time = readTimestamp(response, 32);
            long transmit_time = readTimestamp(response, 40);
            if (transmit_time == 0) {
                throw new IOException("Zero transmit time from " + address);
            }
            long clock_offset = ((receive_time - request_time) + (transmit_time - response_time)) / 2;
            synchronized (lock) {
                synced_time = response_time + clock_offset;
                synced_at_elapsed = response_elapsed;
            }
        }
    }

    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    // NTP timestamp (seconds since 1900 and a 32-bit fraction) to Java milliseconds.
    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        if ((seconds & 0x80000000L) == 0) {
            seconds += 0x100000000L; // era 1: from 2036
        }
        return (seconds - SECONDS_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
